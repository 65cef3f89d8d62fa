package com.android.inputmethod.latin.utils;

import android.content.SharedPreferences;
import android.content.res.Resources;

/** Stand-in for the keyboard library's resource helper (no registry serves it): the keyboards' four 48dp rows, the screen's width. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getDefaultKeyboardHeight(Resources res) {
        return Math.round(4 * 48 * res.getDisplayMetrics().density);
    }

    /** The height with the user's settings; no setting of this keyboard changes it. */
    public static int getDefaultKeyboardHeight(Resources res, SharedPreferences prefs) {
        return getDefaultKeyboardHeight(res);
    }

    public static int getDefaultKeyboardWidth(Resources res) {
        return res.getDisplayMetrics().widthPixels;
    }
}
