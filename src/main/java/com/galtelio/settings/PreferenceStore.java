/*
 * Hands out the default SharedPreferences of the given context, the same store any other
 * getDefaultSharedPreferences call on that context reads, so values written through one are seen
 * by the other.
 */
package com.galtelio.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's shared preferences. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
