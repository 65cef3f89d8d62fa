package com.android.inputmethod.keyboard.internal;

/** Stand-in for the keyboard library's key drawing parameters (no registry serves it): the text colours keys are drawn with. */
public final class KeyDrawParams {
    public int textColor;
    public int actionTextColor;
    public int functionalTextColor;
}
