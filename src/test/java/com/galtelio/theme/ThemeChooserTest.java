/*
 * Robolectric test of the theme chooser list. It reads row names and checked states straight from
 * the RecyclerView's child views, clicks a row and checks the stored theme value. It then rebuilds
 * the activity to see the stored pick checked again. Before each read, list forces a layout pass,
 * so rows and row see the bound rows.
 */
package com.galtelio.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirerel.inputmethod.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ThemeChooser: the themes listed, the stored one checked, a pick stored and checked again on reopen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChooserTest {
    @Test
    public void theStoredThemeIsCheckedAndAPickIsStoredAndShownOnReopen() {
        ActivityController<ThemeChooser> page = Robolectric.buildActivity(ThemeChooser.class).setup();
        assertEquals(List.of("Default", "Dark", "Blue"), rows(page.get(), false));
        assertEquals(List.of("Default"), rows(page.get(), true));

        row(page.get(), "Dark").performClick();
        // The click's effects may be posted, so the main looper runs them before the stored value
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 11 is the value stored when the Dark row is picked.
        assertEquals(11, KeyboardUtils.getTheme(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).value);
        assertEquals(List.of("Dark"), rows(page.get(), true));

        // The rebuilt activity has to read the pick back from the preferences, not from the old
        // list's state.
        page.pause().stop().destroy();
        page = Robolectric.buildActivity(ThemeChooser.class).setup();
        assertEquals(List.of("Dark"), rows(page.get(), true));
    }

    private static RecyclerView list(ThemeChooser activity) {
        RecyclerView list = activity.findViewById(com.brirerel.inputmethod.q9latin.R.id.theme_container);
        // Both 0 measure specs are UNSPECIFIED; the explicit 320 by 2000 layout then attaches a
        // child for each row that fits, and rows and row only see attached children.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /** The rows' names, or only the checked ones'. */
    private static List<String> rows(ThemeChooser activity, boolean checkedOnly) {
        RecyclerView list = list(activity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView row = (CheckedTextView) list.getChildAt(i);
            if (!checkedOnly || row.isChecked()) {
                out.add(row.getText().toString());
            }
        }
        return out;
    }

    private static CheckedTextView row(ThemeChooser activity, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the row's CharSequence text without converting it first.
            if (name.contentEquals(((CheckedTextView) list.getChildAt(i)).getText())) {
                return (CheckedTextView) list.getChildAt(i);
            }
        }
        // A missing row fails the test and names the row.
        throw new AssertionError("no row " + name);
    }
}
