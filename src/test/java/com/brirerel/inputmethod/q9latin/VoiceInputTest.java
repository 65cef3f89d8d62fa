/*
 * Drives voice input through the toolbar's voice items. ImeHost.installRecognizer registers a
 * recognition service, ToolbarTest.click taps an item by its description, and ImeHost.voice feeds
 * the running recognizer a result text or an error code. listening reads the toolbar view model's
 * state. The last test calls VoiceRecognizerFactory directly to check which VoiceConfig values
 * yield a recognizer. The After hook clears the toolbar version preference so that the old toolbar
 * chosen in one test does not leak into others.
 */
package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import app.navigation.ComposeTestSupport;
import app.navigation.ToolbarState;
import app.navigation.ToolbarVersionKey;
import app.navigation.VoiceConfig;
import app.navigation.VoiceRecognizerFactory;
import app.navigation.VoiceSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

/** Voice input from the toolbar's voice items, on a device with a speech recognition service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceInputTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LatinIME ime;
    private EditText field;

    private void start() throws Exception {
        field = ImeHost.focusedField();
        ime = ImeHost.start(field);
        ComposeTestSupport.settle();
    }

    private boolean listening() {
        // The state is compared by identity with the Active singleton, so any other state counts
        // as not listening.
        return ime.toolbarViewModel.getState().getValue() == ToolbarState.Voice.Active.INSTANCE;
    }

    @After
    public void newToolbar() {
        ComposeTestSupport.edit(prefs -> prefs.remove(ToolbarVersionKey.VERSION));
    }

    @Test
    public void voiceBuiltinListensAndTypesWhatItHears() throws Exception {
        ImeHost.installRecognizer(app);
        start();
        ToolbarTest.click(ime, "Voice builtin");
        assertTrue(listening());
        // The recognizer intent requests zh-HK through the standard speech language extra.
        assertEquals("zh-HK", shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                .getStringExtra("android.speech.extra.LANGUAGE"));
        // A result of 早晨 with error code 0 types the text into the field and ends listening.
        ImeHost.voice("早晨", 0);
        assertEquals("早晨", field.getText().toString());
        assertFalse(listening());
    }

    @Test
    public void voiceGoogleOfTheOldToolbarTypesWhatItHears() throws Exception {
        ComposeTestSupport.edit(prefs -> prefs.set(ToolbarVersionKey.VERSION, ToolbarVersionKey.OLD));
        ImeHost.installRecognizer(app);
        start();
        ToolbarTest.click(ime, "Voice google");
        assertTrue(listening());
        ImeHost.voice("hello", 0);
        assertEquals("hello", field.getText().toString());
        assertFalse(listening());
    }

    @Test
    public void anErrorEndsListeningAndATapOnTheActiveItemCancels() throws Exception {
        ImeHost.installRecognizer(app);
        start();
        ToolbarTest.click(ime, "Voice builtin");
        // An error with no text leaves the field empty and ends listening.
        ImeHost.voice(null, SpeechRecognizer.ERROR_NO_MATCH);
        assertFalse(listening());
        assertEquals("", field.getText().toString());
        ToolbarTest.click(ime, "Voice builtin");
        // The second tap starts a new recognizer, and the third tap on the now active item cancels
        // it and destroys that same recognizer.
        SpeechRecognizer second = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ToolbarTest.click(ime, "Voice builtin");
        assertFalse(listening());
        assertTrue(shadowOf(second).isDestroyed());
    }

    @Test
    public void theServiceDestroyedWhileListeningReleasesTheRecognizer() throws Exception {
        ImeHost.installRecognizer(app);
        start();
        ToolbarTest.click(ime, "Voice builtin");
        // Destroying the service while it is listening destroys the recognizer it created.
        ime.onDestroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    @Test
    public void withoutARecognitionServiceNothingListens() throws Exception {
        // With no recognition service installed, tapping the item never reaches the Active state.
        start();
        ToolbarTest.click(ime, "Voice builtin");
        assertFalse(listening());
    }

    @Test
    public void theFactoryTakesTheNamedService() {
        VoiceConfig custom = new VoiceConfig(true, new VoiceSettings("", ""), "zh-HK");
        // When the flag is true, an empty service name gives no recognizer, while a flattened
        // component name gives one even before any service is installed.
        assertNull("no custom service named", VoiceRecognizerFactory.createRecognizer(app, custom));
        custom = new VoiceConfig(true, new VoiceSettings("com.android.recognition/.RecognitionService", ""), "zh-HK");
        assertNotNull(VoiceRecognizerFactory.createRecognizer(app, custom));
        // DEFAULT reads the secure voice_recognition_service setting; it gives null while that
        // setting is unset and a recognizer once it is set.
        assertNull("the system names none", VoiceRecognizerFactory.createRecognizer(app, VoiceConfig.DEFAULT));
        Settings.Secure.putString(app.getContentResolver(), "voice_recognition_service", "com.android.recognition/.RecognitionService");
        assertNotNull(VoiceRecognizerFactory.createRecognizer(app, VoiceConfig.DEFAULT));
        VoiceConfig named = new VoiceConfig(false, new VoiceSettings("", "not a component"), "zh-HK");
        // A config whose flag is false and whose second setting is not a component name gives
        // null, even with the system setting present.
        assertNull("a default service that names no component", VoiceRecognizerFactory.createRecognizer(app, named));
        ImeHost.installRecognizer(app);
        SpeechRecognizer installed = VoiceRecognizerFactory.createRecognizer(app, custom);
        // The hidden mServiceComponent field inside mDelegate is read by reflection to confirm
        // that the recognizer targets the named component.
        assertEquals("the named service, installed", ComponentName.unflattenFromString("com.android.recognition/.RecognitionService"),
                ReflectionHelpers.getField(ReflectionHelpers.getField(installed, "mDelegate"), "mServiceComponent"));
    }
}
