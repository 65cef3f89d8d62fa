package com.brirerel.inputmethod.keyboard.symbols;

import android.content.SharedPreferences;

import app.navigation.EmojiRawData;
import app.navigation.EmojiRecentItem;
import app.navigation.RecentEmojiStore;
import app.navigation.SymbolKeyboardData;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent panel's keyboard: the recents page of a store (RecentEmojiStore) over every page of the four symbol
 * sets, the symbol set's first, in the grid of a template keyboard (its first row's keys are the columns), at most
 * maxKeyCount keys. The store keeps the recents as JSON in the preferences under the symbol set's key; a recent's
 * category is its page (from 1), as the symbol set's own store reads it.
 */
public final class SymbolKeyboard {
    private final SharedPreferences prefs;
    private final Keyboard template;
    private final int maxKeyCount;
    /** The store's page of the recents. */
    private final int categoryId;
    private final List<List<Object>> pages = new ArrayList<>();
    final int columns;
    final int rows;
    private RecentEmojiStore store;

    public SymbolKeyboard(SharedPreferences prefs, Keyboard template, int maxKeyCount, int categoryId) {
        this.prefs = prefs;
        this.template = template;
        this.maxKeyCount = maxKeyCount;
        this.categoryId = categoryId;
        List<android.inputmethodservice.Keyboard.Key> keys = template.getKeys();
        int firstRow = 0;
        while (firstRow < keys.size() && keys.get(firstRow).y == keys.get(0).y) {
            firstRow++;
        }
        columns = Math.max(1, firstRow);
        rows = (maxKeyCount + columns - 1) / columns;
    }

    private RecentEmojiStore store() {
        if (store == null) {
            SymbolKeyboardData data = new SymbolKeyboardData(prefs, template.context, 0);
            pages.clear();
            for (RecentEmojiStore set : SymbolCategoryLayout.sets(data)) {
                for (int page = set.getHasCategories() ? 1 : 0; page < set.getSections().size(); page++) {
                    pages.add(new ArrayList<>(set.pageItems(page)));
                }
            }
            int[] headers = new int[pages.size() + 1];
            for (int i = 0; i < headers.length; i++) {
                headers[i] = i;
            }
            store = new RecentEmojiStore(pages, data.getRowCount(), data.getColumnCount(), prefs, false, "symbol", headers,
                    true, false, true, template.context);
        }
        return store;
    }

    /** The recent symbols as keys, newest first. */
    public List<Key> getKeys() {
        List<Key> keys = new ArrayList<>();
        for (EmojiRawData recent : store().pageItems(categoryId)) {
            if (keys.size() < maxKeyCount) {
                keys.add(Key.forText(recent.getId()));
            }
        }
        return keys;
    }

    /** Records a typed symbol of the pages as the newest recent. */
    public void applyToRecent(Key key) {
        String text = key.getOutputText() != null ? key.getOutputText() : key.getLabel();
        RecentEmojiStore recents = store();
        for (int page = 0; page < pages.size(); page++) {
            for (Object symbol : pages.get(page)) {
                if (((EmojiRawData) symbol).getId().equals(text)) {
                    recents.addRecent(new EmojiRecentItem((EmojiRawData) symbol, page + 1));
                    return;
                }
            }
        }
    }

    /** The palette's home panel is its recent panel: a symbol typed there is recorded the same way. */
    public void applyToHome(Key key) {
        applyToRecent(key);
    }

    /** The recents are read again from the preferences, as another palette may have recorded some. */
    public void reset() {
        store = null;
    }
}
