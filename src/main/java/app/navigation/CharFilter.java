package app.navigation;

public final class CharFilter {
    private CharFilter() {
    }

    /** Only Chinese characters are kept as recent characters. */
    public static boolean isExcluded(int codePoint) {
        return Character.UnicodeScript.of(codePoint) != Character.UnicodeScript.HAN;
    }
}
