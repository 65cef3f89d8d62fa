/*
 * Returns the value unless it is null, in which case the fallback; an empty string is kept, not
 * replaced.
 */
package app.navigation;

public final class TextDefaults {
    private TextDefaults() {
    }

    public static String orElse(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
