package com.galtelio;

import android.graphics.drawable.Drawable;

import common.IconResolver;
import common.KeyBackground;

/** The keyboard theme's drawables. */
public final class BaseOKeyboard {
    private BaseOKeyboard() {
    }

    /** The theme's icon for an id, in the key colour of the theme; null for an id the theme has no icon for. */
    public static Drawable getDrawable(IconResolver iconsSet, int state, int iconId, KeyBackground keyBackground) {
        Drawable icon = iconsSet.getIconDrawable(iconId);
        if (icon == null) {
            return null;
        }
        Drawable tinted = icon.mutate();
        tinted.setTint(keyBackground.iconColor);
        return tinted;
    }
}
