/*
 * Reads and writes two keyboard layout preferences in a SharedPreferences passed in by the caller.
 * Until false is stored, the layout choice counts as still to be shown, and an unset layout type
 * reads as 0.
 */
package com.galtelio.settings;

import android.content.SharedPreferences;

/**
 * Keyboard layout preferences: which layout (0 new, 1 old) and whether the layout choice is still to be shown.
 */
public final class ToolbarSettings {
    public static final String PREF_SHOW_LAYOUT_SELECTION = "show_layout_selection";
    public static final String PREF_LAYOUT_TYPE = "layout_type";

    private ToolbarSettings() {
    }

    public static boolean shouldShowLayoutSelection(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SHOW_LAYOUT_SELECTION, true);
    }

    public static void setShowLayoutSelection(SharedPreferences prefs, boolean show) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs.edit().putBoolean(PREF_SHOW_LAYOUT_SELECTION, show).apply();
    }

    public static int getLayoutType(SharedPreferences prefs) {
        return prefs.getInt(PREF_LAYOUT_TYPE, 0);
    }

    public static void setLayoutType(SharedPreferences prefs, int layoutType) {
        prefs.edit().putInt(PREF_LAYOUT_TYPE, layoutType).apply();
    }
}
