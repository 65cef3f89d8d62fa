package app.navigation;

import android.content.res.Resources;

/** The pages of the English symbol set (string arrays in res/values/symbol_pages.xml). */
public final class EngPageSources {
    private EngPageSources() {
    }

    public static final int[] pageIds = {R.array.symbol_page_eng_1};

    public static final class PageLoader extends app.navigation.PageLoader {
        public PageLoader(int pageId, Resources resources) {
            super(pageId, resources);
        }
    }
}
