package com.brirerel.inputmethod.keyboard.symbols.Number;

import android.content.Context;
import android.util.AttributeSet;

import com.android.inputmethod.keyboard.MainKeyboardView;

/** The palette's number pad: a keyboard view of the layout set's number keyboard, reporting to the key listener. */
public final class Q9MainKeyboardView extends MainKeyboardView {
    public Q9MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
