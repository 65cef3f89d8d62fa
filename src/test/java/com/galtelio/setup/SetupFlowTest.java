/*
 * Robolectric tests of the keyboard's setup flow: the launcher activity, the activation page, the
 * layout choice page and Q9SetupActivity. Each test builds an activity and drives it through
 * clicks, window-focus changes or lifecycle steps. It then reads which activities were started,
 * popping them from the shadow application's stack through nextStarted. enableIme and selectIme
 * fake whether the input method counts as enabled or current, before or after the page opens.
 * Preferences written beforehand decide whether the activation page shows Done or Next.
 */
package com.galtelio.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;

import com.brirerel.inputmethod.q9latin.R;
import com.galtelio.settings.SettingsComposeActivity;
import com.galtelio.settings.ToolbarSettings;

import common.AppInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {
    /**
     * The Robolectric application; its shadow holds the stack of started intents that nextStarted
     * pops.
     */
    private Application app;
    /**
     * Default shared preferences, written by tests to pick the Done or Next path and read back to
     * check what a page saved.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Runs AsyncTask work inline on the calling thread, so anything the activities hand to an
        // AsyncTask is finished by the time the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppInitializer.initialize(app);
    }

    /**
     * Lists the app's own .LatinIME service as enabled in the shadow input method manager; until
     * this runs the method counts as not enabled.
     */
    private void enableIme() {
        InputMethodInfo imi = new InputMethodInfo(app.getPackageName(), app.getPackageName() + ".LatinIME", "ime", null);
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(imi));
    }

    /**
     * Makes the same service the current input method by writing its short component name into the
     * secure DEFAULT_INPUT_METHOD setting.
     */
    private void selectIme() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app.getPackageName(), app.getPackageName() + ".LatinIME").flattenToShortString());
    }

    /**
     * Pops the next started intent: an explicit intent yields its class name, an implicit one its
     * action, such as Settings.ACTION_INPUT_METHOD_SETTINGS, and null means nothing more was
     * started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void launcherOpensSettingsThenActivationWhenImeNotCurrent() {
        // Neither enableIme nor selectIme has run, so the input method is neither enabled nor
        // current.
        SetupAActivity launcher = Robolectric.buildActivity(SetupAActivity.class).setup().get();
        // Runs work the launcher posted to the main looper before its starts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent start comes first: activation opens above settings.
        assertEquals(ActivationActivity.class.getName(), nextStarted());
        assertEquals(SettingsComposeActivity.class.getName(), nextStarted());
        // The launcher shows nothing, so back from settings does not land on it.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void launcherSkipsActivationWhenImeIsCurrent() {
        enableIme();
        selectIme();
        Robolectric.buildActivity(SetupAActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsComposeActivity.class.getName(), nextStarted());
        // With the method enabled and current, settings is the only start, so a second pop finds
        // nothing.
        assertNull(nextStarted());
    }

    @Test
    public void enableOpensImeSettingsAndPollsUntilEnabled() {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        activity.findViewById(R.id.setup_enable_button).performClick();
        // The enable button hands the user to the system input-method settings through an implicit
        // intent.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted());
        // While the method is still not enabled, 600 ms of main-looper time starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(nextStarted());
        enableIme();
        // Once the method is enabled, the page notices within 250 ms of looper time and brings
        // itself back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), back.getComponent().getClassName());
        // SINGLE_TOP lets the return reuse the activation page already on top instead of stacking
        // a second copy.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    @Test
    public void focusAfterEnablingDisablesEnableButtonOnly() {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // Enabled but not yet current: the first step is done and the second still waits.
        enableIme();
        activity.onWindowFocusChanged(true);
        assertFalse(activity.findViewById(R.id.setup_enable_button).isEnabled());
        assertTrue(activity.findViewById(R.id.setup_select_button).isEnabled());
        // Finishing only the first step starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void selectedImeWithDoneVisibleOpensSettingsOnFocus() {
        // Turning layout selection off makes the page show Done rather than Next.
        ToolbarSettings.setShowLayoutSelection(prefs, false);
        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        enableIme();
        selectIme();
        // Focus returns with both steps done, so the page opens settings at once and disables the
        // select button.
        controller.get().onWindowFocusChanged(true);
        assertEquals(SettingsComposeActivity.class.getName(), nextStarted());
        assertFalse(controller.get().findViewById(R.id.setup_select_button).isEnabled());
        // Step 1 then closes the page when the user comes back to it.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void selectedImeWithNextVisibleKeepsThePageUntilNext() {
        // With "registered" set to 1 the page shows Next instead of Done, as the visibility test
        // below checks.
        prefs.edit().putInt("registered", 1).apply();
        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        enableIme();
        selectIme();
        controller.get().onWindowFocusChanged(true);
        // On the Next path, finishing both steps starts nothing by itself.
        assertNull(nextStarted());
        // The user leaves the app briefly, twice: the page waits for Next, the way to the layout choice.
        controller.pause().resume().pause().resume();
        assertFalse(controller.get().isFinishing());
        controller.get().findViewById(R.id.setup_next_n).performClick();
        assertEquals(SelectLayoutActivity.class.getName(), nextStarted());
    }

    @Test
    public void doneButtonOpensSettings() {
        ToolbarSettings.setShowLayoutSelection(prefs, false);
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        View done = activity.findViewById(R.id.setup_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertEquals(SettingsComposeActivity.class.getName(), nextStarted());
    }

    @Test
    public void nextShowsOnlyWhenLayoutChoicePendingAndActive() {
        // With no "registered" value stored, Done shows and Next stays hidden.
        ActivationActivity inactive = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        assertEquals(View.VISIBLE, inactive.findViewById(R.id.setup_done).getVisibility());
        assertEquals(View.GONE, inactive.findViewById(R.id.setup_next_n).getVisibility());

        prefs.edit().putInt("registered", 1).apply();
        ActivationActivity active = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        assertEquals(View.GONE, active.findViewById(R.id.setup_done).getVisibility());
        View next = active.findViewById(R.id.setup_next_n);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(SelectLayoutActivity.class.getName(), nextStarted());
    }

    @Test
    public void backIsSwallowedUntilImeEnabledAndCurrent() {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // Neither enabled nor current: back is ignored.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        enableIme();
        // Enabled only: back is still ignored.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        selectIme();
        // Enabled and current: back finishes the page.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void layoutChoiceIsSavedAndDoneOpensSettings() {
        SelectLayoutActivity activity = Robolectric.buildActivity(SelectLayoutActivity.class).setup().get();
        View newImage = activity.findViewById(R.id.tutorial_new_layout_image_view);
        View oldImage = activity.findViewById(R.id.tutorial_old_layout_image_view);
        // With no layout type stored, the new layout is the selected one.
        assertTrue(newImage.isSelected());
        oldImage.performClick();
        assertTrue(oldImage.isSelected());
        assertFalse(newImage.isSelected());
        // The click stores layout type 1 at once, before Done is pressed.
        assertEquals(1, ToolbarSettings.getLayoutType(prefs));
        activity.findViewById(R.id.setup_done).performClick();
        assertEquals(SettingsComposeActivity.class.getName(), nextStarted());
        // Done clears the layout-selection flag, the same one setShowLayoutSelection(false) clears
        // in the tests above, then closes the page.
        assertFalse(ToolbarSettings.shouldShowLayoutSelection(prefs));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedOldLayoutIsShownSelectedOnResume() {
        // Type 1 is the old layout, as the click in the previous test stored.
        ToolbarSettings.setLayoutType(prefs, 1);
        SelectLayoutActivity activity = Robolectric.buildActivity(SelectLayoutActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.tutorial_old_layout_image_view).isSelected());
        assertFalse(activity.findViewById(R.id.tutorial_new_layout_image_view).isSelected());
    }

    @Test
    public void q9SetupActivityOpens() {
        // Only checks that the activity gets through create, start and resume without throwing.
        assertNotNull(Robolectric.buildActivity(Q9SetupActivity.class).setup().get());
    }
}
