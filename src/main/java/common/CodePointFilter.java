package common;

/**
 * Which typed characters are kept as recent characters of a stroke key: Chinese (Han) characters only.
 */
public final class CodePointFilter {
    private CodePointFilter() {
    }

    public static boolean isExcluded(int codePoint) {
        return Character.UnicodeScript.of(codePoint) != Character.UnicodeScript.HAN;
    }
}
