/*
 * Runs the keyboard as an Android input method service. onCreate sets up the licence state, the
 * key logic (KeyInputProcessor), the notice singleton and the toolbar and clipboard view models;
 * onCreateInputView then inflates the input view and attaches the key view, emoji palette,
 * suggestion strip and toolbar; onStartInputView reloads settings and resets state for each
 * editor. Software keys enter at onCodeInput, become KeyInput events handed to the processor
 * through onEvent, and only then update the symbol palette and the KeyboardSwitcher's shift and
 * panels. Hardware keys are first offered to KeyEventRouter's bindings. The nested helpers reach
 * back into the service's fields, and the view fields stay null until onCreateInputView has run.
 */
package com.brirerel.inputmethod.q9latin;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.navigation.BaseToolbarViewModel;
import app.navigation.CharTableLoader;
import app.navigation.DeviceIdentity;
import app.navigation.LicenseBlob;
import app.navigation.LicenseConfig;
import app.navigation.LicenseInfo;
import app.navigation.LicenseManager;
import app.navigation.LicenseResult;
import app.navigation.RegCodec;
import app.navigation.RegistrationController;
import app.navigation.RegistrationResult;
import app.navigation.RegistrationState;
import app.navigation.SettingStore;
import app.navigation.VerifyRequestFlowCoroutineKt;
import app.navigation.Composer2;
import app.navigation.ClipboardDataRepository;
import app.navigation.ClipboardPartsKt;
import app.navigation.ClipboardPastManager;
import app.navigation.ClipboardViewModel;
import app.navigation.ComposeToolbarView;
import app.navigation.DigitGate;
import app.navigation.EditorConnection;
import app.navigation.InputLogicSwitch;
import app.navigation.KeyCodes;
import app.navigation.KeyEventRouter;
import app.navigation.KeyInput;
import app.navigation.KeyInputProcessor;
import app.navigation.KeyTransaction;
import app.navigation.KeyboardSettings;
import app.navigation.KeyboardState;
import app.navigation.MainInputView;
import app.navigation.NoticeManager;
import app.navigation.NoticeThread;
import app.navigation.ScriptChecks;
import app.navigation.SymbolMap;
import app.navigation.OldToolbarViewModel;
import app.navigation.TextEditViewModel;
import app.navigation.ThemeUtils;
import app.navigation.ToolbarItems;
import app.navigation.ToolbarState;
import app.navigation.ToolbarVersionKey;
import app.navigation.VoiceConfig;
import app.navigation.VoiceRecognizerFactory;
import app.navigation.VoiceState;

import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.brirerel.inputmethod.InputViewKt;
import com.brirerel.inputmethod.keyboard.symbols.SymbolPalettesView;
import com.brirerel.inputmethod.suggestions.Q9SuggestionStripView;
import com.brirerel.ui.DrawAdjustView;
import com.galtelio.settings.SettingsComposeActivity;
import com.galtelio.theme.ThemeActivity;

