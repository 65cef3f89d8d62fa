package com.android.inputmethod.keyboard.internal;

/** Stand-in for the keyboard library's key visual attributes (no registry serves it): the key text's share of the key height. */
public final class KeyVisualAttributes {
    public float letterRatio = 0.5f;
    public float labelRatio = 0.35f;
}
