package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The preferences that hold the emoji and symbol recents and category lists. */
public final class EmojiPrefs {
    private EmojiPrefs() {
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
