package com.brirerel.inputmethod.keyboard;

import android.content.SharedPreferences;

/** The keyboard theme kept in the default preferences (ThemeChooser): its id, the default theme's (10) until one is picked. */
public final class KeyboardUtils {
    public static final String PREF_KEYBOARD_THEME = "pref_keyboard_theme";
    public static final int DEFAULT_THEME_ID = 10;

    private KeyboardUtils() {
    }

    public static Theme getTheme(SharedPreferences prefs) {
        return new Theme(prefs.getInt(PREF_KEYBOARD_THEME, DEFAULT_THEME_ID));
    }

    public static void setTheme(SharedPreferences prefs, int id) {
        prefs.edit().putInt(PREF_KEYBOARD_THEME, id).apply();
    }

    public static final class Theme {
        public final int value;

        Theme(int value) {
            this.value = value;
        }
    }
}
