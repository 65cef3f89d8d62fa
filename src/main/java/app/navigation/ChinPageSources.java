package app.navigation;

import android.content.res.Resources;

/** The pages of the Chinese symbol set (string arrays in res/values/symbol_pages.xml). */
public final class ChinPageSources {
    private ChinPageSources() {
    }

    public static final int[] pageIds = {R.array.symbol_page_chin_1, R.array.symbol_page_chin_2};

    public static final class PageLoader extends app.navigation.PageLoader {
        public PageLoader(int pageId, Resources resources) {
            super(pageId, resources);
        }
    }
}
