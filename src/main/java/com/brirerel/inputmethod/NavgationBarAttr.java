/*
 * Reads the background colour of the keyboard's bottom navigation bar from the KbdBottomNavigation
 * styleable. The colour comes from the given attributes and default style attribute, with
 * R.style.KbdBottomNavigation as the fallback style.
 */
package com.brirerel.inputmethod;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brirerel.inputmethod.q9latin.R;

/** The colours of the bar under the keyboard, from the keyboard theme's style. */
public final class NavgationBarAttr {
    public final int backgroundColor;

    public NavgationBarAttr(Context context) {
        // With no attribute set and no default style attribute, only the theme and
        // R.style.KbdBottomNavigation can supply the colour.
        this(context, null, 0);
    }

    public NavgationBarAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KbdBottomNavigation, defStyleAttr,
                R.style.KbdBottomNavigation);
        // Falls back to 0, a fully transparent colour, when neither the attributes nor the styles
        // define navigationBackground.
        backgroundColor = array.getColor(R.styleable.KbdBottomNavigation_navigationBackground, 0);
        // The colour is already copied into the field, so the TypedArray can be recycled right
        // after the single read.
        array.recycle();
    }
}
