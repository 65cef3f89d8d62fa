/*
 * Builds a vertical stack of equal-height rows, each holding text cells for keys, from either a
 * bound SymbolKeyboard (setKeyboard, then invalidateAllKeys) or a key list passed straight to
 * setKeys. Every rebuild first removes all child views, so no cells from an earlier layout remain.
 * Each cell's handlers read the listener field when an event arrives, so the listener may be set
 * before or after the keys.
 */
package com.brirerel.inputmethod.keyboard.symbols;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.keyboard.Key;
import com.brirerel.inputmethod.q9latin.R;

import java.util.List;

/**
 * A page of symbol keys in rows: a pager page's keys, or a SymbolKeyboard's (the recent panel). A key reports its
 * press (onKeyUp, as the palette names it) and, once tapped, the key to type (onKeyLongPress).
 */
public final class SymbolPageKeyboardView extends LinearLayout {
    public interface OnKeyEventListener {
        void onKeyDown(Key key);

        void onKeyUp(Key key);

        void onKeyLongPress(Key key);
    }

    /**
     * Read by the cell handlers at event time; setting it to null silences every cell without a
     * rebuild.
     */
    private OnKeyEventListener listener;
    private SymbolKeyboard keyboard;

    public SymbolPageKeyboardView(Context context) {
        this(context, null);
    }

    public SymbolPageKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnKeyEventListener(OnKeyEventListener listener) {
        this.listener = listener;
    }

    public void setKeyboard(SymbolKeyboard keyboard) {
        this.keyboard = keyboard;
        invalidateAllKeys();
    }

    /** Shows the keyboard's keys as they are now. */
    public void invalidateAllKeys() {
        // With no keyboard bound, the rows already shown stay as they are.
        if (keyboard != null) {
            setKeys(keyboard.getKeys(), keyboard.columns, keyboard.rows);
        }
    }

    /** Lays the keys out in rows of columns, at least minRows rows. */
    public void setKeys(List<Key> keys, int columns, int minRows) {
        removeAllViews();
        // Ceiling division of the key count by columns, raised to minRows: 7 keys in 3 columns
        // give (7 + 2) / 3 = 3 rows, and with minRows 4 a fourth, empty row is added. columns must
        // be above zero.
        int rows = Math.max(minRows, (keys.size() + columns - 1) / columns);
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < columns; column++) {
                int index = row * columns + column;
                // Cells past the last key are blank Views, so a short last row keeps the same
                // column widths as the full rows.
                View cell = index < keys.size() ? keyView(keys.get(index)) : new View(getContext());
                // Width 0 with weight 1 splits the row equally among the columns; the rows share
                // the height the same way.
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private View keyView(Key key) {
        TextView view = new TextView(getContext());
        view.setText(key.getLabel());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setTextColor(getResources().getColor(R.color.symbol_key_text, null));
        view.setBackgroundResource(R.drawable.symbol_key_background);
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onKeyUp(key);
            }
            // Returning false leaves the touch unconsumed, so the view still shows its press and
            // the later click still fires.
            return false;
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeyLongPress(key);
            }
        });
        return view;
    }
}
