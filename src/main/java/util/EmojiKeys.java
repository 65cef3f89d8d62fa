package util;

import android.content.SharedPreferences;

import java.io.Closeable;
import java.io.IOException;

/**
 * The JSON list of one emoji/symbol page in preferences, under "NAME_recent_20210517_cat_N" (the key the symbol
 * palette reads); an empty list is an empty string.
 */
public final class EmojiKeys {
    private EmojiKeys() {
    }

    public static String readEmojiKeys2(SharedPreferences prefs, String name, int category) {
        return prefs.getString(key(name, category), "");
    }

    public static void writeKeys(SharedPreferences prefs, String name, int category, String json) {
        prefs.edit().putString(key(name, category), json).commit();
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private static String key(String name, int category) {
        return name + "_recent_20210517_cat_" + category;
    }
}
