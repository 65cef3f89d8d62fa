package app.navigation;

import android.content.res.Resources;

/** The pages of the main symbol set (string arrays in res/values/symbol_pages.xml). */
public final class SymbolPageSources {
    private SymbolPageSources() {
    }

    public static final int[] pageIds = {R.array.symbol_page_symbol_1, R.array.symbol_page_symbol_2, R.array.symbol_page_symbol_3};

    public static final class PageLoader extends app.navigation.PageLoader {
        public PageLoader(int pageId, Resources resources) {
            super(pageId, resources);
        }
    }
}
