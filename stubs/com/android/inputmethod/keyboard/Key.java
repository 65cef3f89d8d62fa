package com.android.inputmethod.keyboard;

import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;

/**
 * Stand-in for the keyboard library's key (no registry serves it): its code, label, output text (for code -4,
 * a key that types text) and icon id (KeyboardIconsSet's).
 */
public final class Key {
    public static final int CODE_OUTPUT_TEXT = -4;
    private final int code;
    private final String label;
    private final String outputText;
    private final int iconId;

    public Key(int code, String label, String outputText, int iconId) {
        this.code = code;
        this.label = label;
        this.outputText = outputText;
        this.iconId = iconId;
    }

    /** A key of a framework keyboard; its icon is not one of the icon set's. */
    public Key(android.inputmethodservice.Keyboard.Key key) {
        this(key.codes != null && key.codes.length > 0 ? key.codes[0] : CODE_OUTPUT_TEXT,
                key.label != null ? key.label.toString() : null, key.text != null ? key.text.toString() : null,
                KeyboardIconsSet.ICON_UNDEFINED);
    }

    /** The key that types this text: its code point, or -4 with the text to output when it has more than one. */
    public static Key forText(String text) {
        boolean single = text.codePointCount(0, text.length()) == 1;
        return new Key(single ? text.codePointAt(0) : CODE_OUTPUT_TEXT, text, single ? null : text, KeyboardIconsSet.ICON_UNDEFINED);
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getOutputText() {
        return outputText;
    }

    public int getIconId() {
        return iconId;
    }
}
