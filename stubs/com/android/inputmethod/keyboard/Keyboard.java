package com.android.inputmethod.keyboard;

import android.content.Context;

/**
 * Stand-in for the keyboard library's keyboard (no registry serves it): the framework's keyboard of a keyboard XML
 * at a given size, which keeps the context it was made in and finds a key by its code.
 */
public class Keyboard extends android.inputmethodservice.Keyboard {
    public final Context context;

    public Keyboard(Context context, int xmlLayoutResId, int modeId, int width, int height) {
        super(context, xmlLayoutResId, modeId, width, height);
        this.context = context;
    }

    /** The key with this code, or null. */
    public com.android.inputmethod.keyboard.Key getKey(int code) {
        for (android.inputmethodservice.Keyboard.Key key : getKeys()) {
            if (key.codes != null && key.codes.length > 0 && key.codes[0] == code) {
                return new com.android.inputmethod.keyboard.Key(key);
            }
        }
        return null;
    }
}
