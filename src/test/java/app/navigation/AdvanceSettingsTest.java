/*
 * Drives the Advance settings page inside a Robolectric ComponentActivity and checks, through
 * Compose semantics, what its switches, sliders and dialogs write to the settings store and show
 * again. Each test starts from an empty store, hosts AdvanceContent through open(), acts on rows
 * found by their label text, and waits for both the stored value and the screen to catch up. Many
 * tests then destroy and reopen the page, so the state they check has to come back from the store.
 * The helpers walk the flattened semantics tree: row() climbs from a label to its clickable
 * ancestor, and after() finds the first node from the label onward that carries a toggle state or
 * a progress range.
 */
package app.navigation;

import static app.navigation.ComposeTestSupport.dialogRoot;
import static app.navigation.ComposeTestSupport.edit;
import static app.navigation.ComposeTestSupport.flatten;
import static app.navigation.ComposeTestSupport.root;
import static app.navigation.ComposeTestSupport.settle;
import static app.navigation.ComposeTestSupport.stored;
import static app.navigation.ComposeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.navigation.NavHostController;

import com.brirerel.inputmethod.q9latin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The Advance page (route Advance/main): its rows, what they save in the settings store, and what shows again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class AdvanceSettingsTest {
    /**
     * Used only to read resource defaults for comparison with what the page shows.
     */
    private Application app;
    /**
     * Set by open(), replaced by reopen(), destroyed in tearDown(); it stays null in a test that
     * never opens the page.
     */
    private ActivityController<ComponentActivity> page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts with an empty store, so no value stored by an earlier test can reach
        // the page.
        edit(prefs -> prefs.clear());
    }

    @After
    public void tearDown() {
        // Nothing may stay queued on the main looper: Compose's main dispatcher would stay stuck for the next test.
        if (page != null) {
            // Only a page that open() created is taken down; the looper is idled either way.
            page.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keySoundAndVolumeAreSavedAndShownOnReopen() {
        open();
        // With nothing stored, the sound switch starts Off, so a single click is enough to store
        // true.
        assertEquals(ToggleableState.Off, toggle("Sound on keypress"));
        click("Sound on keypress");
        // The volume slider stays disabled until the switch's new value reaches the page, so the
        // test waits for both the stored true and an enabled slider before sliding.
        waitFor(() -> Boolean.TRUE.equals(stored(SettingsKey.KEYPRESS_SOUND_ENABLED)));
        waitFor(() -> sliderEnabled("Keypress sound volume"));
        // The slider works on a 0–100 scale while the store holds a fraction: 40 on the slider is
        // stored as 0.4, and after reopening the range info reads 40 again and the value text
        // shows "40".
        slide("Keypress sound volume", 40f);
        waitFor(() -> stored(SettingsKey.KEYPRESS_SOUND_VOLUME) != null);
        assertEquals(0.4f, (Float) stored(SettingsKey.KEYPRESS_SOUND_VOLUME), 0.001f);

        reopen();
        assertEquals(ToggleableState.On, toggle("Sound on keypress"));
        assertEquals(40f, slider("Keypress sound volume").getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()).getCurrent(), 0.01f);
        assertTrue(texts().contains("40"));
    }

    @Test
    public void vibrationAndDurationAreSavedAndShownOnReopen() {
        open();
        click("Vibrate on keypress");
        waitFor(() -> Boolean.TRUE.equals(stored(SettingsKey.VIBRATE_ON_KEYPRESS)));
        waitFor(() -> sliderEnabled("Keypress vibration duration"));
        // Vibration duration is stored exactly as set: 25 on the slider is 25 in the store and
        // reads "25 ms" after reopening.
        slide("Keypress vibration duration", 25f);
        waitFor(() -> stored(SettingsKey.KEYPRESS_VIBRATION_DURATION) != null);
        assertEquals(25f, (Float) stored(SettingsKey.KEYPRESS_VIBRATION_DURATION), 0.01f);

        reopen();
        assertEquals(ToggleableState.On, toggle("Vibrate on keypress"));
        assertTrue(texts().contains("25 ms"));
    }

    @Test
    public void keyPopupAndDismissDelayAreSavedAndShownOnReopen() {
        open();
        click("Key popup dismiss delay");
        // The "No delay" choice is stored as the string "0", not as a number.
        clickInDialog("No delay");
        waitFor(() -> "0".equals(stored(SettingsKey.PREVIEW_LINGER_TIMEOUT)));
        // The popup switch starts On with nothing stored, so this click stores false under its
        // key.
        click("Popup on keypress");
        waitFor(() -> Boolean.FALSE.equals(stored(SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP)));

        reopen();
        assertEquals(ToggleableState.Off, toggle("Popup on keypress"));
        // With the popup switch Off, the delay row is disabled and click() would do nothing, so
        // the switch must be turned back on before the delay dialog can show which choice was
        // stored.
        click("Popup on keypress");
        waitFor(() -> clickable("Key popup dismiss delay"));
        click("Key popup dismiss delay");
        assertTrue(selectedInDialog("No delay"));
    }

    @Test
    public void fixUserIdIsSavedAndShownOnReopen() {
        open();
        assertEquals(ToggleableState.Off, toggle("修正用戶編號"));
        // The 修正用戶編號 switch starts Off, so one click stores true under FORCE_USE_ANDROID_ID.
        click("修正用戶編號");
        waitFor(() -> Boolean.TRUE.equals(stored(SettingsKey.FORCE_USE_ANDROID_ID)));

        reopen();
        assertEquals(ToggleableState.On, toggle("修正用戶編號"));
    }

    @Test
    public void clearDataAfterConfirmPutsThePageBackToItsDefaults() {
        // Three keys are seeded true before opening, so the page starts with those switches On.
        edit(prefs -> {
            prefs.set(SettingsKey.KEYPRESS_SOUND_ENABLED, true);
            prefs.set(SettingsKey.VIBRATE_ON_KEYPRESS, true);
            prefs.set(SettingsKey.FORCE_USE_ANDROID_ID, true);
        });
        open();
        assertEquals(ToggleableState.On, toggle("Sound on keypress"));
        click("Clear data");
        // Clear data only asks for confirmation at first; the test waits for the dialog's title
        // text before pressing OK.
        waitFor(() -> dialogRoot() != null && dialogTexts().contains("Clear all data?"));
        clickInDialog("OK");
        // Clearing removes the keys rather than writing false, so each reads back null, and the
        // switches then fall back to Off.
        waitFor(() -> stored(SettingsKey.KEYPRESS_SOUND_ENABLED) == null && stored(SettingsKey.VIBRATE_ON_KEYPRESS) == null
                && stored(SettingsKey.FORCE_USE_ANDROID_ID) == null);
        waitFor(() -> toggle("Sound on keypress") == ToggleableState.Off && toggle("Vibrate on keypress") == ToggleableState.Off
                && toggle("修正用戶編號") == ToggleableState.Off);
    }

    @Test
    public void cancellingClearDataKeepsTheData() {
        edit(prefs -> prefs.set(SettingsKey.FORCE_USE_ANDROID_ID, true));
        open();
        click("Clear data");
        clickInDialog("Cancel");
        // After Cancel the dialog must be gone and the seeded value both stored and shown, so
        // nothing was cleared.
        settle();
        assertNull(dialogRoot());
        assertEquals(Boolean.TRUE, stored(SettingsKey.FORCE_USE_ANDROID_ID));
        assertEquals(ToggleableState.On, toggle("修正用戶編號"));
    }

    @Test
    public void defaultsComeFromResources() {
        open();
        // Each switch's shown state must equal its resource default, since the store is empty.
        assertEquals(app.getResources().getBoolean(R.bool.config_default_sound_enabled),
                toggle("Sound on keypress") == ToggleableState.On);
        assertEquals(app.getResources().getBoolean(R.bool.config_default_key_preview_popup),
                toggle("Popup on keypress") == ToggleableState.On);
        // The linger timeout of the resources is the "Default" choice.
        click("Key popup dismiss delay");
        assertTrue(selectedInDialog("Default"));
        assertFalse(selectedInDialog("No delay"));
    }

    @Test
    public void dependentRowsFollowTheirSwitch() {
        // Popup stored false and sound and vibration unset leave all three dependent rows
        // disabled; clicking the disabled delay row opens no dialog because click() skips rows
        // that are not clickable.
        edit(prefs -> prefs.set(SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP, false));
        open();
        assertFalse(sliderEnabled("Keypress sound volume"));
        assertFalse(sliderEnabled("Keypress vibration duration"));
        assertFalse(clickable("Key popup dismiss delay"));
        click("Key popup dismiss delay");
        assertNull(dialogRoot());

        // Turning the popup switch on enables only the delay row; the volume slider follows the
        // sound switch, which is still off.
        click("Popup on keypress");
        waitFor(() -> clickable("Key popup dismiss delay"));
        assertFalse(sliderEnabled("Keypress sound volume"));
    }

    // --- the page host and the semantics helpers ---

    private void open() {
        // setup() takes the activity through create, start and resume before any content is set.
        page = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = page.get();
        // The controller is built on this activity only because AdvanceContent takes one; no test
        // here navigates with it.
        NavHostController navController = new NavHostController(activity);
        AdvanceContent content = new AdvanceContent(navController);
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the group is skipped; otherwise the content is composed with null arguments and flags 0.
        Function2<Composer, Integer, Unit> root = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                content.invoke(null, null, composer, 0);
            }
            return Unit.INSTANCE;
        };
        // The root becomes the activity's Compose content with no parent composition; the raw
        // Function2 cast makes it fit setContent's content parameter.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1043, true, root));
        // Waiting for two labels from different rows means the page is composed before any lookup
        // by label.
        waitFor(() -> texts().contains("修正用戶編號") && texts().contains("Vibrate on keypress"));
    }

    private void reopen() {
        // The old page is destroyed before the new one opens, so only one page is on screen and
        // everything shown has to be read again from the store.
        page.pause().stop().destroy();
        open();
    }

    private void waitFor(BooleanSupplier condition) {
        ComposeTestSupport.waitFor(200, condition, this::texts);
    }

    private SemanticsNode pageRoot() {
        // The root is read from the decor view on every call, so lookups always see the latest
        // composition.
        return root(page.get().getWindow().getDecorView());
    }

    private List<String> texts() {
        return ComposeTestSupport.texts(pageRoot());
    }

    private List<String> dialogTexts() {
        return ComposeTestSupport.texts(dialogRoot());
    }

    /** The first node after the one with this text that has the property, or the action. */
    private static SemanticsNode after(SemanticsNode root, String label, Object key) {
        // seen latches once the label's node is reached, so the match may be the label node itself
        // or any later node, in flattened order, carrying the key.
        boolean seen = false;
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            seen |= label.equals(text(node));
            // The key comes in as Object, and the cast lets a property key be checked with
            // contains().
            if (seen && node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key)) {
                return node;
            }
        }
        // On failure the message lists every node's configuration to show what the page held.
        throw new AssertionError("no " + key + " after " + label + " in " + describe(root));
    }

    /** The clickable row holding the label: its nearest clickable ancestor. */
    private static SemanticsNode row(SemanticsNode root, String label) {
        // The climb starts at the text node itself; if a matching text has no clickable ancestor,
        // the search goes on to later nodes with the same text.
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            if (label.equals(text(node))) {
                for (SemanticsNode up = node; up != null; up = up.getParent()) {
                    if (up.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        return up;
                    }
                }
            }
        }
        throw new AssertionError("no row " + label + " in " + describe(root));
    }

    /**
     * Builds the failure dump: one semantics configuration per line, in flattened order.
     */
    private static String describe(SemanticsNode root) {
        StringBuilder out = new StringBuilder();
        for (SemanticsNode node : flatten(root, new ArrayList<>())) {
            out.append(node.getConfig()).append('\n');
        }
        return out.toString();
    }

    private void click(String label) {
        SemanticsNode row = row(pageRoot(), label);
        // A disabled row is left alone but the UI is still settled, which lets a test click a
        // disabled row and then check that nothing opened.
        if (clickable(label)) {
            ((AccessibilityAction<Function0<Boolean>>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        }
        settle();
    }

    private boolean clickable(String label) {
        // A row counts as clickable as long as it lacks the Disabled property.
        return !row(pageRoot(), label).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private void clickInDialog(String label) {
        // Dialog content appears later than the click that opens it, so its root is awaited before
        // the row is looked up.
        waitFor(() -> dialogRoot() != null);
        ((AccessibilityAction<Function0<Boolean>>) row(dialogRoot(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        settle();
    }

    private boolean selectedInDialog(String label) {
        waitFor(() -> dialogRoot() != null);
        // A row without the Selected property reads as not selected.
        return Boolean.TRUE.equals(row(dialogRoot(), label).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
    }

    private ToggleableState toggle(String label) {
        // The switch of a row is the first toggleable node from its label onward, not the row
        // node.
        return after(pageRoot(), label, SemanticsProperties.INSTANCE.getToggleableState()).getConfig()
                .get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    private SemanticsNode slider(String label) {
        // A slider is the first node carrying a progress range from its label onward.
        return after(pageRoot(), label, SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
    }

    private boolean sliderEnabled(String label) {
        return !slider(label).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private void slide(String label, float value) {
        // The SetProgress action takes a value on the slider's own scale, for example 40 for the
        // volume slider; assertNotNull makes a missing action fail here.
        AccessibilityAction<Function1<Float, Boolean>> action = slider(label).getConfig().get(SemanticsActions.INSTANCE.getSetProgress());
        assertNotNull(action);
        action.getAction().invoke(value);
        settle();
    }
}
