package app.navigation;

import android.content.res.Resources;

/** The pages of the other symbol set (string arrays in res/values/symbol_pages.xml). */
public final class OtherPageSources {
    private OtherPageSources() {
    }

    public static final int[] pageIds = {R.array.symbol_page_other_1, R.array.symbol_page_other_2, R.array.symbol_page_other_3};

    public static final class PageLoader extends app.navigation.PageLoader {
        public PageLoader(int pageId, Resources resources) {
            super(pageId, resources);
        }
    }
}
