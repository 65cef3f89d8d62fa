package com.android.inputmethod.keyboard.internal;

/** Stand-in for the keyboard library's key drawing parameters (no registry serves it): the text colours and sizes keys are drawn with. */
public final class KeyDrawParams {
    public int textColor;
    public int actionTextColor;
    public int functionalTextColor;
    public int letterSize;
    public int labelSize;

    /** The text sizes for keys of this height. */
    public void updateParams(int keyHeight, KeyVisualAttributes attr) {
        if (attr == null) {
            return;
        }
        letterSize = Math.round(keyHeight * attr.letterRatio);
        labelSize = Math.round(keyHeight * attr.labelRatio);
    }
}
