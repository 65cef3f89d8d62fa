package com.android.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.collection.SparseArrayCompat;

import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.galtelio.theme.gson.KeyData;
import com.galtelio.theme.gson.ThemePrefData;

/**
 * Stand-in for the keyboard library's theme preview view (no registry serves it): the KeyboardView stand-in, whose
 * colours a user theme (ThemePrefData) sets: the normal keys' (type 1) colour, text, stroke colour, border (the
 * key's fill) and stroke (its outline), each -1 following the theme-wide setting, and the functional keys' (type 2)
 * colour. A text colour above 0xFFFFFF keeps the style's. liveData and preview are kept as the callers set them.
 */
public class KeyboardViewTheme extends KeyboardView {
    public boolean liveData;
    public int preview;
    public final KeyDrawParams keyDrawParams = new KeyDrawParams();

    public KeyboardViewTheme(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        keyDrawParams.textColor = textColor;
        keyDrawParams.actionTextColor = textColor;
        keyDrawParams.functionalTextColor = textColor;
    }

    public void setKeyboardTheme(ThemePrefData data) {
        if (data == null) {
            return;
        }
        SparseArrayCompat<KeyData> colors = data.getColorData();
        KeyData normal = colors.get(1);
        if (normal != null) {
            keyColor = normal.getColor();
            borderColor = normal.getKey_stroke_color();
            fillKeys = on(normal.getKey_enable_border(), data.getGBorder());
            strokeKeys = on(normal.getKey_enable_stroke(), data.getGStroke());
            if (normal.getKey_text_color() <= 0xFFFFFF) {
                textColor = normal.getKey_text_color();
                keyDrawParams.textColor = textColor;
            }
        }
        KeyData functional = colors.get(2);
        if (functional != null) {
            functionalColor = functional.getColor();
        }
        invalidate();
    }

    private static boolean on(int value, boolean themeWide) {
        return value == -1 ? themeWide : value == 1;
    }

    /** What the preview now draws: the normal keys' colour, fill and outline. */
    public int getKeyColor() {
        return keyColor;
    }

    public boolean isFillKeys() {
        return fillKeys;
    }

    public boolean isStrokeKeys() {
        return strokeKeys;
    }
}
