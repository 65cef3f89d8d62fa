/*
 * Tells whether a code point is a letter; only the Latin id also checks its script.
 */
package app.navigation;

/** Letters of a keyboard's script. */
public final class ScriptChecks {
    public static final int SCRIPT_LATIN = 11;

    private ScriptChecks() {
    }

    public static boolean isLetterOfScript(int codePoint, int scriptId) {
        if (!Character.isLetter(codePoint)) {
            return false;
        }
        // Any other id accepts every letter. For example, é with id 11 passes, and Greek α with id
        // 11 fails.
        return scriptId != SCRIPT_LATIN || Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.LATIN;
    }
}
