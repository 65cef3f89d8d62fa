/*
 * Shows 32 fixed emoji from U+1F600, eight per row, each typed via onTextInput, plus ABC and Del
 * keys sent as press, code input at (-1, -1), release; unlike the library's palette, it has no
 * category tabs, pages or recents.
 */
package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.brirerel.inputmethod.q9latin.R;

/**
 * Stand-in for the keyboard library's emoji palette view (no registry serves it): a panel of the emoji of the
 * smileys block (U+1F600 on), eight to a row, in its theme's key colours (R.styleable.key_button_color), over a
 * bottom row with the alphabet key (-14) and delete (-5). A tap on an emoji types it through the listener.
 */
public class EmojiPalettesView extends LinearLayout {
    private static final int FIRST = 0x1F600;
    private static final int COUNT = 32;
    private static final int PER_ROW = 8;
    private static final int CODE_ALPHA_FROM_EMOJI = -14;
    private static final int CODE_DELETE = -5;

    private KeyboardActionListener listener = KeyboardActionListener.EMPTY_LISTENER;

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
            String emoji = new String(Character.toChars(FIRST + i));
            TextView cell = cell(row, emoji, textColor, 1f);
            cell.setOnClickListener(v -> listener.onTextInput(emoji));
        }
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        key(cell(row, "ABC", textColor, 2f), CODE_ALPHA_FROM_EMOJI);
        key(cell(row, "Del", textColor, 2f), CODE_DELETE);
    }

    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    private TextView cell(LinearLayout row, String text, int textColor, float weight) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(textColor);
        cell.setGravity(Gravity.CENTER);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return cell;
    }

    private void key(TextView key, int code) {
        key.setOnClickListener(v -> {
            listener.onPressKey(code, 0, true);
            listener.onCodeInput(code, -1, -1, false);
            listener.onReleaseKey(code, false);
        });
    }
}
