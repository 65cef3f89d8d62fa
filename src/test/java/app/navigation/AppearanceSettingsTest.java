/*
 * Opens the settings activity on an Appearance route and checks the keyboard theme grid: which
 * card shows the check mark, what a pick writes to the store, and the options sheet that opens as
 * a dialog after a pick. Tests find a theme's card as the last clickable node before its name,
 * read the selection from a content description containing "checked", and work the sheet's toggle
 * rows inside the dialog's own semantics root. Each test starts from an empty store, and several
 * reopen the activity to prove that values come back from the store.
 */
package app.navigation;

import static app.navigation.ComposeTestSupport.dialogRoot;
import static app.navigation.ComposeTestSupport.edit;
import static app.navigation.ComposeTestSupport.flatten;
import static app.navigation.ComposeTestSupport.root;
import static app.navigation.ComposeTestSupport.settle;
import static app.navigation.ComposeTestSupport.stored;
import static app.navigation.ComposeTestSupport.text;
import static app.navigation.ComposeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import com.galtelio.settings.SettingsComposeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Appearance section (routes appearance, appearance/theme): the keyboard theme grid, its sheet, what they store. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsTest {
    /**
     * Set by open() and reopen(); destroyed in tearDown only if present.
     */
    private ActivityController<SettingsComposeActivity> page;

    @Before
    public void setUp() {
        // An empty store means the page starts with "Default" selected and both sheet toggles Off.
        edit(prefs -> prefs.clear());
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedThemeIsStoredAndShownSelectedOnReopen() {
        open("appearance");
        // The exact texts and their order: the two sub-page rows, then the theme names in grid
        // order.
        assertEquals(List.of("Symbol layout", "Keyboard mode", "Default", "Dark", "Blue"), texts(pageRoot()));
        assertEquals("Default", selected());

        pick("Dark");
        // Picking Dark stores the string "11" under KEYBOARD_THEME, and the check mark moves to
        // Dark.
        waitFor(() -> "11".equals(stored(SettingsKey.KEYBOARD_THEME)));
        waitFor(() -> "Dark".equals(selected()));

        reopen("appearance");
        assertEquals("Dark", selected());
    }

    @Test
    public void theSheetsTogglesAreStoredAndShownAgain() {
        open("appearance");
        pick("Blue");
        // Picking Blue both selects it and opens its sheet as a dialog, with the theme name and
        // two toggles, both Off in an empty store.
        waitFor(() -> dialogRoot() != null && texts(dialogRoot()).containsAll(List.of("Blue", "Key border", "Key stroke")));
        assertEquals(ToggleableState.Off, toggle("Key border"));
        assertEquals(ToggleableState.Off, toggle("Key stroke"));

        clickInSheet("Key border");
        waitFor(() -> Boolean.TRUE.equals(stored(SettingsKey.KEY_BORDER)));
        waitFor(() -> toggle("Key border") == ToggleableState.On);
        // Turning on Key border stores true for it alone; Key stroke is never written, so it reads
        // null rather than false.
        assertNull(stored(SettingsKey.KEY_STROKE));

        reopen("appearance");
        pick("Default");
        waitFor(() -> dialogRoot() != null && texts(dialogRoot()).contains("Default"));
        // After reopening, Default's sheet shows Key border On, so the flag is a single stored
        // value, not tied to the theme it was set under.
        waitFor(() -> toggle("Key border") == ToggleableState.On);
        assertEquals(ToggleableState.Off, toggle("Key stroke"));
    }

    @Test
    public void backClosesTheSheetAndKeepsThePickedTheme() {
        open("appearance");
        pick("Dark");
        waitFor(() -> dialogRoot() != null);
        // Back closes the sheet, and the pick made when the card was clicked stays stored and
        // shown.
        ShadowDialog.getLatestDialog().onBackPressed();
        waitFor(() -> dialogRoot() == null);
        assertEquals("Dark", selected());
        assertEquals("11", stored(SettingsKey.KEYBOARD_THEME));
    }

    @Test
    public void aStoredThemeThatIsNoLongerListedShowsTheDefaultSelected() {
        // "99" is not one of the listed themes, so the page falls back to showing "Default"
        // selected.
        edit(prefs -> prefs.set(SettingsKey.KEYBOARD_THEME, "99"));
        open("appearance/theme");
        assertEquals("Default", selected());
    }

    // --- the page host and the semantics helpers ---

    private void open(String route) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/" + route));
        page = Robolectric.buildActivity(SettingsComposeActivity.class, intent).setup();
        // Waiting for Blue and a selection means the grid and its check mark are both composed.
        waitFor(() -> texts(pageRoot()).contains("Blue") && selected() != null);
    }

    private void reopen(String route) {
        page.pause().stop().destroy();
        open(route);
    }

    private void waitFor(BooleanSupplier condition) {
        ComposeTestSupport.waitFor(200, condition, () -> texts(pageRoot()));
    }

    private SemanticsNode pageRoot() {
        return root(page.get().getWindow().getDecorView());
    }

    private static boolean clickable(SemanticsNode node) {
        // A node counts as clickable only if it carries an OnClick action.
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    /**
     * Invokes the action without settling; pick() and clickInSheet() settle afterwards.
     */
    private static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** A theme's card: the clickable node just before its name. */
    private SemanticsNode card(String name) {
        // card holds the last clickable node seen so far; for nodes ordered card, "Default", card,
        // "Dark", asking for "Dark" returns the second card. The name is checked before the node
        // is recorded, so a clickable node holding the name itself is never returned as its own
        // card.
        SemanticsNode card = null;
        for (SemanticsNode node : flatten(pageRoot(), new ArrayList<>())) {
            if (name.equals(text(node)) && card != null) {
                return card;
            }
            if (clickable(node)) {
                card = node;
            }
        }
        throw new AssertionError("no card " + name + " in " + texts(pageRoot()));
    }

    private void pick(String name) {
        click(card(name));
        settle();
    }

    /** The name after the card that shows the check mark, or null. */
    private String selected() {
        // checked latches at the first node whose content description list holds "checked", and
        // the name is that node's text or the next text after it.
        boolean checked = false;
        for (SemanticsNode node : flatten(pageRoot(), new ArrayList<>())) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            checked |= description != null && description.contains("checked");
            if (checked && text(node) != null) {
                return text(node);
            }
        }
        return null;
    }

    /** The sheet's toggle row with this label. */
    private SemanticsNode sheetRow(String label) {
        // Only the dialog's tree is searched, so names shared with the theme grid behind it cannot
        // match.
        for (SemanticsNode node : flatten(dialogRoot(), new ArrayList<>())) {
            if (label.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    if (clickable(up)) {
                        return up;
                    }
                }
            }
        }
        throw new AssertionError("no row " + label + " in " + texts(dialogRoot()));
    }

    private ToggleableState toggle(String label) {
        // Unlike the page's switches, the sheet's toggle state is read from the clickable row node
        // itself.
        return sheetRow(label).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    private void clickInSheet(String label) {
        click(sheetRow(label));
        settle();
    }
}
