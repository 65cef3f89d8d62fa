package com.brirerel.inputmethod.keyboard.symbols;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Pair;

import app.navigation.EmojiRawData;
import app.navigation.RecentEmojiStore;
import app.navigation.SymbolKeyboardData;
import app.navigation.SymbolTables;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.brirerel.inputmethod.q9latin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette's categories, the four symbol sets (symbol, Chinese, English, other) in the order of the symbol layout
 * setting, and the pager's pages: every page of every set in turn. The symbol set's recents page is not one of them
 * (the recent panel shows the recents). The category typed from last is kept in the preferences.
 */
public final class SymbolCategoryLayout {
    static final String PREF_CATEGORY = "symbol_palette_category";
    private static final String TAG_PREFIX = "symbol_category_";

    public static final class Category {
        public final int index;
        final RecentEmojiStore store;
        /** The store's page of the category's first page (1 past the symbol set's recents page). */
        final int firstStorePage;
        final int pageCount;

        Category(int index, RecentEmojiStore store) {
            this.index = index;
            this.store = store;
            this.firstStorePage = store.getHasCategories() ? 1 : 0;
            this.pageCount = store.getSections().size() - firstStorePage;
        }
    }

    private final SharedPreferences prefs;
    private final Resources resources;
    private final SymbolKeyboardData data;
    private final List<Category> categories = new ArrayList<>();
    private int currentCategory;
    private int currentPage;

    public SymbolCategoryLayout(SharedPreferences prefs, Resources resources, KeyboardLayoutSet keyboardSet, TypedArray attrs) {
        this.prefs = prefs;
        this.resources = resources;
        data = new SymbolKeyboardData(prefs, keyboardSet.context, 0);
        RecentEmojiStore[] sets = sets(data);
        for (int i = 0; i < sets.length; i++) {
            categories.add(new Category(i, sets[i]));
        }
        currentCategory = Math.max(0, Math.min(prefs.getInt(PREF_CATEGORY, 0), categories.size() - 1));
    }

    /** The four symbol sets' stores, in the palette's order. */
    static RecentEmojiStore[] sets(SymbolKeyboardData data) {
        return new RecentEmojiStore[]{data.symbolPages, data.symbolChinPages, data.symbolEngPages, data.symbolOtherPages};
    }

    public List<Category> categories() {
        return categories;
    }

    public String tabTag(int categoryId, int page) {
        return TAG_PREFIX + categoryId + "_" + page;
    }

    public int categoryForTag(String tag) {
        return Integer.parseInt(tag.substring(TAG_PREFIX.length(), tag.lastIndexOf('_')));
    }

    public int iconRes(int categoryId) {
        return SymbolTables.normalIcons[categoryId];
    }

    public String description(int categoryId) {
        return resources.getStringArray(R.array.symbol_layouts)[categoryId];
    }

    public int currentCategory() {
        return currentCategory;
    }

    public void setCurrentCategory(int category) {
        currentCategory = category;
        currentPage = 0;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /** The page shown within the current category. */
    public int selectedPage() {
        return currentPage;
    }

    /** The current category's page count: the page indicator's size. */
    public int selectedTab() {
        return indicatorIndexOf(currentCategory);
    }

    /** A category's page count: the page indicator's size while it is shown. */
    public int indicatorIndexOf(int category) {
        return categories.get(category).pageCount;
    }

    public int tabIndexOf(int category) {
        return category;
    }

    /** The pager's position of the category's first page. */
    public int firstPageOf(int category) {
        int position = 0;
        for (int i = 0; i < category; i++) {
            position += categories.get(i).pageCount;
        }
        return position;
    }

    public int pageCount() {
        return firstPageOf(categories.size());
    }

    /** The category of a pager position and its page within that category. */
    public Pair<Integer, Integer> getPagePair(int position) {
        int first = 0;
        for (Category category : categories) {
            if (position < first + category.pageCount) {
                return new Pair<>(category.index, position - first);
            }
            first += category.pageCount;
        }
        Category last = categories.get(categories.size() - 1);
        return new Pair<>(last.index, last.pageCount - 1);
    }

    /** The keys of the page at a pager position. */
    public List<Key> keys(int position) {
        Pair<Integer, Integer> pair = getPagePair(position);
        Category category = categories.get(pair.first);
        List<Key> keys = new ArrayList<>();
        for (EmojiRawData symbol : category.store.pageItems(category.firstStorePage + pair.second)) {
            keys.add(Key.forText(symbol.getId()));
        }
        return keys;
    }

    public int columnCount() {
        return data.getColumnCount();
    }

    public int rowCount() {
        return data.getRowCount();
    }

    /** Keeps the category a symbol was typed from, to open on it next time. */
    public void resetSelection() {
        prefs.edit().putInt(PREF_CATEGORY, currentCategory).apply();
    }
}
