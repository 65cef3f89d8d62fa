/*
 * Runs LatinIME as the system would on a page with two fields. Input is started on one field, and
 * keys are pressed by label through ImeHost, so every tap goes through the keyboard view's own
 * touch handling to the editor. The tests cover typing, delete, enter, layout and shift, moving
 * between fields, the options dialog, hiding behind KeyInputProcessor's byte check, and Ctrl
 * shortcuts. They also cover the licence and registration states, one of them against a local
 * LicenceServer. The keyboard starts on the 9-key panel, so tests that type letters first call
 * latin().
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.navigation.ComposeTestSupport;
import app.navigation.KeyInputProcessor;
import app.navigation.LicenceServer;
import app.navigation.LicenseBlob;
import app.navigation.LicenseResult;
import app.navigation.RegistrationResult;
import app.navigation.RegistrationState;
import app.navigation.SettingStore;
import app.navigation.SettingsDataStoreKt;
import app.navigation.SettingsKey;

import com.galtelio.settings.SettingsComposeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The keyboard service as the system drives it: started on a field, keys pressed on its keyboard view. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    private Activity page;
    private EditText first;
    private EditText second;
    private LatinIME ime;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        page = controller.get();
        LinearLayout fields = new LinearLayout(page);
        fields.setOrientation(LinearLayout.VERTICAL);
        first = new EditText(page);
        // First asks for Next and second for Done; the enter test relies on both: Done on
        // single-line second, a newline in multi-line first.
        first.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        second = new EditText(page);
        second.setImeOptions(EditorInfo.IME_ACTION_DONE);
        fields.addView(first);
        fields.addView(second);
        page.setContentView(fields);
        controller.windowFocusChanged(true);
        first.requestFocus();
        // The service is created and given its token, but input is not started here, so each test
        // picks the field it starts on.
        ime = Robolectric.buildService(LatinIME.class).create().get();
        ImeHost.attach(ime);
    }

    @After
    public void openGatesNoMore() {
        // These fields are static and outlive the test instance, so setting them back to null
        // shuts the gate again for later tests.
        KeyInputProcessor.expectedBytes = null;
        KeyInputProcessor.actualBytes = null;
    }

    private void start(EditText field) {
        ImeHost.startInput(ime, field);
    }

    private void press(String... keys) {
        for (String key : keys) {
            ImeHost.press(ime, key);
        }
    }

    /** To the Latin layout, from the 9-key panel the keyboard starts with. */
    private void latin() {
        // Presses ABC only on the 9-key panel; on the Latin layout it does nothing.
        if (labels().contains("ABC")) {
            press("ABC");
        }
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : ime.keyboardSwitcher.mainKeyboardView.getKeyboard().getKeys()) {
            // String.valueOf turns a null label, as on an icon key, into "null" instead of
            // throwing.
            labels.add(String.valueOf(key.label));
        }
        return labels;
    }

    private void store(boolean doubleSpacePeriod) throws InterruptedException {
        // runBlocking waits for the DataStore edit to finish, so the value is stored before the
        // next startInput reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                SettingsDataStoreKt.getSettingsDataStore(RuntimeEnvironment.getApplication()),
                (MutablePreferences prefs, Continuation<? super Unit> c) -> {
                    prefs.set(SettingsKey.USE_DOUBLE_SPACE_PERIOD, doubleSpacePeriod);
                    return Unit.INSTANCE;
                }, done));
    }

    @Test
    public void startsWithItsKeysWhenAFieldGetsFocus() {
        start(first);
        assertTrue(ime.isInputViewShown());
        assertNotNull(ime.inputView);
        assertTrue(labels().containsAll(List.of("1", "9", "#", "Del", "Enter", "ABC")));
    }

    @Test
    public void startsUnlicensedAndRunsTheLicenceScheduleWhileShown() throws Exception {
        assertSame(LicenseResult.Unlicensed.INSTANCE, ime.licence);
        start(first);
        // Polls up to 100 × 50 ms, about five seconds, for the state to leave Idle.
        for (int i = 0; i < 100 && ime.registration.state.getValue() == RegistrationResult.Idle.INSTANCE; i++) {
            Thread.sleep(50);
        }
        assertSame(RegistrationResult.Skip.INSTANCE, ime.registration.state.getValue());
    }

    @Test
    public void checksAStoredTrialOnlineWhenShownAndStoresTheServersRefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LicenceServer server = new LicenceServer();
        ComposeTestSupport.edit(p -> p.set(SettingsKey.REGISTRATION_URL, server.address()));
        // A blob of LicenseBlob.SIZE bytes: first byte 1, then the 16-character ASCII code from
        // offset 2; every other byte stays 0.
        byte[] blob = new byte[LicenseBlob.SIZE];
        blob[0] = 1;
        System.arraycopy("AB12CD34EF56GH78".getBytes(StandardCharsets.US_ASCII), 0, blob, 2, 16);
        new SettingStore(app).writeFile("setting.db", blob);
        InputMethodInfo imi = new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "ime", null);
        // Makes this keyboard the enabled and default input method before input starts.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(imi));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());
        start(first);
        // Polls up to five seconds for the server's answer to arrive as Rejected.
        for (int i = 0; i < 100 && !(ime.registration.state.getValue() instanceof RegistrationResult.Rejected); i++) {
            Thread.sleep(50);
        }
        // Stops the server before asserting, so a failing assertion doesn't leave it running.
        server.stop();
        assertEquals("Er-19", ((RegistrationResult.Rejected) ime.registration.state.getValue()).message);
        // The refusal is also stored: a new RegistrationState reads the status back.
        assertEquals(-100, new RegistrationState(app).getStatus());
    }

    @Test
    public void theOptionsKeyShowsTheDialogWhoseChoicesPickAnInputMethodOrOpenSettings() {
        start(first);
        // Starting input must not have logged anything under ErrorReporter.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
        press("Opt");
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // The first choice closes the dialog.
        options.getListView().performItemClick(null, 0, 0);
        assertFalse(options.isShowing());
        latin();
        press("Opt");
        options = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second choice opens the settings activity, checked by the next started intent.
        options.getListView().performItemClick(null, 1, 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsComposeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void typesLettersSpaceAndDeletesTheCharacterBeforeTheCursor() {
        start(first);
        latin();
        press("h", "i", "space", "o", "k", "Del");
        // Del removed the k after the cursor: "hi ok" becomes "hi o".
        assertEquals("hi o", first.getText().toString());
    }

    @Test
    public void doubleSpaceGivesAPeriodOnlyWhenTheEnglishOptionIsOn() throws Exception {
        start(first);
        latin();
        press("o", "k", "space", "space");
        // The option is on by default, so two spaces become ". ".
        assertEquals("ok. ", first.getText().toString());

        // Stored before input starts on second, so that start reads the new value.
        store(false);
        second.requestFocus();
        start(second);
        latin();
        press("o", "k", "space", "space");
        assertEquals("ok  ", second.getText().toString());
    }

    @Test
    public void deleteRemovesASelection() {
        first.setText("hello");
        first.setSelection(1, 4);
        start(first);
        press("Del");
        // Del with "ell" (1 to 4) selected deletes the whole selection: "hello" becomes "ho".
        assertEquals("ho", first.getText().toString());
    }

    @Test
    public void enterPerformsTheEditorsActionOrTypesANewline() {
        List<Integer> actions = new ArrayList<>();
        // A single-line field with Done: Enter performs the action and types no newline.
        second.setSingleLine(true);
        second.setOnEditorActionListener((view, action, event) -> actions.add(action));
        second.requestFocus();
        start(second);
        latin();
        press("a", "Enter");
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE), actions);
        assertEquals("a", second.getText().toString());

        first.requestFocus();
        start(first);
        latin();
        // first is multi-line, so Enter types a newline between a and b.
        press("a", "Enter", "b");
        assertEquals("a\nb", first.getText().toString());
    }

    @Test
    public void shiftAndTheLayoutSwitchChangeTheKeys() {
        start(first);
        // ABC leaves the 9-key panel for the Latin layout, whose 中 key goes back.
        press("ABC");
        assertTrue(labels().containsAll(List.of("q", "Shift", "中")));
        press("Shift");
        assertTrue(ime.keyboardSwitcher.mainKeyboardView.isShifted());
        press("a", "b");
        // Shift applies only to the next letter: "Ab".
        assertEquals("Ab", first.getText().toString());
        press("中");
        assertTrue(labels().contains("ABC"));
    }

    @Test
    public void nextAndPreviousMoveBetweenFields() {
        start(first);
        latin();
        press("Next");
        assertTrue(second.isFocused());
        // Moving focus does not restart input here, so it is started on second by hand before
        // Prev.
        start(second);
        press("Prev");
        assertTrue(first.isFocused());
    }

    @Test
    public void hideClosesTheKeyboardBehindTheIntegrityGate() {
        start(first);
        press("Hide");
        // With both byte arrays null the gate is shut, so Hide leaves the keyboard shown.
        assertTrue("the gate is shut: the key does nothing", ime.isInputViewShown());
        KeyInputProcessor.expectedBytes = new byte[]{7};
        // Equal arrays open the gate.
        KeyInputProcessor.actualBytes = new byte[]{7};
        press("Hide");
        // ImeHost answers a hide request by posting hideWindow to the main looper; idling runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ime.isInputViewShown());
    }

    @Test
    public void ctrlCopyPasteAndCutReachTheEditor() {
        first.setText("word");
        first.selectAll();
        start(first);
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        ImeHost.hardwareKey(ime, "ctrl+c");
        // Ctrl+C copies the selected text to the system clipboard.
        assertEquals("word", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        first.setSelection(4);
        ImeHost.hardwareKey(ime, "ctrl+v");
        // The caret sits at the end (4), so Ctrl+V appends the copy.
        assertEquals("wordword", first.getText().toString());
        first.setSelection(0, 4);
        ImeHost.hardwareKey(ime, "ctrl+x");
        // Ctrl+X cuts the first "word" (0 to 4), leaving the pasted one.
        assertEquals("word", first.getText().toString());
        ImeHost.hardwareKey(ime, "ctrl+q");
        // Ctrl+Q has no action, so the text is unchanged.
        assertEquals("word", first.getText().toString());
    }
}
