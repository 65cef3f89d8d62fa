package com.brirerel.inputmethod.keyboard.symbols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.brirerel.inputmethod.q9latin.R;

/**
 * The palette's extra bar over the symbol area, which its tab 4 would show (panel state 1; 0 is the palette at home,
 * the bar hidden). The bar has no keys in this keyboard, and SymbolCategoryTabs offers no tab 4.
 */
public final class SymbolPaletteController {
    public interface KeyEventListener {
        void dispatchKey(Key key);
    }

    private final KeyEventListener keyEventListener;
    private final LinearLayout bar;
    private KeyboardActionListener actionListener = KeyboardActionListener.EMPTY_LISTENER;
    private KeyVisualAttributes keyVisualAttributes;
    private KeyboardIconsSet iconsSet;

    public SymbolPaletteController(Context context, AttributeSet attrs, int defStyleAttr, KeyEventListener listener) {
        keyEventListener = listener;
        bar = new LinearLayout(context, attrs, defStyleAttr);
        bar.setVisibility(View.GONE);
    }

    /** Puts the bar into the palette's symbol area. */
    public void attachView(SymbolPalettesView palette) {
        ((LinearLayout) palette.findViewById(R.id.symbol_left_column)).addView(bar,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void bindKeyboard(KeyVisualAttributes attrs, KeyboardIconsSet iconsSet) {
        this.keyVisualAttributes = attrs;
        this.iconsSet = iconsSet;
    }

    public void bindListeners(KeyboardActionListener actionListener, SymbolPalettesView palette) {
        this.actionListener = actionListener;
    }

    public void setBarVisibility(int visibility) {
        bar.setVisibility(visibility);
    }

    public int getPanelState() {
        return bar.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    public void reset() {
        setBarVisibility(View.GONE);
    }
}
