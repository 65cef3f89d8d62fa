package app.navigation;

/**
 * The symbol keyboard's tables. Its state keys, one per page set (symbol, Chinese, English, other): the state each
 * picks (as SymbolKeyboardData.setPageMode takes it), label, tab icon and name. Each set's page types are the
 * headers of its pages in the store, the recents page first for the symbol set.
 */
public final class SymbolTables {
    private SymbolTables() {
    }

    public static final String[] labels = {"#+=", "，。", ",.", "→★"};
    public static final int[] keyCodes = {-1, 0, 50, 1};
    public static final int[] normalIcons = {R.drawable.ic_symbol_set_symbol, R.drawable.ic_symbol_set_chin,
            R.drawable.ic_symbol_set_eng, R.drawable.ic_symbol_set_other};
    public static final int[] symbolIcons = normalIcons;
    public static final int[] numberIcons = normalIcons;
    public static final int[] alternateIcons = normalIcons;
    public static final String[] symbolStateLabels = labels;
    public static final String[] numberStateLabels = labels;
    public static final String[] alternateLabels = labels;
    public static final String[] displayTexts = {"Symbols", "Chinese symbols", "English symbols", "Other symbols"};

    public static final int[] symbolPageTypes = {0, 1, 2, 3};
    public static final int[] chinPageTypes = {1, 2};
    public static final int[] engPageTypes = {1};
    public static final int[] otherPageTypes = {1, 2, 3};
}