import common.FloatingKeyboardLayout;
import common.KeyboardUpdater;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The input method service: it shows the keyboard in the input view, turns each key into a KeyInput for the key
 * logic (KeyInputProcessor) and keeps that logic in step with the editor.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener {
    /** Redraws the keys once the key logic changed their labels or the candidates. */
    public static final class UiHandler {
        private final LatinIME ime;

        UiHandler(LatinIME ime) {
            this.ime = ime;
        }

        public void refresh() {
            // The key view exists only after onCreateInputView, so a refresh before then does
            // nothing.
            MainKeyboardView view = ime.keyboardSwitcher.mainKeyboardView;
            if (view != null) {
                view.invalidateAllKeys();
            }
        }
    }

    /** The text being composed in the editor. */
    public static final class InputSession {
        private final LatinIME ime;

        InputSession(LatinIME ime) {
            this.ime = ime;
        }

        /** Leaves the composing text as it stands and drops what the key logic was composing. */
        public void finish(KeyboardSettings settings) {
            // The connection is null when no editor is bound; the processor is reset either way.
            InputConnection connection = ime.getCurrentInputConnection();
            if (connection != null) {
                // Ends composing while keeping the composed characters in the editor.
                connection.finishComposingText();
            }
            ime.processor.reset();
        }
    }

    /** The keyboard shown: the 9-key panel or the Latin layout, and the Latin layout's shift. */
    public static final class KeyboardSwitcher {
        private final LatinIME ime;
        public MainKeyboardView mainKeyboardView;
        public EmojiPalettesView emojiPalettesView;
        /**
         * Starts on the 9-key layout; toggleLayout flips between it and the QWERTY layout.
         */
        public int layoutId = R.xml.kbd_q9;
        /** 0 off, 1 for the next letter, 2 locked. */
        public int shiftMode;

        KeyboardSwitcher(LatinIME ime) {
            this.ime = ime;
        }

        public void loadKeyboard() {
            // Called from onCreateInputView and onStartInputView; until the key view exists there
            // is nothing to lay out.
            if (mainKeyboardView == null) {
                return;
            }
            // The keys are laid out across the keyboard's share of the screen's width (its stored location).
            android.util.DisplayMetrics screen = ime.getResources().getDisplayMetrics();
            // Only entries 1 and 2 of the location are used, as the left and right edges in
            // fractions of the screen. With no stored location the default spans 0 to 1: a
            // 1080-pixel screen gives width 1080, while edges 0.1 and 0.9 give round(1080 × 0.8) =
            // 864.
            float[] location = ime.keyboardLocation != null ? ime.keyboardLocation.fractions() : new float[]{-1f, 0f, 1f, 1f};
            int width = Math.round(screen.widthPixels * (location[2] - location[1]));
            // A new Keyboard is built on each call, so the shift state is applied to it again
            // right after.
            mainKeyboardView.setKeyboard(new Keyboard(ime, layoutId, 0, width, screen.heightPixels));
            mainKeyboardView.setShifted(shiftMode != 0);
            // The digit gate is on only while the 9-key layout is loaded.
            ime.digitGate.enabled = layoutId == R.xml.kbd_q9;
        }

        public void toggleLayout() {
            layoutId = layoutId == R.xml.kbd_q9 ? R.xml.kbd_qwerty : R.xml.kbd_q9;
            // Changing layout always clears shift, one-shot or locked.
            shiftMode = 0;
            loadKeyboard();
        }

        /** The emoji palette in place of the keys, or the keys again. */
        public void setEmojiKeyboard(boolean shown) {
            if (emojiPalettesView != null) {
                emojiPalettesView.setVisibility(shown ? View.VISIBLE : View.GONE);
                mainKeyboardView.setVisibility(shown ? View.GONE : View.VISIBLE);
            }
        }

        /** Shift once for the next letter, twice to lock, a third time off; the emoji key (-11) and back (-14). */
        public void onCodeInput(int code) {
            // The emoji key and its back key only swap the emoji palette and the keys; shift is
            // left unchanged.
            if (code == -11 || code == -14) {
                setEmojiKeyboard(code == -11);
                return;
            } else if (code == Keyboard.KEYCODE_SHIFT && layoutId == R.xml.kbd_qwerty) {
                // Cycles 0, 1, 2, 0, and only on the QWERTY layout; on the 9-key layout the shift
                // key is not a letter, so it falls through to the plain return.
                shiftMode = (shiftMode + 1) % 3;
            } else if (shiftMode == 1 && Character.isLetter(code)) {
                // A one-shot shift is spent by the first letter; a locked shift (2) stays on.
                shiftMode = 0;
            } else {
                // Any other code leaves shift and the key display untouched.
                return;
            }
            if (mainKeyboardView != null) {
                mainKeyboardView.setShifted(shiftMode != 0);
            }
        }
    }

    public final UiHandler uiHandler = new UiHandler(this);
    public final InputSession inputSession = new InputSession(this);
    public final KeyboardSwitcher keyboardSwitcher = new KeyboardSwitcher(this);
    public final DigitGate digitGate = new DigitGate();
    public final KeyEventRouter keyEventRouter = new KeyEventRouter();
    public KeyboardSettings currentSettings;
    public Dialog currentDialog;
    public KeyInputProcessor processor;
    public MainInputView mainInputView;
    public InputViewKt inputView;
    public FloatingKeyboardLayout keyboardLocation;
    /** The stored licence as the keyboard found it at its start. */
    public LicenseResult<LicenseInfo> licence;
    public RegistrationController registration;
    /**
     * The running licence re-verification job; verifyLicence starts at most one at a time and
     * onFinishInputView cancels it.
     */
    private Job verification;
    public TextEditViewModel textEditViewModel;
    public BaseToolbarViewModel toolbarViewModel;
    public ClipboardViewModel clipboardViewModel;
    /** The speech recognizer while voice input listens or waits for its result. */
    public SpeechRecognizer recognizer;
    /** The symbol palette, once the -3 key first showed it. */
    public SymbolPalettesView symbolPalettes;

    @Override
    public void onCreate() {
        super.onCreate();
        // The licence is loaded and synced once for the life of the service, before any key logic
        // exists.
        LicenseManager licenses = new LicenseManager(new LicenseConfig(this), new DeviceIdentity(this), new SettingStore(this),
                new RegistrationState(this));
        licence = licenses.loadLicense(this);
        licenses.syncLicense();
        // The controller gets its collaborators by field assignment, so all of them must be set
        // before verifyLicence passes it to the verify flow.
        registration = new RegistrationController();
        registration.inputMethod = this;
        registration.regPreferences = new RegistrationState(this);
        registration.deviceId = new DeviceIdentity(this);
        // Loaded without an editor here; onStartInputView loads the settings again with each
        // field's EditorInfo.
        currentSettings = KeyboardSettings.load(this, null);
        processor = new KeyInputProcessor(this, this);
        processor.tableLoader = new CharTableLoader(this);
        // NoticeManager is a shared singleton: it is pointed at this service and shows its dialogs
        // through the processor.
        NoticeManager notices = NoticeManager.INSTANCE;
        notices.mContext = this;
        notices.dialogHost = processor;
        SymbolMap.INSTANCE.load(this);
        processor.reloadDictionary();
        // This binding hands hardware key-downs to the processor's connection; onKeyDown tries the
        // bindings in list order.
        keyEventRouter.bindings.add(new KeyEventRouter.ConnectionKeyBinding(KeyEvent.ACTION_DOWN,
                new InputLogicSwitch(processor.inputConnection)));
        // The method reference fetches the connection on each use, so the view model follows
        // whichever editor is current.
        textEditViewModel = new TextEditViewModel(this, this::getCurrentInputConnection);
        // The stored toolbar version picks the old or the base toolbar view model; both share the
        // same text-edit view model.
        toolbarViewModel = ToolbarVersionKey.current(this) == ToolbarVersionKey.OLD
                ? new OldToolbarViewModel(this, textEditViewModel) : new BaseToolbarViewModel(this, textEditViewModel);
        clipboardViewModel = new ClipboardViewModel(this, new ClipboardDataRepository(this), new ClipboardPastManager(this));
        // The toolbar's clipboard item shows the clipboard panel; its close goes back to the keys.
        toolbarViewModel.getExternalPanelState().getContent().setValue(ClipboardPartsKt.clipboardPanel(clipboardViewModel));
        // The Kotlin callback must return Unit, hence the explicit return.
        clipboardViewModel.setOnClose(() -> {
            toolbarViewModel.showExternalPanel(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateInputView() {
        // Inflated with no parent; the service attaches the returned view itself.
        inputView = (InputViewKt) getLayoutInflater().inflate(R.layout.input_view, null);
        // The location is set up before any layout, so loadKeyboard below can read its fractions
        // for the key width.
        keyboardLocation = new FloatingKeyboardLayout(this);
        inputView.setPrefKeyboardLocation(keyboardLocation);
        inputView.updateKeyboardLocation(false);
        DrawAdjustView adjustView = inputView.findViewById(R.id.drawAdjustView);
        adjustView.setUpdateUi(new KeyboardUpdater(this, inputView));
        MainKeyboardView keyboardView = inputView.findViewById(R.id.keyboardView);
        keyboardView.setKeyboardActionListener(this);
        keyboardSwitcher.mainKeyboardView = keyboardView;
        // Inflated against the key view's parent only for its layout params, then added by hand,
        // hidden, as a sibling of the keys.
        EmojiPalettesView emojiView = (EmojiPalettesView) getLayoutInflater().inflate(R.layout.emoji_palettes_views,
                (ViewGroup) keyboardView.getParent(), false);
        emojiView.setKeyboardActionListener(this);
        emojiView.setVisibility(View.GONE);
        ((ViewGroup) keyboardView.getParent()).addView(emojiView);
        keyboardSwitcher.emojiPalettesView = emojiView;
        Q9SuggestionStripView strip = inputView.findViewById(R.id.suggestionStripView);
        mainInputView = new MainInputView(keyboardView, strip);
        // A tap on a candidate is replayed by onCandidatePicked as a digit key.
        strip.setOnPickListener(this::onCandidatePicked);
        mainInputView.applySettings(currentSettings);
        // Runs after keyboardLocation is set, so the key width follows the stored location and not
        // the full-width default.
        keyboardSwitcher.loadKeyboard();
        FrameLayout toolbarHolder = inputView.findViewById(R.id.toolbarHolder);
        toolbarHolder.addView(new ComposeToolbarView(this, toolbarViewModel));
        return inputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Settings are reloaded for this editor and handed to the processor before its reset, so
        // the reset sees them.
        currentSettings = KeyboardSettings.load(this, info);
        processor.updateSettings(currentSettings);
        processor.reset();
        // Each input session fetches the notice anew; reset dropped the last one's thread.
        NoticeManager.INSTANCE.noticeThread = new NoticeThread(this);
        // Seeds the processor's connection with the editor's initial selection, the baseline that
        // onUpdateSelection compares against.
        processor.inputConnection.reload(info.initialSelStart, info.initialSelEnd);
        if (mainInputView != null) {
            mainInputView.applySettings(currentSettings);
        }
        // Each new field starts unshifted, on the keys, with the symbol palette hidden and the
        // keyboard rebuilt at the current width.
        keyboardSwitcher.shiftMode = 0;
        keyboardSwitcher.setEmojiKeyboard(false);
        hideSymbolPalette();
        keyboardSwitcher.loadKeyboard();
        // Returns at once if a verification from an earlier field is still running.
        verifyLicence();
        toolbarViewModel.getInputState().setValue(info);
        textEditViewModel.update();
    }

    @Override
    public void onWindowShown() {
        super.onWindowShown();
        toolbarViewModel.onPanelVisibilityChanged(true);
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        toolbarViewModel.onPanelVisibilityChanged(false);
    }

    /**
     * While the keyboard is shown, the re-verification schedule runs for the stored licence blob (the trial's in
     * setting.db, else the first licence file), whether or not it verified here: the server has the say on it; the
     * second licence file is the fallback. What the schedule gives becomes the registration state.
     */
    private void verifyLicence() {
        // At most one verification job runs; a call while one is active changes nothing.
        if (verification != null && verification.isActive()) {
            return;
        }
        SettingStore store = new SettingStore(this);
        // The blob in setting.db comes first; if it is not valid, the store's trialFile is parsed
        // instead.
        LicenseBlob trial = RegCodec.INSTANCE.parse(store.readBytes(new File(getFilesDir(), "setting.db")), RegCodec.INSTANCE);
        LicenseBlob stored = trial.isValid() ? trial : RegCodec.INSTANCE.parse(store.readBytes(store.trialFile), RegCodec.INSTANCE);
        // If neither blob is valid, the ticket and its serial are both null.
        LicenseBlob ticket = stored.isValid() ? stored : null;
        String ticketId = ticket == null ? null : ticket.serial;
        // The device file's blob is sent as the request; an invalid one gives an empty request id
        // rather than null.
        LicenseBlob request = RegCodec.INSTANCE.parse(store.readBytes(store.deviceFile), RegCodec.INSTANCE);
        String requestId = request.isValid() ? request.serial : "";
        // Each result the flow emits replaces the registration state.
        FlowCollector<RegistrationResult> results = (result, continuation) -> {
            registration.state.setValue(result);
            return Unit.INSTANCE;
        };
        // Runs on the IO dispatcher in GlobalScope, so it is tied to no view; within this class,
        // only the cancel in onFinishInputView stops it before it finishes.
        verification = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> VerifyRequestFlowCoroutineKt.verifyRequestFlow(results, registration, ticket, ticketId,
                        request, requestId, new LicenseConfig(this), continuation));
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        // After the cancel the job is no longer active, so the next onStartInputView can start a
        // fresh verification.
        if (verification != null) {
            verification.cancel(null);
        }
    }

    @Override
    public void onDestroy() {
        // The recognizer is destroyed and the voice state reset before the service goes away.
        stopVoice();
        super.onDestroy();
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // Drops whatever the key logic was composing once the editor goes.
        if (processor != null) {
            processor.reset();
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        EditorConnection connection = processor.inputConnection;
        // A selection other than the one the last edit left means the user moved the cursor.
        if (newSelStart != connection.selectionStart || newSelEnd != connection.selectionEnd) {
            // Taken only when the new selection differs from the one the connection recorded,
            // which marks a cursor move by the user.
            connection.reload(newSelStart, newSelEnd);
        }
        // Runs on every selection change, whether or not the cursor moved.
        textEditViewModel.update();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The processor's connection is refreshed on each hardware key, since the editor may have
        // changed since the last one.
        processor.inputConnection.connection = getCurrentInputConnection();
        for (KeyEventRouter.KeyBinding binding : keyEventRouter.bindings) {
            // A binding takes the key only when its modifier matches and its dispatch accepts the
            // code; the first that does consumes the event, and if none does the default handling
            // runs.
            if (KeyEventRouter.KeyBinding.isModifierPressed(binding.keyCode, event) && binding.dispatch(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat) {
        int code = primaryCode;
        // While shift is on, one-shot or locked, letters reach the key logic as capitals.
        if (keyboardSwitcher.shiftMode != 0 && Character.isLetter(code)) {
            code = Character.toUpperCase(code);
        }
        // Positive codes are sent as the code point; zero and negative codes go as the key code
        // with NOT_A_CODE_POINT.
        KeyInput event = code > 0
                ? KeyInput.createSoftwareKey(code, 0, x, y, isKeyRepeat, 0)
                : KeyInput.createSoftwareKey(KeyInput.NOT_A_CODE_POINT, code, x, y, isKeyRepeat, 0);
        // Codes above PANEL_BASE are panel keys: the flag and base let onEvent recover the key's
        // own value as rawCode minus codeBase, so PANEL_BASE + '1' yields '1'.
        if (code > KeyCodes.PANEL_BASE) {
            event.modifiers |= KeyCodes.PANEL_KEY;
            event.codeBase = KeyCodes.PANEL_BASE;
        }
        // The key logic sees the key before the palette or switcher react, so the shift it is
        // given is the state before this key.
        onEvent(event);
        // -3 opens the symbol palette; the emoji key -11 and its back key -14 close it.
        if (code == -3) {
            showSymbolPalette();
        } else if (code == -14 || code == -11) {
            hideSymbolPalette();
        }
        // Comes last, so a shift key or a letter changes shift only after the key logic has used
        // the old state.
        keyboardSwitcher.onCodeInput(code);
    }

    /** Shows the symbol palette in place of the strip and the keys, on its symbol pages (the tab code -22 picks). */
    public void showSymbolPalette() {
        // Nothing to show before onCreateInputView.
        if (inputView == null) {
            return;
        }
        ViewGroup area = inputView.findViewById(R.id.keyboardArea);
        // Inflated once and reused; made again only when it is not a child of the current keyboard
        // area, as after a new input view.
        if (symbolPalettes == null || symbolPalettes.getParent() != area) {
            symbolPalettes = (SymbolPalettesView) getLayoutInflater().inflate(R.layout.symbol_palettes_view, area, false);
            symbolPalettes.setKeyboardActionListener(this);
            area.addView(symbolPalettes);
        }
        // Runs on every show, with fresh key attributes and icons and the current editor's info;
        // -22 picks the symbol tab.
        symbolPalettes.startInput(null, new KeyVisualAttributes(), new KeyboardIconsSet(), getCurrentInputEditorInfo(), -22);
        // The strip and keys are hidden, not removed, so hideSymbolPalette can show them again.
        area.findViewById(R.id.suggestionStripView).setVisibility(View.GONE);
        area.findViewById(R.id.keyboardView).setVisibility(View.GONE);
        symbolPalettes.setVisibility(View.VISIBLE);
    }

    /** The strip and the keys again in place of the symbol palette (its alphabet key, code -14, or input on a new field). */
    public void hideSymbolPalette() {
        // Returns unless the palette is showing, so onStartInputView and the emoji keys may call
        // this at any time.
        if (symbolPalettes == null || symbolPalettes.getVisibility() != View.VISIBLE) {
            return;
        }
        // The palette is released before it is hidden; its parent is the keyboard area
        // showSymbolPalette added it to.
        symbolPalettes.release();
        symbolPalettes.setVisibility(View.GONE);
        ViewGroup area = (ViewGroup) symbolPalettes.getParent();
        area.findViewById(R.id.suggestionStripView).setVisibility(View.VISIBLE);
        area.findViewById(R.id.keyboardView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextInput(String text) {
        // Text keys pass through the same key logic as single keys.
        onEvent(KeyInput.createTextKey(text, 0));
    }

    private void onEvent(KeyInput event) {
        // The length before the key lets the text this key committed be cut out afterwards: 5
        // characters before and 6 after give the one new character.
        StringBuilder committed = processor.inputConnection.committedText;
        int before = committed.length();
        KeyTransaction transaction = processor.handleKeyEvent(currentSettings, event, keyboardSwitcher.shiftMode,
                ScriptChecks.SCRIPT_LATIN, uiHandler, mainInputView);
        // Panel keys then update the recent-character pages, with the committed text or, when none
        // was committed, with the digit.
        if ((event.modifiers & KeyCodes.PANEL_KEY) != 0) {
            onPanelKey(event.rawCode - event.codeBase, committed.length() > before ? committed.substring(before) : "");
        }
        // A requested reset runs after the panel step, so onPanelKey still sees the state the key
        // left.
        if (transaction.resetRequested) {
            processor.reset();
        }
        // The candidate bar is cleared only when suggestions need updating and the editor's text
        // was not changed.
        if (transaction.requiresUpdateSuggestions && !transaction.didAffectContents) {
            refreshCandidates();
        }
    }

    /**
     * The recently used characters of a stroke: a code's first digit (1 to 6) offers them first, and a character
     * typed is recorded under it. Pages are kept apart for the traditional (0) and simplified (1) modes.
     */
    private void onPanelKey(int digit, String typed) {
        KeyboardState state = KeyboardState.INSTANCE;
        // An input mode of 6 or above counts as traditional (0); lower modes as simplified (1).
        int mode = state.inputMode >= 6 ? 0 : 1;
        // Committed text is recorded; otherwise only a single digit of code, outside candidate
        // selection, offers that digit's page.
        if (!typed.isEmpty()) {
            processor.recordUsage(mode, typed);
        } else if (digit >= '1' && digit <= '9' && state.code.length() == 1 && !state.selecting) {
            // digit is a character value: '1' to '9' map to pages 0 to 8, so '3' loads page 2.
            char[] recent = processor.loadPageChars(digit - '1', mode);
            // With no stored page, the candidates stay as they were.
            if (recent != null) {
                Composer2.INSTANCE.offerFirst(recent);
                // 2 is passed with the traditional dictionary, 1 otherwise.
                mainInputView.updateCandidates(currentSettings.traditionalDictionary ? 2 : 1, false);
            }
        }
    }

    /** A tap on a candidate picks it as its digit key would. */
    private void onCandidatePicked(int index) {
        KeyboardState state = KeyboardState.INSTANCE;
        // An index past the candidate list is ignored.
        if (index < state.candidates.size()) {
            state.cursor = index;
            state.selecting = true;
            // The cursor keeps the full index, while the key sent is its position on the page:
            // were PAGE_SIZE 5, index 7 would send PANEL_BASE + '1' + 2, the third digit key.
            onCodeInput(KeyCodes.PANEL_BASE + '1' + index % KeyboardState.PAGE_SIZE, 0, 0, false);
        }
    }

    /**
     * Presses and releases need no action; keys act through onCodeInput.
     */
    @Override
    public void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer) {
    }

    @Override
    public void onReleaseKey(int primaryCode, boolean withSliding) {
    }

    /** Shows a dialog over the input view. */
    public void showDialog(AlertDialog dialog) {
        Window window = dialog.getWindow();
        IBinder token = inputView != null ? inputView.getWindowToken() : null;
        // With a window and the input view's token, the dialog is attached to the keyboard's
        // window; otherwise it shows with its own defaults.
        if (window != null && token != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.token = token;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            window.setAttributes(params);
            // FLAG_ALT_FOCUSABLE_IM flips how the dialog window interacts with the input method.
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Kept so isShowingOptionDialog can tell whether it is still up.
        currentDialog = dialog;
        dialog.show();
    }

    public boolean isShowingOptionDialog() {
        return currentDialog != null && currentDialog.isShowing();
    }

    /** The input options: pick another input method, or open the keyboard's settings. */
    public void showOptionDialog() {
        CharSequence[] items = {getString(R.string.select_input_method), getString(R.string.english_ime_settings)};
        // The builder gets a themed context from ThemeUtils.wrap.
        AlertDialog dialog = new AlertDialog.Builder(ThemeUtils.wrap(this))
                .setTitle(R.string.english_ime_input_options)
                .setItems(items, (d, which) -> {
                    d.dismiss();
                    // Item 0 opens the system picker, item 1 the settings screen; NEW_TASK is
                    // needed to start an activity from a service.
                    if (which == 0) {
                        handleSpecialKey();
                    } else {
                        startActivity(new Intent(this, SettingsComposeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .create();
        showDialog(dialog);
    }

    /**
     * Changes only the switcher's shift or emoji state; nothing reaches the key logic.
     */
    public void handleKey(int code) {
        keyboardSwitcher.onCodeInput(code);
    }

    /** The system's input method picker. */
    public void handleSpecialKey() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }

    public void switchLanguage() {
        keyboardSwitcher.toggleLayout();
    }

    public void refreshCandidates() {
        if (mainInputView != null) {
            // Refreshing amounts to clearing the bar.
            mainInputView.candidateBar.clear();
        }
    }

    public void restartSuggestions(ArrayList<?> suggestions) {
        if (mainInputView != null) {
            mainInputView.candidateBar.setSuggestions(suggestions, -1);
        }
    }

    public void forwardText(String text, String extra) {
        // A null text commits nothing.
        if (text != null) {
            commitText(text);
        }
    }

    public void commitText(String text) {
        InputConnection connection = getCurrentInputConnection();
        // A cursor position of 1 leaves the cursor after the committed text.
        if (connection != null) {
            connection.commitText(text, 1);
        }
    }

    /** A toolbar item for the service: the pages it opens, hiding the keyboard, switching, the keyboard's position. */
    public void handleToolbarKey(ToolbarItems.ItemId id) {
        // Close and done both hide the keyboard; single-hand and split both update the location
        // with true, normal with false; size, height and floating relayout the adjust view; emoji
        // goes through onCodeInput as the -11 key, so the key logic sees it too.
        switch (id) {
            case SETTING:
                startActivity(new Intent(this, SettingsComposeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case KBD_THEME:
                startActivity(new Intent(this, ThemeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case CLOSE:
            case KEYBOARD_DONE:
                requestHideSelf(0);
                break;
            case EARTH:
                handleSpecialKey();
                break;
            case Q9IMESWITCH:
                switchLanguage();
                break;
            case ADJUST_KBD_NORMAL:
                if (inputView != null) {
                    inputView.updateKeyboardLocation(false);
                }
                break;
            case ADJUST_KBD_SINGLE_HAND:
            case ADJUST_KBD_SPLIT:
                if (inputView != null) {
                    inputView.updateKeyboardLocation(true);
                }
                break;
            case ADJUST_KBD_SIZE:
            case ADJUST_KBD_HEIGHT:
            case ADJUST_KBD_FLOATING:
                if (inputView != null) {
                    inputView.relayoutDrawAdjust();
                }
                break;
            case EMOJI:
                onCodeInput(-11, -1, -1, false);
                break;
            case VOICE:
            case OLD_VOICE:
                // The voice items toggle: the active state stops listening, any other state starts
                // it.
                if (toolbarViewModel.getState().getValue() == ToolbarState.Voice.Active.INSTANCE) {
                    stopVoice();
                } else {
                    startVoice();
                }
                break;
            case VOICE_CANCEL:
                stopVoice();
                break;
            default:
                break;
        }
    }

    /**
     * Listens through the recognition service that VoiceRecognizerFactory finds (none: nothing starts, and the toolbar
     * hears that voice input can't be had); the toolbar's voice state is active while it listens.
     */
    private void startVoice() {
        SpeechRecognizer found = VoiceRecognizerFactory.createRecognizer(this, VoiceConfig.DEFAULT);
        // The toolbar learns whether a recognizer was found before anything starts.
        toolbarViewModel.onVoiceStateChanged(new VoiceState(found != null));
        if (found == null) {
            return;
        }
        // Destroys any earlier recognizer first; stopVoice may also reset the toolbar state, which
        // is set active again below.
        stopVoice();
        recognizer = found;
        recognizer.setRecognitionListener(new VoiceListener());
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, VoiceConfig.DEFAULT.language()));
        // Set only after listening has started.
        toolbarViewModel.getState().setValue(ToolbarState.Voice.Active.INSTANCE);
    }

    private void stopVoice() {
        // With no recognizer, only the toolbar state is reset.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        restVoice();
    }

    private void restVoice() {
        // Only the active voice state goes back to the default; other toolbar states are left
        // alone.
        if (toolbarViewModel.getState().getValue() == ToolbarState.Voice.Active.INSTANCE) {
            toolbarViewModel.getState().setValue(ToolbarState.Companion.getDefault());
        }
    }

    /** The recognizer's answers: the best result is typed into the editor; an error types nothing. */
    private final class VoiceListener implements RecognitionListener {
        @Override
        public void onResults(Bundle results) {
            // A missing or empty list commits nothing, but the recognizer is still destroyed.
            ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (heard != null && !heard.isEmpty()) {
                commitText(heard.get(0));
            }
            stopVoice();
        }

        @Override
        public void onError(int error) {
            stopVoice();
        }

        @Override
        public void onEndOfSpeech() {
            // End of speech only resets the toolbar; the recognizer stays until results or an
            // error arrive.
            restVoice();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    /** Lays the keyboard out again, as after its location changed. */
    public void loadKeyboard() {
        // Rebuilds the keys at the current width, then asks the input view to lay out again.
        keyboardSwitcher.loadKeyboard();
        if (inputView != null) {
            inputView.requestLayout();
        }
    }
}
