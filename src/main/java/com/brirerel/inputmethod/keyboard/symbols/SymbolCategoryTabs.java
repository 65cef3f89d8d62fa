package com.brirerel.inputmethod.keyboard.symbols;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.brirerel.inputmethod.q9latin.R;

/**
 * The palette's bottom tabs. A tab's place is its id, as the palette selects them: the alphabet key (id 5, code -14)
 * first, then the recent panel (1), the number pad (2) and the symbol pages (3).
 */
public final class SymbolCategoryTabs {
    private static final int[] TAB_IDS = {5, 1, 2, 3};
    private final Resources resources;

    public SymbolCategoryTabs(SharedPreferences prefs, Resources resources, TypedArray attrs) {
        this.resources = resources;
    }

    public int[] tabIds() {
        return TAB_IDS;
    }

    public String tabTag(int tabId) {
        return "symbol_tab_" + tabId;
    }

    public int tabIconRes(int tabId) {
        switch (tabId) {
            case 1:
                return R.drawable.ic_symbol_tab_recent;
            case 2:
                return R.drawable.ic_symbol_tab_number;
            case 3:
                return R.drawable.ic_symbol_tab_pages;
            default:
                return R.drawable.ic_symbol_tab_alphabet;
        }
    }

    public String tabDescription(int tabId) {
        switch (tabId) {
            case 1:
                return resources.getString(R.string.symbol_tab_recent);
            case 2:
                return resources.getString(R.string.symbol_tab_number);
            case 3:
                return resources.getString(R.string.symbol_tab_pages);
            default:
                return resources.getString(R.string.symbol_tab_alphabet);
        }
    }
}
