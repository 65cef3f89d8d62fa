package com.brirerel.inputmethod.keyboard.symbols;

import android.content.SharedPreferences;
import android.util.SparseArray;

import app.navigation.EmojiRawData;
import app.navigation.EmojiRecentItem;
import app.navigation.JsonUtils;
import app.navigation.RecentEmojiStore;
import app.navigation.SymbolKeyboardData;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent panel's keyboard: the symbols typed last, newest first, at most maxKeyCount, in the grid of a template
 * keyboard (its first row's keys are the columns). The recents are the symbol set's, which its store
 * (RecentEmojiStore) keeps as JSON in the preferences under the recents category's key.
 */
public final class SymbolKeyboard {
    /** The symbol set's page the store restores recents from. */
    private static final int RECENT_PAGE = 1;
    private final SharedPreferences prefs;
    private final Keyboard template;
    private final int maxKeyCount;
    private final String prefKey;
    final int columns;
    final int rows;
    private RecentEmojiStore store;

    public SymbolKeyboard(SharedPreferences prefs, Keyboard template, int maxKeyCount, int categoryId) {
        this.prefs = prefs;
        this.template = template;
        this.maxKeyCount = maxKeyCount;
        this.prefKey = "symbol_recent_20210517_cat_" + categoryId;
        List<android.inputmethodservice.Keyboard.Key> keys = template.getKeys();
        int firstRow = 0;
        while (firstRow < keys.size() && keys.get(firstRow).y == keys.get(0).y) {
            firstRow++;
        }
        columns = Math.max(1, firstRow);
        rows = (maxKeyCount + columns - 1) / columns;
    }

    /** The recent symbols as keys, newest first. */
    public List<Key> getKeys() {
        List<Key> keys = new ArrayList<>();
        for (SparseArray<Object> recent : JsonUtils.INSTANCE.readRecents(prefs.getString(prefKey, ""))) {
            if (keys.size() < maxKeyCount) {
                keys.add(Key.forText((String) recent.get(0)));
            }
        }
        return keys;
    }

    /** Records a typed symbol as the newest recent. */
    public void applyToRecent(Key key) {
        String text = key.getOutputText() != null ? key.getOutputText() : key.getLabel();
        if (text == null) {
            return;
        }
        if (store == null) {
            store = new SymbolKeyboardData(prefs, template.context, 0).symbolPages;
        }
        store.addRecent(new EmojiRecentItem(new EmojiRawData(text, 0, null), RECENT_PAGE));
    }

    /** The palette's home panel is its recent panel: a symbol typed there is recorded the same way. */
    public void applyToHome(Key key) {
        applyToRecent(key);
    }

    /** The recents are read again, as another palette may have recorded some. */
    public void reset() {
        store = null;
    }
}
