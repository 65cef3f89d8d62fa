package com.android.inputmethod.keyboard.internal;

import com.brirerel.inputmethod.q9latin.R;

/**
 * Stand-in for the keyboard library's icon set (no registry serves it): key icons by name. An icon id is the name's
 * index; a name without an icon gives 0.
 */
public final class KeyboardIconsSet {
    public static final int ICON_UNDEFINED = 0;
    private static final String[] NAMES = {"undefined", "delete_key", "space_key_for_number_layout", "enter_key", "q9iconkey"};
    private static final int[] ICONS = {0, R.drawable.sym_keyboard_delete, R.drawable.sym_keyboard_space,
            R.drawable.sym_keyboard_return, 0};

    public int getIconResourceId(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return ICONS[i];
            }
        }
        return 0;
    }

    public static String getIconName(int iconId) {
        return iconId >= 0 && iconId < NAMES.length ? NAMES[iconId] : "unknown<" + iconId + ">";
    }
}
