package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.galtelio.settings.SettingsComposeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Appearance section (routes appearance, appearance/theme): the keyboard theme grid, its sheet, what they store. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceSettingsTest {
    private Application app;
    private ActivityController<SettingsComposeActivity> page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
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
        assertEquals(List.of("Default", "Dark", "Blue"), texts(pageRoot()));
        assertEquals("Default", selected());

        pick("Dark");
        waitFor(() -> "11".equals(stored(SettingsKey.KEYBOARD_THEME)));
        waitFor(() -> "Dark".equals(selected()));

        reopen("appearance");
        assertEquals("Dark", selected());
    }

    @Test
    public void theSheetsTogglesAreStoredAndShownAgain() {
        open("appearance");
        pick("Blue");
        waitFor(() -> dialogRoot() != null && texts(dialogRoot()).containsAll(List.of("Blue", "Key border", "Key stroke")));
        assertEquals(ToggleableState.Off, toggle("Key border"));
        assertEquals(ToggleableState.Off, toggle("Key stroke"));

        clickInSheet("Key border");
        waitFor(() -> Boolean.TRUE.equals(stored(SettingsKey.KEY_BORDER)));
        waitFor(() -> toggle("Key border") == ToggleableState.On);
        assertNull(stored(SettingsKey.KEY_STROKE));

        reopen("appearance");
        pick("Default");
        waitFor(() -> dialogRoot() != null && texts(dialogRoot()).contains("Default"));
        waitFor(() -> toggle("Key border") == ToggleableState.On);
        assertEquals(ToggleableState.Off, toggle("Key stroke"));
    }

    @Test
    public void backClosesTheSheetAndKeepsThePickedTheme() {
        open("appearance");
        pick("Dark");
        waitFor(() -> dialogRoot() != null);
        ShadowDialog.getLatestDialog().onBackPressed();
        waitFor(() -> dialogRoot() == null);
        assertEquals("Dark", selected());
        assertEquals("11", stored(SettingsKey.KEYBOARD_THEME));
    }

    @Test
    public void aStoredThemeThatIsNoLongerListedShowsTheDefaultSelected() {
        edit(prefs -> prefs.set(SettingsKey.KEYBOARD_THEME, "99"));
        open("appearance/theme");
        assertEquals("Default", selected());
    }

    // --- the page host and the semantics helpers ---

    private void open(String route) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qime://q9/" + route));
        page = Robolectric.buildActivity(SettingsComposeActivity.class, intent).setup();
        waitFor(() -> texts(pageRoot()).contains("Blue") && selected() != null);
    }

    private void reopen(String route) {
        page.pause().stop().destroy();
        open(route);
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; the page shows " + texts(pageRoot()));
    }

    private void edit(Consumer<MutablePreferences> change) {
        Function2<MutablePreferences, kotlin.coroutines.Continuation<? super Unit>, Object> block = (prefs, cont) -> {
            change.accept(prefs);
            return Unit.INSTANCE;
        };
        run((scope, cont) -> PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(app), block, cont));
    }

    private Object stored(Preferences.Key<?> key) {
        Preferences prefs = (Preferences) run((scope, cont) -> FlowKt.first(SettingsDataStoreKt.getSettingsDataStore(app).getData(), cont));
        return prefs.get(key);
    }

    private Object run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private SemanticsNode pageRoot() {
        return root(page.get().getWindow().getDecorView());
    }

    private SemanticsNode dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : root(dialog.getWindow().getDecorView());
    }

    private static SemanticsNode root(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<SemanticsNode> flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            flatten(child, out);
        }
        return out;
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return texts == null || texts.isEmpty() ? null : texts.get(0).getText();
    }

    private static List<String> texts(SemanticsNode root) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }

    private static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    private static void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** A theme's card: the clickable node just before its name. */
    private SemanticsNode card(String name) {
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
        return sheetRow(label).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    private void clickInSheet(String label) {
        click(sheetRow(label));
        settle();
    }
}
