package com.android.inputmethod.latin.utils;

import android.content.res.Resources;

/** Stand-in for the keyboard library's resource helper (no registry serves it): the keyboards' four 48dp rows. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getDefaultKeyboardHeight(Resources res) {
        return Math.round(4 * 48 * res.getDisplayMetrics().density);
    }
}
