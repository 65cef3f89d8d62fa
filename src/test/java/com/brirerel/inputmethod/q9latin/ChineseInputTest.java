/*
 * Robolectric tests that drive the 9-key input method through ImeHost on a focused EditText. They
 * press named keys and check the composed code, the candidate list, the committed text, stored
 * DataStore settings, a notice dialog and the character-table remap. Every test starts with
 * permissions granted and KeyInputProcessor's static gate fields open. tearDown puts those statics
 * back, clears the Composer2 singleton and stops the notice server, because that state outlives a
 * single test. Field text, permissions and statics must be arranged before start() creates the
 * IME.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.datastore.preferences.core.Preferences;

import app.navigation.CharTableLoader;
import app.navigation.Composer2;
import app.navigation.KeyInputProcessor;
import app.navigation.KeyboardState;
import app.navigation.NoticeManager;
import app.navigation.NoticeServer;
import app.navigation.SettingsDataStoreKt;
import app.navigation.SettingsKey;

import com.galtelio.permissions.PermissionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The 9-key panel's Chinese input, begun behind the key logic's gates as only a test may. */
@RunWith(RobolectricTestRunner.class)
public class ChineseInputTest {
    /**
     * Granted in setUp and denied again by the dictionary test; the grant callback gets this same
     * array with one result per entry.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    private EditText field;
    private LatinIME ime;
    /**
     * A fresh local server for each test, stopped in tearDown; the notice test points the
     * NOTICE_URL setting at its address.
     */
    private NoticeServer notices;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Opens the key logic's gate for tests; withTheGateShutDigitsTypeNothing shows that with
        // stateCode -100 digits change neither the field nor the code.
        KeyInputProcessor.stateCode = 6;
        KeyInputProcessor.expectedBytes = new byte[]{3};
        KeyInputProcessor.actualBytes = new byte[]{3};
        notices = new NoticeServer();
        field = ImeHost.focusedField();
    }

    @After
    public void tearDown() {
        // Restores the shut gate values, since these statics would otherwise carry into the next
        // test in the same process.
        KeyInputProcessor.stateCode = -100;
        KeyInputProcessor.expectedBytes = null;
        KeyInputProcessor.actualBytes = null;
        KeyInputProcessor.charTable = null;
        Composer2.INSTANCE.clear();
        notices.stop();
    }

    private void start() throws Exception {
        ime = ImeHost.start(field);
    }

    private void press(String... keys) {
        for (String key : keys) {
            ImeHost.press(ime, key);
        }
    }

    /**
     * Blocks on the first value of the settings flow and returns a snapshot, so a later write is
     * seen only by calling this again.
     */
    private Preferences settings() throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                SettingsDataStoreKt.getSettingsDataStore(RuntimeEnvironment.getApplication()).getData(), cont));
    }

    @Test
    public void digitsBuildACodeAndADigitOrATapPicksACandidate() throws Exception {
        start();
        // Code "32" offers 说; "#" enters selection and "2" commits it.
        press("3", "2");
        assertEquals("32", KeyboardState.INSTANCE.code.toString());
        assertTrue(KeyboardState.INSTANCE.candidates.contains("说"));
        press("#", "2");
        assertEquals("说", field.getText().toString());

        press("3", "2");
        // Child 2 of the candidate bar gives the same 语 that key "3" picks after "#" in the stroke
        // test; the click's effect is posted, so the main looper is idled before reading the
        // field.
        ime.mainInputView.candidateBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("说语", field.getText().toString());
    }

    @Test
    public void withTheGateShutDigitsTypeNothing() throws Exception {
        // Shut before start() so the IME comes up gated.
        KeyInputProcessor.stateCode = -100;
        start();
        press("3", "2", "#", "1");
        assertEquals("", field.getText().toString());
        assertEquals(0, KeyboardState.INSTANCE.code.length());
    }

    @Test
    public void modeKeysChangeTheModeAndSaveTheInputFormat() throws Exception {
        start();
        press("M2");
        assertEquals(2, KeyboardState.INSTANCE.inputMode);
        press("M3");
        assertEquals(3, KeyboardState.INSTANCE.inputMode);
        // Polls for at most 40 rounds of 50 ms, about 2 s, idling the main looper each round,
        // because the DataStore write finishes asynchronously.
        for (int i = 0; i < 40 && !"3".equals(settings().get(SettingsKey.INPUT_FORMAT)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("3", settings().get(SettingsKey.INPUT_FORMAT));
        // Mode cycles to the stored format's mode: "3" is read back as mode 3 on the next cycle key.
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), true);
        press("M0", "Mode");
        assertEquals(3, KeyboardState.INSTANCE.inputMode);
    }

    @Test
    public void hashDeleteAndClearActOnTheCode() throws Exception {
        field.setText("ab");
        field.setSelection(2);
        start();
        // Clr empties a one-digit code and leaves "ab" alone.
        press("3", "Clr");
        assertEquals(0, KeyboardState.INSTANCE.code.length());
        // The assertions show that after Del the code "32" is gone and the field has lost its last
        // character, "ab" becoming "a".
        press("3", "2", "Del");
        assertEquals(0, KeyboardState.INSTANCE.code.length());
        assertEquals("a", field.getText().toString());
        press("3", "#");
        assertTrue(KeyboardState.INSTANCE.selecting);
    }

    @Test
    public void aCharacterTypedIsOfferedFirstForItsStroke() throws Exception {
        start();
        press("3", "2", "#", "3");
        assertEquals("语", field.getText().toString());
        // Right after 语 is committed, a lone "3" lists it first.
        press("3");
        assertEquals("语", KeyboardState.INSTANCE.candidates.get(0));
        // The recent-character page comes back as four chars with the just-typed 语 at index 0.
        char[] recent = ime.processor.loadPageChars(2, 1);
        assertEquals('语', recent[0]);
        assertEquals(4, recent.length);
    }

    @Test
    public void theDictionaryLoadsOnceStoragePermissionIsGranted() throws Exception {
        // With permissions denied, the first key finds no dictionary and a permission request
        // activity is started.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        start();
        press("3");
        assertFalse(Composer2.INSTANCE.hasCandidates);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        PermissionHelper.RequestActivity asking =
                Robolectric.buildActivity(PermissionHelper.RequestActivity.class, request).setup().get();
        // Request code 1 with three zeros, which is PERMISSION_GRANTED for each permission; the
        // assertion after it shows the simplified dictionary file is written in response.
        asking.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0, 0});
        assertTrue(new File(Composer2.INSTANCE.dictionaryDir, Composer2.SIMPLIFIED_FILE).exists());
        // Clr first so "3" starts a fresh code that now looks up the loaded dictionary.
        press("Clr", "3");
        assertTrue(Composer2.INSTANCE.hasCandidates);
    }

    @Test
    public void aNoticeShowsOnceForItsId() throws Exception {
        notices.publish("n1", "Server maintenance tonight");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                SettingsDataStoreKt.getSettingsDataStore(RuntimeEnvironment.getApplication()), (prefs, c) -> {
                    prefs.set(SettingsKey.NOTICE_URL, notices.address());
                    return kotlin.Unit.INSTANCE;
                }, done));
        start();
        press("3");
        // Waits up to 5 s for the fetch thread the first key started; the dialog shows on the
        // following key.
        NoticeManager.INSTANCE.noticeThread.join(5000);
        press("2");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        ((androidx.appcompat.app.AlertDialog) notice).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores the notice id, so the "#" press that follows brings up no new dialog
        // for n1.
        assertEquals("n1", settings().get(SettingsKey.NOTICE_ID));
        press("#");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCharacterTableRemapsOnlyAboveStateTwo() {
        // Under stateCode 6 from setUp, Han characters are remapped and "a" passes through; at
        // stateCode 2 the same string comes back unchanged.
        KeyInputProcessor.charTable = new CharTableLoader(RuntimeEnvironment.getApplication()).loadSimplified();
        assertEquals("這個a", KeyInputProcessor.remapCharTable("这个a"));
        KeyInputProcessor.stateCode = 2;
        assertEquals("这个a", KeyInputProcessor.remapCharTable("这个a"));
    }
}
