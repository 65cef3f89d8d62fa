package app.navigation;

/**
 * One key event as the key logic reads it: a key code for function keys, or a code point for characters, the touch
 * position, flags (2: a repeat, 4: a whole text to commit), and the raw code of the pressed key with its modifiers and
 * code base (the digit keys of the 9-key panel). Keys may be chained through next.
 */
public final class KeyInput {
    /** The code point of a function key. */
    public static final int NOT_A_CODE_POINT = -1;
    public static final int FLAG_REPEAT = 2;
    public static final int FLAG_TEXT = 4;

    public final int keyCode;
    public final int codePoint;
    public final int x;
    public final int y;
    public final int flags;
    public final CharSequence text;
    public KeyInput next;
    public int rawCode;
    public int modifiers;
    public int codeBase;

    public KeyInput(int codePoint, int keyCode, int x, int y, int flags, CharSequence text) {
        this.codePoint = codePoint;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.text = text;
        this.rawCode = codePoint > 0 ? codePoint : keyCode;
    }

    /** A soft key: a character key when codePoint is a character, a function key when it is NOT_A_CODE_POINT. */
    public static KeyInput createSoftwareKey(int codePoint, int keyCode, int x, int y, boolean isKeyRepeat, int modifiers) {
        KeyInput key = new KeyInput(codePoint, keyCode, x, y, isKeyRepeat ? FLAG_REPEAT : 0, null);
        key.modifiers = modifiers;
        return key;
    }

    /** A whole text typed at once (a key whose output is a string). */
    public static KeyInput createTextKey(CharSequence text, int keyCode) {
        return new KeyInput(NOT_A_CODE_POINT, keyCode, 0, 0, FLAG_TEXT, text);
    }

    public CharSequence textToCommit() {
        return (flags & FLAG_TEXT) != 0 ? text : null;
    }

    public boolean isFunctionalKey() {
        return codePoint == NOT_A_CODE_POINT;
    }
}
