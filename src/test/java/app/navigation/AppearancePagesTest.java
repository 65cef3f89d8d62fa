/*
 * Opens the settings activity on a route through a view intent and checks two Appearance
 * sub-pages: the symbol layout list and the keyboard mode picker with its keyboard previews. Each
 * test starts from an empty store, clicks rows by label through their OnClick semantics action,
 * and waits until the store and the selected entry agree. Besides the semantics helpers, find()
 * and count() walk the Android view tree to reach preview views that are plain Views, such as
 * KeyboardView and EmojiPalettesView.
 */
package app.navigation;

import static app.navigation.ComposeTestSupport.edit;
import static app.navigation.ComposeTestSupport.flatten;
import static app.navigation.ComposeTestSupport.root;
import static app.navigation.ComposeTestSupport.stored;
import static app.navigation.ComposeTestSupport.text;
import static app.navigation.ComposeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.android.inputmethod.keyboard.KeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Appearance → symbol layout and Appearance → keyboard mode: what they show and store. */
@RunWith(RobolectricTestRunner.class)
public class AppearancePagesTest {
    /**
     * The current activity controller; tearDown destroys it only if a test opened it.
     */
    private ActivityController<SettingsComposeActivity> page;

    @Before
    public void setUp() {
        // Clearing the store makes every test begin from the resource defaults.
        edit(prefs -> prefs.clear());
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        // Idling the main looper leaves no queued work behind for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void symbolLayoutShowsTheResourceDefaultSelectedAndAPickIsShownOnReopen() {
        // The test enters through the appearance page and clicks into Symbol layout, rather than
        // opening that route directly.
        open("appearance");
        click("Symbol layout");
        waitFor(() -> selected() != null);
        assertTrue(texts(pageRoot()).containsAll(List.of("Symbols", "Chinese symbols", "English symbols", "Other symbols")));
        // config_symbol_default is used as an index into symbol_layouts, and that entry must be
        // the one shown selected.
        int fallback = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.config_symbol_default);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.symbol_layouts)[fallback], selected());

        click("Chinese symbols");
        // Picking "Chinese symbols" stores the integer 1, not a string.
        waitFor(() -> Integer.valueOf(1).equals(stored(SettingsKey.SYMBOL)));
        waitFor(() -> "Chinese symbols".equals(selected()));

        page.pause().stop().destroy();
        // Reopening straight on the symbol_layout route shows that the selection comes from the
        // store, not from the earlier navigation.
        open("appearance/symbol_layout");
        waitFor(() -> "Chinese symbols".equals(selected()));
    }

    @Test
    public void keyboardModeShowsBothModesWithPreviewsAndStoresThePick() {
        open("appearance");
        click("Keyboard mode");
        waitFor(() -> selected() != null);
        // With nothing stored, the selected mode is 滑動模式.
        assertEquals("滑動模式", selected());
        // The mode page shows a real KeyboardView preview, checked by having more than 20 keys,
        // and exactly one EmojiPalettesView.
        KeyboardView keyboard = find(page.get().getWindow().getDecorView(), KeyboardView.class);
        assertTrue(keyboard.getKeyboard().getKeys().size() > 20);
        assertEquals(1, count(page.get().getWindow().getDecorView(), EmojiPalettesView.class));

        click("鍵盤模式");
        waitFor(() -> "1".equals(stored(SettingsKey.SWIPE_MODE)));
        waitFor(() -> "鍵盤模式".equals(selected()));
        // Switching modes must still leave exactly one palette view in the window.
        assertEquals(1, count(page.get().getWindow().getDecorView(), EmojiPalettesView.class));
        // KeyboardSettings reads back the same stored "1" as its swipeMode.
        assertEquals("1", KeyboardSettings.load(RuntimeEnvironment.getApplication(), null).swipeMode);
    }

    // --- the page host and the semantics helpers ---

    private void open(String route) {
        // The route is appended to the intent's URI, and the activity opens on that page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/" + route));
        page = Robolectric.buildActivity(SettingsComposeActivity.class, intent).setup();
        // Any visible text is enough here; each test then waits for its own condition.
        waitFor(() -> !texts(pageRoot()).isEmpty());
    }

    private void waitFor(BooleanSupplier condition) {
        ComposeTestSupport.waitFor(200, condition, () -> texts(pageRoot()));
    }

    private SemanticsNode pageRoot() {
        return root(page.get().getWindow().getDecorView());
    }

    /** Clicks the clickable node with this text, or the one holding it. */
    private void click(String label) {
        // The first node with the label whose own OnClick action, or an ancestor's, exists gets
        // clicked, and the UI is settled before returning.
        for (SemanticsNode node : flatten(pageRoot(), new ArrayList<>())) {
            if (label.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    AccessibilityAction<Function0<Boolean>> click = up.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (click != null) {
                        click.getAction().invoke();
                        ComposeTestSupport.settle();
                        return;
                    }
                }
            }
        }
        // The failure lists the page's texts so a missing or renamed label can be seen.
        throw new AssertionError("no " + label + " in " + texts(pageRoot()));
    }

    /** The first text at or after the node marked selected, or null. */
    private String selected() {
        // seen latches at the first node marked Selected, so the answer is that node's own text or
        // the next text in flattened order.
        boolean seen = false;
        for (SemanticsNode node : flatten(pageRoot(), new ArrayList<>())) {
            seen |= Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
            if (seen && text(node) != null) {
                return text(node);
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first search that checks each view before its children and returns the first
        // match; it returns null when nothing matches, and callers use the result without a null
        // check.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int count(View view, Class<?> type) {
        // The view itself counts, along with every descendant of the type.
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }
}
