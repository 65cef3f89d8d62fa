/*
 * Drives the symbol palette through a LatinIME started on a focused EditText. Each test opens the
 * palette with the 符號 key through ImeHost, then looks up views in ime.symbolPalettes by text or
 * content description, clicks or touches them, and checks the field's text or which keyboard view
 * is shown. Every tap and touch idles the main looper afterwards so that posted work has run
 * before the assertions. The last two tests skip the service and build SymbolKeyboard and
 * SymbolCategoryLayout directly from the application's preferences and resources, to check how
 * recents are ordered and how pages are numbered.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.brirerel.inputmethod.keyboard.symbols.SymbolCategoryLayout;
import com.brirerel.inputmethod.keyboard.symbols.SymbolKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The symbol palette as the keyboard shows it: opened by its key, its tabs, symbols and keys tapped. */
@RunWith(RobolectricTestRunner.class)
public class SymbolPaletteTest {
    /**
     * The focused editor and the service bound to it are made fresh for each test, and one test
     * replaces ime to check what survives a restart.
     */
    private EditText field;
    private LatinIME ime;

    @Before
    public void setUp() throws Exception {
        field = ImeHost.focusedField();
        ime = ImeHost.start(field);
    }

    /** A tap on the palette's view with this text or description. */
    private void tap(String target) {
        // Only the palette's view tree is searched, so a label that also appears on the main
        // keyboard is not found there.
        View view = find(ime.symbolPalettes, target);
        if (view == null) {
            // A missing label throws instead of doing nothing, so a test cannot carry on after a
            // tap that never happened.
            throw new IllegalArgumentException("nothing shows " + target);
        }
        view.performClick();
        // A click may post work to the main looper, and idling runs that work before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this description or text. */
    static View find(View view, String target) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are pruned
        // and an invisible view with the same label is never returned.
        if (!view.isShown()) {
            return null;
        }
        // String.valueOf turns a null description into "null", which only a target of "null" would
        // match; contentEquals is used because getText returns a CharSequence.
        if (target.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && target.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order and returns the first match, so when labels are
        // duplicated the earliest view in the tree wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the view's centre in the view's own coordinates.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the labels of the recents page row by row, left to right, skipping children that
     * are not TextViews, so the list follows the on-screen order.
     */
    private List<String> recents() {
        List<String> texts = new ArrayList<>();
        ViewGroup rows = ime.symbolPalettes.findViewById(R.id.recent_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (row.getChildAt(j) instanceof TextView) {
                    texts.add(((TextView) row.getChildAt(j)).getText().toString());
                }
            }
        }
        return texts;
    }

    @Test
    public void opensFromTheKeysTypesSymbolsOfACategoryAndGoesBack() {
        ImeHost.press(ime, "符號");
        assertTrue(ime.symbolPalettes.isShown());
        assertFalse(ime.keyboardSwitcher.mainKeyboardView.isShown());
        tap("Chinese symbols");
        tap("，");
        tap("……");
        assertEquals("，……", field.getText().toString());
        View delete = ime.symbolPalettes.findViewById(R.id.symbol_keyboard_delete);
        // The delete key is driven by raw down and up touches rather than a click; it removes one
        // of the two … characters, leaving "，…" before space and enter are added.
        touch(delete, MotionEvent.ACTION_DOWN);
        touch(delete, MotionEvent.ACTION_UP);
        tap("Space");
        ime.symbolPalettes.findViewById(R.id.symbol_keyboard_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("，… \n", field.getText().toString());
        tap("ABC");
        assertFalse(ime.symbolPalettes.isShown());
        assertTrue(ime.keyboardSwitcher.mainKeyboardView.isShown());
    }

    @Test
    public void theNumberPadTypesDigits() {
        ImeHost.press(ime, "符號");
        tap("Number pad");
        ImeHost.press(ime, "4");
        ImeHost.press(ime, "2");
        assertEquals("42", field.getText().toString());
    }

    @Test
    public void aSymbolUsedShowsInTheRecentsAlsoOnceTheKeyboardIsMadeAgain() throws Exception {
        ImeHost.press(ime, "符號");
        tap("Other symbols");
        tap("★");
        tap("♪");
        tap("Recent");
        // The most recent symbol comes first, since ♪ was tapped after ★.
        assertEquals(List.of("♪", "★"), recents());

        // The service is destroyed and a new one is started on the same field, and the recents
        // come back in the same order, so they outlive the service instance.
        ime.onDestroy();
        ime = ImeHost.start(field);
        ImeHost.press(ime, "符號");
        tap("Recent");
        assertEquals(List.of("♪", "★"), recents());
    }

    @Test
    public void theRecentsKeepTheNewestFirstUpToAPage() {
        Context context = RuntimeEnvironment.getApplication();
        SymbolKeyboard recents = new SymbolKeyboard(PreferenceManager.getDefaultSharedPreferences(context),
                new Keyboard(context, R.xml.kbd_symbol_grid, 0, 600, 300), 21, 0);
        // Newest first, a page of 18 keeps symbols 19 down to 2. Applying symbol 5 again moves it
        // to the front instead of adding a duplicate, so the page reads 5, 19, 18, … and still
        // ends with 2.
        List<String> symbols = new ArrayList<>(List.of(context.getResources().getStringArray(R.array.symbol_page_other_1)));
        symbols.addAll(List.of(context.getResources().getStringArray(R.array.symbol_page_chin_1)).subList(0, 2));
        for (String symbol : symbols) {
            recents.applyToRecent(Key.forText(symbol));
        }
        recents.applyToRecent(Key.forText(symbols.get(5)));
        List<Key> keys = recents.getKeys();
        assertEquals(18, keys.size());
        assertEquals(List.of(symbols.get(5), symbols.get(19), symbols.get(18)),
                List.of(keys.get(0).getLabel(), keys.get(1).getLabel(), keys.get(2).getLabel()));
        assertEquals(symbols.get(2), keys.get(17).getLabel());
    }

    @Test
    public void theSetsPagesFollowOneAnotherInThePager() {
        Context context = RuntimeEnvironment.getApplication();
        KeyboardLayoutSet.Builder builder = new KeyboardLayoutSet.Builder(context, null);
        builder.setSubtype(null);
        SymbolCategoryLayout layout = new SymbolCategoryLayout(PreferenceManager.getDefaultSharedPreferences(context),
                context.getResources(), builder.build(), null);
        // Symbols 3 pages, Chinese 2, English 1, other 3.
        assertEquals(9, layout.pageCount());
        // Pages are numbered across the categories in order. With counts 3, 2, 1 and 3, global
        // page 4 is index 1 of category 1, page 5 is index 0 of category 2, page 8 is index 2 of
        // category 3, firstPageOf(3) is 3+2+1 = 6, and page 3 is the first Chinese page.
        assertEquals(new Pair<>(1, 1), layout.getPagePair(4));
        assertEquals(new Pair<>(2, 0), layout.getPagePair(5));
        assertEquals(new Pair<>(3, 2), layout.getPagePair(8));
        assertEquals(6, layout.firstPageOf(3));
        assertEquals("，", layout.keys(3).get(0).getLabel());
        assertEquals(18, layout.keys(8).size());
    }
}
