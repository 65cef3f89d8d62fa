package com.brirerel.inputmethod.q9latin;

/** The styleable attribute arrays the keyboard's views read (R.styleable), under the names their code uses. */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] KeyboardView = R.styleable.KeyboardView;
    public static final int[] SymbolePalettesView = R.styleable.SymbolePalettesView;
    public static final int[] EmojiPalettesView = R.styleable.EmojiPalettesView;
}
