package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.inputmethod.q9latin.R;

/**
 * Stand-in for the keyboard library's emoji palette view (no registry serves it): a panel of the emoji of the
 * smileys block (U+1F600 on), eight to a row, in its theme's key colours (R.styleable.key_button_color).
 */
public class EmojiPalettesView extends LinearLayout {
    private static final int FIRST = 0x1F600;
    private static final int COUNT = 32;
    private static final int PER_ROW = 8;

    public EmojiPalettesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray colors = context.obtainStyledAttributes(null, R.styleable.key_button_color, 0, 0);
        setBackgroundColor(colors.getColor(R.styleable.key_button_color_keyBorderColor, 0xFFCFD8DC));
        int textColor = colors.getColor(R.styleable.key_button_color_keyTextColor, 0xFF000000);
        colors.recycle();
        LinearLayout row = null;
        for (int i = 0; i < COUNT; i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(context);
            cell.setText(new String(Character.toChars(FIRST + i)));
            cell.setTextColor(textColor);
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
