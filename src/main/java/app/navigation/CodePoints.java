/*
 * Builds a String from one Unicode code point, one or two chars.
 */
package app.navigation;

public final class CodePoints {
    private CodePoints() {
    }

    public static String toText(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
