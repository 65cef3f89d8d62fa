package app.navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.os.Environment;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.common.StringUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.brirerel.inputmethod.q9latin.LatinIME;
import com.galtelio.permissions.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeSet;
import java.util.UUID;
import java.util.Vector;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import com.galtelio.settings.PreferenceStore;

import common.CodePointFilter;
import common.SpeechManager;
import common.StrokePresets;

import shared.AppScope;
import shared.StringLookup;

/**
 * The instance itself is handed out as the DialogHost and PermissionHelper callback, so dialog
 * display and permission results pass through the overrides below to the LatinIME host.
 */
public final class KeyInputProcessor implements ImeEventListener, DialogHost, PermissionHelper.Callback {

    /**
     * Lookup table read two bytes per character, high byte first, by remapCharTable.
     * updateSettings loads it from tableLoader, choosing the traditional or simplified table from
     * the traditionalDictionary setting. Being static, it is shared by every instance.
     */
    public static byte[] charTable;
    /**
     * The function-key path compares this array with actualBytes. Per-key handling runs only when
     * both are non-null and hold equal contents; in every other case the difference is sent to
     * ErrorReporter and only the shared handleFunctionKey step runs.
     */
    public static byte[] expectedBytes;
    public static byte[] actualBytes;
    /**
     * Gates several paths. The digit path does its work only when this is exactly 6, commits
     * engine output only above 1, and remapCharTable applies its table only above 2. The starting
     * value of -100 fails all three tests.
     */
    public static int stateCode = -100;
    /**
     * Text that one backspace removes in a single step while it still sits just before the cursor.
     * handleKeyEvent sets it to null after any key whose code is not -5, so it only survives a run
     * of deletes.
     */
    public String lastComposed;
    /**
     * Time of the previous key, used with a 200 ms window to decide whether a delete continues a
     * fast run of deletes.
     */
    public long lastKeyTime;
    /**
     * Spacing state handed to the next KeyTransaction as its previous state. commitCharacter and
     * delete set it to 0, a double-space period sets it to 1, and punctuation that is usually
     * followed by a space sets it to 4.
     */
    public int composingState;
    /**
     * Length of the current fast run of deletes. Once it exceeds 20, every delete sends a second
     * DEL key press.
     */
    public int deleteCount;
    /**
     * Bitmask rebuilt by updateSettings and passed to Composer2 on each input call and through
     * setFlags.
     */
    public int keyFlags;
    /**
     * Timestamp of the last space committed on its own, or 0. handleKeyEvent clears it when a
     * different code point arrives, so a double-space period only follows two spaces in a row.
     */
    public long lastSpaceTime;
    /**
     * Not set by the constructor. It must be assigned before updateSettings first runs with
     * storage permission, because that call loads charTable through it.
     */
    public CharTableLoader tableLoader;
    public InputMode inputMode;
    /**
     * Completion list cleared by nearly every key. commitCharacter checks whether it is empty to
     * decide if a space should request a suggestion update. setupDefaultKeys adds an entry to it.
     */
    public final ArrayList pendingSuggestions;
    public final TreeSet<Long> timestamps;
    /**
     * Page most recently loaded by loadPageChars, or -1 when the requested page was above 5.
     * recordUsage writes to the same page and does nothing while this is -1.
     */
    public int pageIndex;
    /**
     * Set when the dictionary flavour changes or external storage is not mounted. The next
     * updateSettings that holds the write permission adds 0x2000 to keyFlags and then clears this
     * flag.
     */
    public boolean needsRefresh;
    /**
     * traditionalDictionary as it was at the last updateSettings call, kept so a switch between
     * tables can be detected.
     */
    public boolean previousFlag;
    public final LatinIME inputMethod;
    public final LatinIME secondaryIme;
    /**
     * Wraps the host's current InputConnection. Every commit, delete, key press and cursor read in
     * this class goes through it.
     */
    public final EditorConnection inputConnection;
    public final KeyboardState keyboardState;
    public final Composer2 suggestionEngine;
    public final UserProfile messageBuffer;
    public final NoticeManager registrationHelper;
    public final SymbolMap symbolMap;
    /**
     * Per-page stores of recently used characters, keyed by page index followed by mode.
     */
    public final PageStore preferenceStore;

    public KeyInputProcessor(LatinIME inputSupportHost, LatinIME switchSupportHost) {
        inputMode = InputMode.DEFAULT;
        pendingSuggestions = new ArrayList<>();
        timestamps = new TreeSet<>();
        pageIndex = 0;
        needsRefresh = false;
        previousFlag = false;
        inputMethod = inputSupportHost;
        secondaryIme = switchSupportHost;
        inputConnection = new EditorConnection(inputSupportHost);
        keyboardState = KeyboardState.INSTANCE;
        suggestionEngine = Composer2.INSTANCE;
        messageBuffer = UserProfile.INSTANCE;
        registrationHelper = NoticeManager.INSTANCE;
        symbolMap = SymbolMap.INSTANCE;
        // Installs a fresh 13-entry candidate cache on the shared Composer2 singleton. Creating
        // another processor therefore replaces the cache for every user of that singleton.
        suggestionEngine.candidateCache = new CandidateCache(13);
        preferenceStore = new PageStore(inputSupportHost);
    }

    // Maps CJK characters through the loaded character table; unmapped characters stay as they are.
    public static String remapCharTable(String input) {
        int len = input.length();
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fff') {
                // The offset counts from U+4E00 in steps of two bytes. For U+4E01, the high byte
                // 0x4E is 78, so (78-78)*256+1 = 1, and doubled that is byte 2. Bytes 2 and 3 then
                // form the replacement character, high byte first.
                int index = (((c >> 8 & 0xff) - 78) * 256 + (c & 0xff)) * 2;
                int nextIndex = index + 1;
                byte[] cvtChar = charTable;
                char mapped;
                // Leaves the character as it is when the table is too short to hold the pair or
                // stateCode is 2 or less. A stored value of zero also means no mapping, as checked
                // just below.
                if (nextIndex < cvtChar.length && stateCode > 2) {
                    mapped = (char) (((cvtChar[index] & 0xff) << 8) + (cvtChar[nextIndex] & 0xff));
                } else {
                    mapped = '\0';
                }
                if (mapped != '\0') {
                    c = mapped;
                }
                buf[i] = c;
            } else {
                buf[i] = c;
            }
        }
        return new String(buf);
    }

    public final void reset() {
        // Sends the pending input to the engine with code 35 before clearing it, the same step the
        // clear and enter keys use. Each stage has its own try, so a failure while flushing does
        // not stop the engine and keyboard state from being cleared.
        Composer2 suggStrip = suggestionEngine;
        KeyboardState input = keyboardState;
        try {
            if (input.inputLength > 0) {
                suggStrip.input(35, keyFlags);
            }
        } catch (Exception exception) {
            ErrorReporter.logMessage("##");
            ErrorReporter.logException(exception);
        }
        try {
            suggStrip.clear();
            input.clearInput();
        } catch (Exception exception2) {
            ErrorReporter.logMessage("###");
            ErrorReporter.logException(exception2);
        }
        pendingSuggestions.clear();
        inputMode.reset();
        registrationHelper.noticeThread = null;
    }

    @Override
    public final void reloadDictionary() {
        // Runs only when both storage permissions are granted. It installs the dictionary files,
        // reloads the dictionary for the engine's current input mode and option, and refreshes the
        // engine.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        LatinIME ime = inputMethod;
        if (Permissions.granted(ime, permissions)) {
            DictionaryInstaller.install(ime);
            Composer2 compStrip = suggestionEngine;
            compStrip.loadDictionary(compStrip.state.inputMode, compStrip.dictionaryOption);
            compStrip.refresh();
        }
    }

    @Override
    public final void showDialog(AlertDialog dialog) {
        LatinIME lmethod = inputMethod;
        // Dialogs requested while the input view is hidden are dropped without being shown.
        if (lmethod.isInputViewShown()) {
            lmethod.showDialog(dialog);
        }
    }

    public final void performEditorAction(int actionId) {
        EditorConnection conn = inputConnection;
        // Fetches the service's current connection again before each action, because the editor
        // may have changed since the last key. isConnected then covers the case where no
        // connection exists.
        conn.connection = conn.service.getCurrentInputConnection();
        if (conn.isConnected()) {
            conn.connection.performEditorAction(actionId);
        }
    }

    public final KeyTransaction handleKeyEvent(KeyboardSettings currentSettingsValues, KeyInput event,
            int keyboardShiftMode, int keyboardScriptId, LatinIME.UiHandler currentKeyboardScript,
            MainInputView mainInputView) {
        // Processing continues right after the permission request is issued, and each later branch
        // checks the write permission again for itself.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
        LatinIME ime = inputMethod;
        if (!Permissions.granted(ime, permissions)) {
            PermissionHelper.with(ime)
                    .request(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        }
        AppInfo.refresh(ime);
        long now = SystemClock.uptimeMillis();
        int previousState = composingState;
        EditorConnection conn = inputConnection;
        // Shift mode 5 is stored in the transaction as 0; every other mode passes through
        // unchanged.
        int actualShiftMode = 0;
        if (keyboardShiftMode != 5) {
            actualShiftMode = keyboardShiftMode;
        }
        KeyTransaction wrapper = new KeyTransaction(currentSettingsValues, event, now, previousState, actualShiftMode);
        int keyCode = event.keyCode;
        // The run counter is reset unless this key is a delete (-5) that arrives within 200 ms of
        // the previous key. handleFunctionKey then increments it, so deletes at 0, 150 and 300 ms
        // count 1, 2 and 3, while a gap of 250 ms starts again at 1.
        if (keyCode != -5 || now > lastKeyTime + 200L) {
            deleteCount = 0;
        }
        lastKeyTime = now;
        // Every edit made for this key chain falls between this call and the endBatchEdit before
        // the return, so the editor sees them as one batch.
        conn.beginBatchEdit();
        KeyInput key = event;
        int firstCodePoint = event.codePoint;
        if (firstCodePoint != 32) {
            lastSpaceTime = 0L;
        }
        // keyX is computed once from the first event and reused for every key in the chain. Only
        // each key's modifiers and code point can therefore change which path it takes.
        int keyX = event.rawCode - KeyCodes.offset();
        // A first code point of 0 skips the loop entirely, but the batch edit is still opened and
        // closed.
        if (firstCodePoint == 0) {
            key = null;
        }
        for (; key != null; key = key.next) {
            Composer2 suggStrip = suggestionEngine;
            KeyboardState input = keyboardState;
            ArrayList completions = pendingSuggestions;
            int currentRepeatCount = key.modifiers;
            int currentKeyCode = key.codePoint;
            // Only the reserved encoded codes with the digit modifier go to the digit input path.
            if (-1 == currentKeyCode && (currentRepeatCount & 1) != 0
                    || (keyX < 3523343 || keyX > 3523352) && keyX != 3523330 && keyX != 3523278
                    && (keyX < 3524999 || keyX > 3525008) && keyX != 3524986 && keyX != 3524934
                    || (currentRepeatCount & 2) == 0) {
                // Flag 4 marks a key that carries whole text to commit. An empty text commits
                // nothing, and the transaction is then not marked as having changed the contents.
                if ((key.flags & 4) != 0) {
                    CharSequence output = key.textToCommit();
                    if (!TextUtils.isEmpty(output)) {
                        conn.commitText(output, 1);
                        wrapper.didAffectContents = true;
                    }
                    Log.i("oncode", "B");
                } else if (key.isFunctionalKey()) {
                    try {
                        // Each block builds an exception and catches it at once, so the only
                        // effect is an ErrorReporter record of whether each array was missing or
                        // how they differ. The first block reports only with write permission; the
                        // second reports whenever the arrays are not equal.
                        if (Permissions.granted(ime, "android.permission.WRITE_EXTERNAL_STORAGE")
                                && !(expectedBytes != null && actualBytes != null
                                && expectedBytes.length == actualBytes.length
                                && Arrays.equals(expectedBytes, actualBytes))) {
                            if (expectedBytes == null || actualBytes == null) {
                                throw new IntegrityNullException(
                                        "" + (expectedBytes == null) + "" + (actualBytes == null));
                            }
                            throw new IntegrityMismatchException(SyncMonitor.describe(expectedBytes) + "~"
                                    + SyncMonitor.describe(actualBytes) + "" + Arrays.equals(expectedBytes, actualBytes));
                        }
                    } catch (Exception exception) {
                        ErrorReporter.logException(exception);
                    }
                    try {
                        if (expectedBytes == null || actualBytes == null || expectedBytes.length != actualBytes.length
                                || !Arrays.equals(expectedBytes, actualBytes)) {
                            if (expectedBytes != null && actualBytes != null) {
                                throw new VerificationMismatchException(SyncMonitor.describe(expectedBytes) + "~"
                                        + SyncMonitor.describe(actualBytes) + Arrays.equals(expectedBytes, actualBytes));
                            }
                            throw new VerificationNullException(
                                    "" + (expectedBytes == null) + "" + (actualBytes == null));
                        }
                    } catch (Exception exception) {
                        ErrorReporter.logException(exception);
                    }
                    // The per-code handling below needs write permission and both arrays present
                    // and equal. Without that, only the handleFunctionKey step after this block
                    // runs for the key.
                    if (Permissions.granted(ime, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        byte[] expected = expectedBytes;
                        if (expected != null) {
                            byte[] actual = actualBytes;
                            if (actual != null && expected.length == actual.length && Arrays.equals(expected, actual)) {
                                LatinIME secondary = secondaryIme;
                                if (keyCode == -33) {
                                    boolean extendedTR = currentSettingsValues.extendedTraditional;
                                    // The mode is the first digit of the inputFormat setting,
                                    // adjusted for the extended-traditional option. For example,
                                    // format "1" without that option becomes mode 5, and format
                                    // "5" with it becomes 1. Mode 9 is turned into 6 only when it
                                    // differs from the current mode.
                                    int useSTM = currentSettingsValues.inputFormat.charAt(0) - 48;
                                    if (!extendedTR && useSTM == 1) {
                                        useSTM = 5;
                                    } else if (extendedTR && useSTM == 5) {
                                        useSTM = 1;
                                    }
                                    if (useSTM != input.inputMode) {
                                        if (useSTM == 9) {
                                            useSTM = 6;
                                        }
                                        if (suggStrip != null) {
                                            suggStrip.setInputMode(useSTM);
                                        }
                                    }
                                    input.resetCursor();
                                    input.clearInput();
                                    input.inputMode = useSTM;
                                    String inputFormat = currentSettingsValues.inputFormat;
                                    // The stored format drops 6 under the traditional dictionary,
                                    // so mode 7 is saved as "1". The save runs in a coroutine and
                                    // only when the string changes, so currentSettingsValues may
                                    // still hold the old format right after this key.
                                    int format = useSTM - (currentSettingsValues.traditionalDictionary ? 6 : 0);
                                    if (!inputFormat.equals("" + format)) {
                                        String value = "" + format;
                                        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new SaveInputFormatTask(currentSettingsValues, value, null));
                                    }
                                    mainInputView.resetKeyboard();
                                    mainInputView.setKeyLayout(input.keyLayout());
                                    suggStrip.hasCandidates = false;
                                    input.resetCursor();
                                    input.clearInput();
                                    completions.clear();
                                    mainInputView.updateCandidates(0, false);
                                    mainInputView.setFormat(format);
                                    currentKeyboardScript.refresh();
                                } else if (keyCode == -31) {
                                    clearComposing();
                                    ime.handleKey(-31);
                                } else if (keyCode == -16) {
                                    // With composing text and a current candidate on screen, this
                                    // key moves the selection back by one. Otherwise it finishes
                                    // the input session, hides the input method and tells the main
                                    // keyboard view it is closing.
                                    if (mainInputView.hasComposingText() && suggStrip.hasCandidates
                                            && input.currentCandidate() != null) {
                                        completions.clear();
                                        input.moveSelection(-1);
                                        ime.uiHandler.refresh();
                                    } else {
                                        KeyboardSettings settings = ime.currentSettings;
                                        ime.inputSession.finish(settings);
                                        ime.requestHideSelf(0);
                                        MainKeyboardView main = ime.keyboardSwitcher.mainKeyboardView;
                                        if (main != null) {
                                            main.closing();
                                        }
                                    }
                                } else if (keyCode == -3) {
                                    completions.clear();
                                    if (input.inputLength > 0) {
                                        // Clearing only flushes to the engine when there is
                                        // pending input. The key then falls through to
                                        // handleFunctionKey, which runs its own -3 case as well.
                                        suggStrip.input(35, keyFlags);
                                        suggStrip.clear();
                                        completions.clear();
                                        mainInputView.updateCandidates(0, false);
                                    }
                                } else if (keyCode == 10) {
                                    if (input.inputLength > 0) {
                                        suggStrip.input(35, keyFlags);
                                    }
                                    suggStrip.clear();
                                    input.clearInput();
                                    completions.clear();
                                    mainInputView.updateCandidates(0, false);
                                    currentKeyboardScript.refresh();
                                } else if (keyCode == -27) {
                                    clearComposing();
                                    completions.clear();
                                    // These three flags tell the caller to reset, update shift
                                    // state and restart input after this transaction.
                                    wrapper.resetRequested = true;
                                    wrapper.requiresShiftUpdate = true;
                                    wrapper.restartRequested = true;
                                    secondary.refreshCandidates();
                                } else if (keyCode == -26) {
                                    // When a candidate is selected the selection moves back by one
                                    // first. The candidate bar update and UI refresh afterwards
                                    // run in both cases, so they happen twice when the selection
                                    // moves.
                                    if (mainInputView.hasComposingText() && suggStrip.hasCandidates
                                            && input.currentCandidate() != null) {
                                        input.moveSelection(-1);
                                        mainInputView.updateCandidates(0, false);
                                        ime.uiHandler.refresh();
                                    }
                                    mainInputView.updateCandidates(0, false);
                                    ime.uiHandler.refresh();
                                } else if (keyCode == -6) {
                                    if (!ime.isShowingOptionDialog()) {
                                        ime.showOptionDialog();
                                    }
                                } else if (keyCode == -5) {
                                    completions.clear();
                                    // This only flushes the composing input. The deletion itself
                                    // happens when the key reaches handleFunctionKey below, which
                                    // is also where deleteCount is incremented.
                                    if (input.inputLength > 0) {
                                        suggStrip.input(35, keyFlags);
                                        suggStrip.clear();
                                        completions.clear();
                                        mainInputView.updateCandidates(0, false);
                                        currentKeyboardScript.refresh();
                                    }
                                    wrapper.requiresUpdateSuggestions = true;
                                } else if (keyCode == -38 || keyCode == -37 || keyCode == -36 || keyCode == -35) {
                                    switchKeyboardMode(mainInputView, currentSettingsValues, keyCode, currentKeyboardScript);
                                } else if (keyCode == -22) {
                                    clearComposing();
                                    completions.clear();
                                    wrapper.requiresUpdateSuggestions = true;
                                    secondary.refreshCandidates();
                                } else if (keyCode == -21) {
                                    completions.clear();
                                    if (input.inputLength > 0) {
                                        input.resetCursor();
                                        input.clearInput();
                                        completions.clear();
                                        wrapper.requiresShiftUpdate = true;
                                    }
                                    mainInputView.updateCandidates(0, false);
                                    currentKeyboardScript.refresh();
                                    secondary.refreshCandidates();
                                } else if (keyCode == -20) {
                                    // Applies the sound toggle's current state to key sounds.
                                    // While keySoundToggle is on this code skips
                                    // handleFunctionKey; when it is off the code goes on there,
                                    // where it is a no-op.
                                    if (currentSettingsValues.keySoundToggle) {
                                        SoundController controller = mainInputView.soundPanel.controller;
                                        boolean soundOn = mainInputView.isToggleActive();
                                        controller.keySound.setSoundKeyOnff(soundOn);
                                    }
                                }
                                Log.i("oncode", "c");
                            }
                        }
                    }
                    // All codes except -33 and -35 to -38, and -20 while the sound toggle setting
                    // is on, continue to handleFunctionKey even when the checks above blocked the
                    // per-code handling. handleFunctionKey throws for codes it does not list, so
                    // any new function code has to be added there too.
                    if ((keyCode != -20 || !currentSettingsValues.keySoundToggle)
                            && (keyCode != -33 && keyCode != -38 && keyCode != -35 && keyCode != -36 && keyCode != -37)) {
                        wrapper.requiresShiftUpdate = true;
                        Log.i("oncode", "d");
                        handleFunctionKey(key, wrapper, keyboardScriptId, currentKeyboardScript, currentSettingsValues,
                                mainInputView);
                    }
                } else {
                    Log.i("oncode", "e");
                    wrapper.didAffectContents = true;
                    if (currentKeyCode != 10) {
                        commitCharacter(key, wrapper);
                    } else {
                        EditorInfo currentInputEditorInfo = ime.getCurrentInputEditorInfo();
                        // For Enter, an editor-supplied action takes the place of a newline.
                        // Custom action labels use the editor's own actionId. Only IME_ACTION_NONE
                        // commits a newline character through commitCharacter.
                        int action = EditorInfos.imeAction(currentInputEditorInfo);
                        // 256 marks a custom action label
                        if (256 == action) {
                            performEditorAction(currentInputEditorInfo.actionId);
                        } else if (EditorInfo.IME_ACTION_NONE != action) {
                            performEditorAction(action);
                        } else {
                            commitCharacter(key, wrapper);
                        }
                    }
                }
            } else if (Permissions.granted(ime, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.i("oncode", "A");
                UserProfile profile = messageBuffer;
                completions.clear();
                // The key's value relative to the event's base code. 35 is handled on its own, and
                // 48 to 57 are the ASCII digits '0' to '9'; other values reach no branch below.
                int digit = key.rawCode - event.codeBase;
                boolean trDic = currentSettingsValues.traditionalDictionary;
                // Rebuilds keyFlags and, if needed, charTable before the engine sees this key, so
                // a settings change takes effect on the next digit.
                updateSettings(currentSettingsValues);
                NoticeManager notices = registrationHelper;
                if (!NoticePolicy.isSuppressed(notices.mContext)) {
                    Flow<Preferences> stream = SettingsDataStoreKt.getSettingsDataStore(notices.mContext).getData();
                    MappedStream mapped = new MappedStream(stream, 2);
                    NoticeThread thread = notices.noticeThread;
                    // A thread that has already been started and has a non-empty id shows its
                    // message only when the id stored in the settings datastore differs, ignoring
                    // case, and the message is not the literal text "null". The dialog can only be
                    // closed with its OK button.
                    if (thread != null && thread.state != 0) {
                        if (thread.noticeId.length() > 0) {
                            String storedId = (String) Streams.snapshot(mapped).value();
                            if (!storedId.equalsIgnoreCase(notices.noticeThread.noticeId)) {
                                if (!"null".equals(notices.noticeThread.message)) {
                                    DialogHost host = notices.dialogHost;
                                    String message = notices.noticeThread.message;
                                    ContextThemeWrapper themed = ThemeUtils.wrap(notices.mContext);
                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(themed);
                                    AppLabel label = notices.appLabel;
                                    builder.setTitle(label.get(notices.mContext) + "\u901a\u77e5");
                                    builder.setMessage(message);
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(android.R.string.ok, new DismissClickListener());
                                    AlertDialog dialog = builder.create();
                                    host.showDialog(dialog);
                                }
                            }
                        }
                    } else {
                        boolean started = false;
                        // A thread that was never started is started unless it was cancelled.
                        // Otherwise a thread in state 1 that is no longer running is considered
                        // for a timed rerun below, and in every other case the notice thread is
                        // dropped.
                        if (thread != null && thread.state == 0 && !thread.isAlive()) {
                            if (!notices.noticeThread.cancelled) {
                                notices.noticeThread.start();
                                started = true;
                            }
                        }
                        if (!started) {
                            NoticeThread pending = notices.noticeThread;
                            if (pending != null && pending.state == 1 && !pending.isAlive()) {
                                SharedPreferences preferences = PreferenceStore.getPreferences(pending.context);
                                int messageGroup;
                                // The group defaults to 0 and is written back with a synchronous
                                // commit, so later reads find a stored value.
                                if (preferences.contains("messageGroup")) {
                                    messageGroup = preferences.getInt("messageGroup", 0);
                                } else {
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putInt("messageGroup", 0);
                                    editor.commit();
                                    messageGroup = 0;
                                }
                                // Each message group gets its own 15-minute slot of the day.
                                long showTime = Calendar.getInstance().getTimeInMillis() / 1000L / 3600L / 24L * 86400000L
                                        + 360000L + messageGroup * 900000;
                                new Date(showTime);
                                new SimpleDateFormat("'Date : 'dd-MM-yyy 'Time : 'HH:mm:ss a \n");
                                if (showTime > Calendar.getInstance().getTimeInMillis()) {
                                    pending.message = "null";
                                    if (!notices.noticeThread.cancelled) {
                                        notices.noticeThread.start();
                                    } else {
                                        notices.noticeThread = null;
                                    }
                                } else {
                                    notices.noticeThread = null;
                                }
                            } else {
                                notices.noticeThread = null;
                            }
                        }
                    }
                }
                try {
                    // Whenever stateCode is not 6, the profile tokens, joined by apostrophes, are
                    // logged twice: once as a message and once inside an exception that is caught
                    // right away. Key handling continues afterwards.
                    if (stateCode != 6) {
                        ErrorReporter.logMessage(String.join("'", profile.tokens));
                        String joined = String.join("'", profile.tokens);
                        throw new StateCodeException(joined);
                    }
                } catch (Exception exception) {
                    ErrorReporter.logException(exception);
                }
                int currentStateCode = stateCode;
                if (currentStateCode == 6) {
                    // Key 35 sends code 46 to the engine. The candidate bar then shows mode 2
                    // under the traditional dictionary or mode 1 otherwise when a candidate
                    // exists, and is hidden with mode 0 when none does.
                    if (digit == 35) {
                        if (currentStateCode > 5) {
                            suggStrip.input(46, keyFlags);
                        }
                        if (suggStrip.hasCandidates && input.currentCandidate() != null) {
                            mainInputView.updateCandidates(trDic ? 2 : 1, false);
                        } else {
                            mainInputView.updateCandidates(0, false);
                        }
                        currentKeyboardScript.refresh();
                    } else {
                        mainInputView.keypad().highlight(48);
                        if (digit >= 48 && digit <= 57) {
                            DigitGate gate = ime.digitGate;
                            if (gate.isEnabled()) {
                                DigitGateListener listener = gate.listener;
                                if (listener.accept(digit)) {
                                    // A digit selects a candidate instead of being typed only when
                                    // all of these hold: it is not '0', flag 0x10 is set
                                    // (updateSettings sets it only for swipeEnabled), the key
                                    // sound toggle setting is on and active, and candidates exist.
                                    if (digit != 48 && (keyFlags & 0x10) != 0 && currentSettingsValues.keySoundToggle
                                            && mainInputView.isToggleActive() && suggStrip.hasCandidates) {
                                        boolean wasShiftOn = suggStrip.selectCandidate(digit);
                                        mainInputView.candidateBar.clear();
                                        if (wasShiftOn) {
                                            currentKeyboardScript.refresh();
                                        }
                                    } else {
                                        // The return value reports whether the engine produced
                                        // output. consumeOutput is called after outputText so the
                                        // same text is not committed again on the next key.
                                        boolean wereTs = suggStrip.input(digit, keyFlags);
                                        // Read before any output is committed. A null result skips
                                        // the keyboard script refresh at the end of this branch.
                                        String flash = StringLookup.getString(3524914);
                                        if (wereTs && stateCode > 1) {
                                            String tval = input.outputText();
                                            suggStrip.consumeOutput();
                                            if (mainInputView.useCharTable) {
                                                tval = remapCharTable(tval);
                                            }
                                            // A single character may map to a symbol given as a hex code point.
                                            int counts0 = -1;
                                            if (tval.length() == 1) {
                                                char stmIndex = tval.charAt(0);
                                                SymbolMap stm = symbolMap;
                                                String[] dictChars = stm.codes;
                                                if (dictChars != null) {
                                                    int[] keys = stm.chars;
                                                    if (keys != null && (dictChars.length != 0 || keys.length != 0)) {
                                                        // binarySearch requires SymbolMap.chars to be sorted
                                                        // ascending, with codes as a parallel array of hex
                                                        // strings. The string "41", for instance, parses to
                                                        // 0x41, and that code point is committed instead of
                                                        // the character. A match only applies when the
                                                        // output is exactly one character, so the loop below
                                                        // then runs once.
                                                        int single = Arrays.binarySearch(keys, stmIndex);
                                                        if (single > -1) {
                                                            String counts = stm.codes[single];
                                                            counts0 = Integer.parseInt(counts, 16);
                                                        }
                                                    }
                                                }
                                            }
                                            // Each character goes through commitCharacter as a
                                            // synthetic software key, so the spacing and
                                            // double-space rules apply to engine output too.
                                            // QUEUE_FLUSH drops any speech still queued, so typing
                                            // fast leaves only the latest character spoken.
                                            for (int i = 0; i < tval.length(); i++) {
                                                int send = counts0 == -1 ? tval.charAt(i) : counts0;
                                                commitCharacter(KeyInput.createSoftwareKey(send, 0, event.x, event.y, false, 0),
                                                        wrapper);
                                                String text = CodePoints.toText(counts0 == -1 ? tval.charAt(i) : counts0);
                                                SpeechManager speaker = SpeechManager.getInstance();
                                                TextToSpeech speechManager = speaker == null ? null : speaker.textToSpeech;
                                                if (speechManager != null) {
                                                    String utteranceId = UUID.randomUUID().toString();
                                                    speechManager.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                                                }
                                                StringBuilder stringBuilder0 = new StringBuilder();
                                                if (counts0 != -1) {
                                                    stringBuilder0.appendCodePoint(counts0);
                                                }
                                            }
                                            // A two-character output with automatic traditional
                                            // conversion on marks the transaction as having
                                            // committed a phrase.
                                            if (currentSettingsValues.autoConvertTraditional && tval.length() == 2) {
                                                wrapper.phraseCommitted = true;
                                            }
                                        }
                                        if (suggStrip.hasCandidates && input.currentCandidate() != null) {
                                            mainInputView.updateCandidates(trDic ? 2 : 1, false);
                                        } else {
                                            mainInputView.updateCandidates(0, false);
                                        }
                                        if (flash != null) {
                                            currentKeyboardScript.refresh();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Set for every key on the digit path, including keys that committed nothing.
                wrapper.requiresShiftUpdate = true;
            }
        }
        if (-5 != keyCode) {
            lastComposed = null;
        }
        conn.endBatchEdit();
        return wrapper;
    }

    public final void updateSettings(KeyboardSettings currentSettingsValues) {
        // Read before previousFlag is overwritten, so the comparison below can detect a switch
        // between the traditional and simplified tables.
        boolean trDic = previousFlag;
        // Auto convert Traditional
        boolean enforceAutoTrad = currentSettingsValues.autoConvertTraditional;
        keyboardState.autoTraditional = enforceAutoTrad;
        boolean current = currentSettingsValues.traditionalDictionary;
        previousFlag = current;
        String[] extWrite = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        Context context = inputMethod;
        // Without write permission the whole step is skipped, and keyFlags and charTable keep
        // their earlier values.
        if (Permissions.granted(context, extWrite)) {
            if (charTable == null) {
                charTable = current ? tableLoader.loadTraditional() : tableLoader.loadSimplified();
            }
            if (trDic != current) {
                charTable = current ? tableLoader.loadTraditional() : tableLoader.loadSimplified();
                needsRefresh = true;
            }
            // The mask is rebuilt from zero on each call. autoCorrect assigns rather than ORs, so
            // it has to stay first. With autoCorrect, autoSpace and prediction all on, the result
            // is still 0x10028, since 0x20 and 0x8 are already part of it.
            keyFlags = 0;
            if (currentSettingsValues.autoCorrect) {
                keyFlags = 0x10028;
            }
            if (currentSettingsValues.autoSpace) {
                keyFlags |= 0x20;
            }
            if (currentSettingsValues.prediction) {
                keyFlags |= 0x8;
            }
            int topRowMode = currentSettingsValues.topRowMode;
            int bottomRowMode = currentSettingsValues.bottomRowMode;
            // These bits are added only when neither the top nor the bottom row mode is 1 or -1.
            if (topRowMode != 1 && topRowMode != -1 && bottomRowMode != -1 && bottomRowMode != 1) {
                keyFlags |= 0x10808;
            }
            if (currentSettingsValues.tabletMode) {
                keyFlags |= 0x10808;
            }
            if (StringLookup.getString(3524616) == null) {
                keyFlags |= 0x10408;
            }
            if (!currentSettingsValues.dictionaryEnabled) {
                keyFlags |= 0x2;
            }
            if (currentSettingsValues.swipeEnabled) {
                keyFlags |= 0x10;
                if (currentSettingsValues.swipeMode.charAt(0) != '0') {
                    keyFlags |= 0x4000;
                }
            }
            if (StringLookup.getString(3524892) == null) {
                keyFlags |= 0x11500;
            }
            if (current) {
                keyFlags |= 0x10000;
            }
            // The first character of phraseSetting picks the phrase bit: '1' adds 0x80, '0' adds
            // 0x100, and any other character adds neither.
            int phraseSetting = currentSettingsValues.phraseSetting.charAt(0) - '0';
            if (phraseSetting == 1) {
                keyFlags |= 0x80;
            } else if (phraseSetting == 0) {
                keyFlags |= 0x100;
            }
            AppScope scope = AppScope.INSTANCE;
            // The background tasks are launched on every call while their option is on, and
            // updateSettings runs once per digit key.
            if (currentSettingsValues.backgroundInit) {
                keyFlags |= 0x400;
                Context applicationContext = context.getApplicationContext();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundInitTask(applicationContext, null));
            }
            if (currentSettingsValues.loadExtensions) {
                keyFlags |= 0x1000;
                Context applicationContext = context.getApplicationContext();
                BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                        new ExtensionLoadTask(applicationContext, null));
            }
            if (needsRefresh) {
                keyFlags |= 0x2000;
                needsRefresh = false;
            }
            // When this lookup returns null, every flag computed above is discarded and the engine
            // receives 0.
            if (StringLookup.getString(3524616) == null) {
                keyFlags = 0;
            }
            Composer2 suggStrip = suggestionEngine;
            if (suggStrip != null) {
                suggStrip.setFlags(keyFlags);
            }
        }
    }

    public final void clearComposing() {
        ArrayList completions = pendingSuggestions;
        KeyboardState input = keyboardState;
        if (input != null) {
            Composer2 suggStrip = suggestionEngine;
            if (suggStrip != null && completions != null) {
                // The three resets run in one try, so a failure is logged and the rest of the
                // method still runs. The completion list is cleared even when the keyboard state
                // or engine is missing.
                input.currentCandidate();
                try {
                    input.resetCursor();
                    input.clearInput();
                    suggStrip.clear();
                    suggStrip.hasCandidates = false;
                } catch (Exception ex) {
                    ErrorReporter.logException(ex);
                }
            }
        }
        completions.clear();
    }

    public final void handleFunctionKey(KeyInput event, KeyTransaction output, int keyboardScriptId,
            LatinIME.UiHandler currentKeyboardScript, KeyboardSettings currentSettingsValues,
            MainInputView mainInputView) {
        int code = event.keyCode;
        // These codes leave here without doing anything. -16 is fully handled in handleKeyEvent
        // before this method is called.
        if (code == -24 || code == 35 || code == -17 || code == -16) {
            return;
        }
        Composer2 suggStrip = suggestionEngine;
        KeyboardState input = keyboardState;
        ArrayList completions = pendingSuggestions;
        LatinIME ime = inputMethod;
        LatinIME secondary = secondaryIme;
        switch (code) {
            case -3:
                completions.clear();
                if (input.inputLength > 0) {
                    suggStrip.input(35, keyFlags);
                    suggStrip.clear();
                    completions.clear();
                    mainInputView.updateCandidates(0, false);
                }
                break;
            // Codes that need nothing more here, either because handleKeyEvent already acted on
            // them or because they do nothing at this stage. Listing them prevents the exception
            // in the default branch.
            case -38:
            case -37:
            case -36:
            case -35:
            case -33:
            case -31:
            case -29:
            case -26:
            case -22:
            case -20:
            case -13:
            case -7:
            case -2:
            case -1:
                break;
            case -32:
                ime.handleSpecialKey();
                break;
            case -28:
                clearComposing();
                completions.clear();
                output.requiresShiftUpdate = true;
                secondary.refreshCandidates();
                break;
            case -27:
                clearComposing();
                completions.clear();
                output.requiresShiftUpdate = true;
                secondary.refreshCandidates();
                break;
            case -21:
                completions.clear();
                output.requiresShiftUpdate = true;
                // Unlike the -21 handling in handleKeyEvent, this resets only the cursor and
                // leaves the input in place, then redraws the candidate bar with its second
                // argument set to true.
                if (input.inputLength > 0) {
                    input.resetCursor();
                    completions.clear();
                    output.requiresShiftUpdate = true;
                    currentKeyboardScript.refresh();
                    mainInputView.updateCandidates(0, true);
                }
                secondary.refreshCandidates();
                break;
            case -14:
                clearComposing();
                completions.clear();
                output.requiresShiftUpdate = true;
                break;
            case -12: {
                // Synthesizes an Enter (code 10) through commitCharacter, carrying over the repeat
                // bit (flag 2) from the original key.
                boolean isKeyRepeat = (2 & event.flags) != 0;
                commitCharacter(KeyInput.createSoftwareKey(10, code, event.x, event.y, isKeyRepeat, 0), output);
                output.didAffectContents = true;
                break;
            }
            case -11:
                clearComposing();
                completions.clear();
                output.requiresShiftUpdate = true;
                break;
            case -10:
                ime.switchLanguage();
                break;
            case -9:
                performEditorAction(EditorInfo.IME_ACTION_PREVIOUS);
                break;
            case -8:
                performEditorAction(EditorInfo.IME_ACTION_NEXT);
                break;
            case -6:
                if (!ime.isShowingOptionDialog()) {
                    ime.showOptionDialog();
                }
                break;
            case -5: {
                // Delete tries these steps in order, and the first one that applies returns:
                // remove lastComposed whole, undo a double-space period, undo a punctuation swap,
                // delete the selection, or send DEL key presses. Suggestions may then be
                // restarted.
                completions.clear();
                composingState = 0;
                deleteCount++;
                EditorConnection conn = inputConnection;
                String composed = lastComposed;
                if (composed != null
                        && TextUtils.equals(composed, conn.readTextBeforeCursor(0, composed.length(), 0, 200L))) {
                    conn.deleteBefore(lastComposed.length());
                    lastComposed = null;
                    output.didAffectContents = true;
                    output.requiresShiftUpdate = true;
                    return;
                }
                BaseKeyboardSettings settings = output.settingsValues;
                int spaceState = output.spaceState;
                // Spacing state 1 follows a double-space period. When the separator-plus-space
                // text is still before the cursor, those two characters are replaced by a single
                // space.
                if (1 == spaceState) {
                    lastSpaceTime = 0L;
                    SpacingRules rules = settings.spacingRules;
                    CharSequence textBeforeCursor = conn.readTextBeforeCursor(0, 2, 0, 200L);
                    if (TextUtils.equals(rules.sentenceSeparatorAndSpace, textBeforeCursor)) {
                        conn.deleteBefore(2);
                        conn.commitText(" ", 1);
                        output.requiresUpdateSuggestions = true;
                        output.didAffectContents = true;
                        output.requiresShiftUpdate = true;
                        return;
                    }
                    Log.d("RichInputConnection", "Tried to revert double-space combo but we didn't find \""
                            + rules.sentenceSeparatorAndSpace + "\" just before the cursor.");
                } else if (2 == spaceState) {
                    // Spacing state 2 undoes a swap: when the second of the last two characters is
                    // a space, both are removed and the space is written before the first one, so
                    // "! " becomes " !".
                    CharSequence textBeforeCursor = conn.readTextBeforeCursor(0, 2, 0, 200L);
                    if (!TextUtils.isEmpty(textBeforeCursor) && ' ' == textBeforeCursor.charAt(1)) {
                        conn.deleteBefore(2);
                        conn.commitText(" " + textBeforeCursor.subSequence(0, 1), 1);
                        output.didAffectContents = true;
                        output.requiresShiftUpdate = true;
                        return;
                    }
                    Log.d("RichInputConnection",
                            "Tried to revert a swap of punctuation but we didn't find a space just before the cursor.");
                }
                InputMethodService service = conn.service;
                // With a selection, the cursor collapses to the selection's end and the cached
                // committed text is reloaded from up to 1024 characters before the cursor. Then as
                // many characters as the selection held are deleted before the cursor. A failed
                // reload marks both selection ends as -1.
                if (conn.selectionEnd != conn.selectionStart) {
                    if (conn.isConnected()) {
                        conn.connection.getSelectedText(0);
                    }
                    int selectionEnd = conn.selectionEnd;
                    int selectionLength = selectionEnd - conn.selectionStart;
                    if (selectionEnd >= 0) {
                        conn.selectionStart = selectionEnd;
                        conn.selectionEnd = selectionEnd;
                        if (!conn.isConnected() || conn.connection.setSelection(selectionEnd, selectionEnd)) {
                            StringBuilder committed = conn.committedText;
                            committed.setLength(0);
                            conn.connection = service.getCurrentInputConnection();
                            CharSequence text = conn.readTextBeforeCursor(3, 1024, 0, 1000L);
                            if (text == null) {
                                conn.selectionStart = -1;
                                conn.selectionEnd = -1;
                                Log.e("RichInputConnection", "Unable to connect to the editor to retrieve text.");
                            } else {
                                committed.append(text);
                            }
                        }
                    }
                    conn.deleteBefore(selectionLength);
                } else if (((EditorAttributes) settings.inputAttributes.getValue()).inputType != 0
                        && -1 != conn.selectionEnd) {
                    sendKeyPress(KeyEvent.KEYCODE_DEL);
                    if (deleteCount > 20) {
                        sendKeyPress(KeyEvent.KEYCODE_DEL);
                    }
                } else {
                    sendKeyPress(KeyEvent.KEYCODE_DEL);
                    if (deleteCount > 20) {
                        long now = SystemClock.uptimeMillis();
                        int endIndexInAfter = -1;
                        // When the connection was slow within SLOW_CONNECTION_MS, the word lookup
                        // is skipped, but the second DEL is still sent.
                        if (now - conn.lastSlowTime <= EditorConnection.SLOW_CONNECTION_MS) {
                            Log.w("KYUMLMS", "Skipping unlearning due to slow InputConnection.");
                        } else {
                            SpacingRules rules = settings.spacingRules;
                            CharSequence after = conn.textAfterCursor();
                            boolean followedByWordCharacter = false;
                            if (!TextUtils.isEmpty(after)) {
                                int codePoint = Character.codePointAt(after, 0);
                                followedByWordCharacter = !rules.isWordSeparator(codePoint)
                                        && !rules.isWordConnector(codePoint);
                            }
                            if (!followedByWordCharacter && conn.selectionEnd == conn.selectionStart
                                    && settings.suggestionsEnabled && rules.currentLanguageHasSpaces) {
                                conn.connection = service.getCurrentInputConnection();
                                WordRange range;
                                if (conn.isConnected()) {
                                    CharSequence before = conn.readTextBeforeCursor(2, 40, 1, 200L);
                                    conn.connection = service.getCurrentInputConnection();
                                    CharSequence afterCursor;
                                    if (!conn.isConnected()) {
                                        afterCursor = null;
                                    } else {
                                        long startTime = SystemClock.uptimeMillis();
                                        afterCursor = conn.connection.getTextAfterCursor(40, 1);
                                        conn.checkLag(2, 200L, startTime);
                                    }
                                    if (before != null && afterCursor != null) {
                                        // Find the word around the cursor.
                                        int startIndexInBefore = before.length();
                                        // Walks left over word connectors and letters of the
                                        // keyboard's script, stepping two chars for supplementary
                                        // code points. With "say hel" before and "lo world" after,
                                        // it stops at index 4. The next loop stops at index 2 of
                                        // the text after the cursor, so the range covers "hello"
                                        // from 4 to 9 with the cursor at 7.
                                        while (startIndexInBefore > 0) {
                                            int codePoint = Character.codePointBefore(before, startIndexInBefore);
                                            if (!rules.isWordConnector(codePoint) && (rules.isWordSeparator(codePoint)
                                                    || !ScriptChecks.isLetterOfScript(codePoint, keyboardScriptId))) {
                                                break;
                                            }
                                            int previousIndex = startIndexInBefore - 1;
                                            if (Character.isSupplementaryCodePoint(codePoint)) {
                                                startIndexInBefore -= 2;
                                                continue;
                                            }
                                            startIndexInBefore = previousIndex;
                                        }
                                        int nextIndex;
                                        while (true) {
                                            nextIndex = endIndexInAfter + 1;
                                            if (nextIndex >= afterCursor.length()) {
                                                break;
                                            }
                                            int codePoint = Character.codePointAt(afterCursor, nextIndex);
                                            if (!rules.isWordConnector(codePoint) && (rules.isWordSeparator(codePoint)
                                                    || !ScriptChecks.isLetterOfScript(codePoint, keyboardScriptId))) {
                                                break;
                                            }
                                            if (Character.isSupplementaryCodePoint(codePoint)) {
                                                endIndexInAfter += 2;
                                                continue;
                                            }
                                            endIndexInAfter = nextIndex;
                                        }
                                        boolean hasUrlSpans = SpanText.hasUrlSpans(before, startIndexInBefore, before.length())
                                                || SpanText.hasUrlSpans(afterCursor, 0, nextIndex);
                                        range = new WordRange(SpanText.concat(before, afterCursor), startIndexInBefore,
                                                before.length() + nextIndex, before.length(), hasUrlSpans);
                                    } else {
                                        range = null;
                                    }
                                } else {
                                    range = null;
                                }
                                if (range != null) {
                                    range.word.toString();
                                }
                            }
                        }
                        sendKeyPress(KeyEvent.KEYCODE_DEL);
                    }
                }
                // Suggestions restart only when the connection has not been slow recently,
                // suggestions are on, the language uses spaces, and the cursor is at the end of
                // the text or just before a separator or connector.
                if (SystemClock.uptimeMillis() - conn.lastSlowTime > EditorConnection.SLOW_CONNECTION_MS
                        && settings.suggestionsEnabled) {
                    SpacingRules customCP = settings.spacingRules;
                    if (customCP.currentLanguageHasSpaces) {
                        CharSequence data = conn.textAfterCursor();
                        if (!TextUtils.isEmpty(data)) {
                            int codePoint = Character.codePointAt(data, 0);
                            if (customCP.isWordSeparator(codePoint) || customCP.isWordConnector(codePoint)) {
                                secondary.restartSuggestions(completions);
                            }
                        } else {
                            secondary.restartSuggestions(completions);
                        }
                    }
                }
                output.didAffectContents = true;
                output.requiresShiftUpdate = true;
                return;
            }
            default:
                // Any key code not listed above throws, and the exception leaves both this method
                // and handleKeyEvent.
                throw new RuntimeException("Unknown key code : " + event.keyCode);
        }
    }

    public final void maybeInsertSpace(KeyboardSettings currentSettingsValues) {
        // A space is inserted only when the editor asks for automatic spaces, the language uses
        // spaces, and the committed text does not end in something that looks like a URL.
        if (((EditorAttributes) currentSettingsValues.inputAttributes.getValue()).shouldInsertSpacesAutomatically
                && currentSettingsValues.spacingRules.currentLanguageHasSpaces
                && !StringUtils.lastPartLooksLikeURL(inputConnection.committedText)) {
            commitCodePoint(currentSettingsValues, ' ');
        }
    }

    public final void switchKeyboardMode(MainInputView mainInputView, KeyboardSettings currentSettingsValues, int code,
            LatinIME.UiHandler currentKeyboardScript) {
        boolean extendedTR = currentSettingsValues.extendedTraditional;
        boolean trDic = currentSettingsValues.traditionalDictionary;
        int useSTM;
        // Maps the key to a mode. -36 gives 7 under the traditional dictionary, 1 with extended
        // traditional, else 5. -35 gives 6 or 0, and -37 gives 8 or 2. -38 is forced to 3 below
        // whatever the dictionary.
        if (code == -36) {
            if (trDic) {
                useSTM = 7;
            } else if (extendedTR) {
                useSTM = 1;
            } else {
                useSTM = 5;
            }
        } else if (code == -35) {
            if (trDic) {
                useSTM = 6;
            } else {
                useSTM = 0;
            }
        } else if (code == -37) {
            if (trDic) {
                useSTM = 8;
            } else {
                useSTM = 2;
            }
        } else {
            useSTM = 0;
        }
        if (code == -38) {
            useSTM = 3;
        }
        KeyboardState state = keyboardState;
        Composer2 suggStrip = suggestionEngine;
        if (useSTM != state.inputMode && suggStrip != null) {
            suggStrip.setInputMode(useSTM);
        }
        state.resetCursor();
        state.clearInput();
        state.inputMode = useSTM;
        String inputFormat = currentSettingsValues.inputFormat;
        // Same stored-format rule as the -33 key: -37 under the traditional dictionary is mode 8
        // and is saved as "2". Unlike that path, this one also reapplies the settings to the view.
        int format = useSTM - (!currentSettingsValues.traditionalDictionary ? 0 : 6);
        if (!inputFormat.equals("" + format)) {
            String value = "" + format;
            BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInputFormatTask(currentSettingsValues, value, null));
        }
        mainInputView.resetKeyboard();
        mainInputView.setKeyLayout(state.keyLayout());
        mainInputView.applySettings(currentSettingsValues);
        suggStrip.hasCandidates = false;
        state.resetCursor();
        state.clearInput();
        pendingSuggestions.clear();
        mainInputView.updateCandidates(0, false);
        currentKeyboardScript.refresh();
    }

    public final void recordUsage(int mode, String char0) {
        try {
            // An empty string skips the exclusion check. Otherwise the first code point must not
            // be excluded by CodePointFilter.
            if (char0.length() < 1 || !CodePointFilter.isExcluded(char0.codePointAt(0))) {
                int page = pageIndex;
                if (page != -1) {
                    String[] primary = StrokePresets.STANDARD;
                    String original;
                    // The default string comes from ALTERNATE for mode 1 and from STANDARD for
                    // every other mode, and is empty for pages above 5.
                    if (mode == 0) {
                        original = page <= 5 ? primary[page] : "";
                    } else if (mode == 1) {
                        original = page <= 5 ? StrokePresets.ALTERNATE[page] : "";
                    } else {
                        original = page <= 5 ? primary[page] : "";
                    }
                    // The key concatenates the page and mode digits, so page 3 in mode 1 is "31".
                    // loadPageChars builds the same key, so both methods read and write the same
                    // entry.
                    String key = "" + pageIndex + mode;
                    String stashed = TextDefaults.orElse(original, "");
                    PageStore store = preferenceStore;
                    Snapshot sorter = Streams.snapshot(store.read(key, stashed));
                    new SnapshotWatcher<>(sorter).watch(new IgnoringObserver<>());
                    Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                    result.element = Streams.snapshot(store.read(key, stashed)).value();
                    // Put the used character first and keep at most four recent ones.
                    if (!StringsKt.contains((CharSequence) result.element, char0, false)) {
                        String combined = char0 + result.element;
                        result.element = combined;
                        if (combined.length() > 4) {
                            result.element = ((String) result.element).substring(0, 4);
                        }
                    }
                    // runBlocking holds the calling thread until the save coroutine has finished.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveRecentTask(store, key, result, null));
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, is rethrown unchanged without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    public final void commitCodePoint(BaseKeyboardSettings settingsValues, int code) {
        // Digits are sent as key events, not text: '7' (55) becomes 55-48 plus KEYCODE_0. Enter is
        // sent as a key event only before Jelly Bean; every other code point is committed as text.
        if (code >= '0' && code <= '9') {
            sendKeyPress(code - '0' + KeyEvent.KEYCODE_0);
            return;
        }
        if (10 == code && settingsValues.isBeforeJellyBean()) {
            sendKeyPress(KeyEvent.KEYCODE_ENTER);
            return;
        }
        String text = CodePoints.toText(code);
        inputConnection.commitText(text, 1);
    }

    public final void commitCharacter(KeyInput event, KeyTransaction wrapper) {
        boolean performedDoubleSpacePeriod = false;
        composingState = 0;
        KeyboardSettings currentSettingsValues = wrapper.settingsValues;
        SpacingRules customCP = currentSettingsValues.spacingRules;
        int code = event.codePoint;
        // Characters that are neither word separators nor OTHER_SYMBOL are committed directly and
        // request a suggestion update, skipping the spacing logic below.
        if (!customCP.isWordSeparator(code) && Character.getType(code) != Character.OTHER_SYMBOL) {
            commitCodePoint(currentSettingsValues, code);
            wrapper.requiresUpdateSuggestions = true;
            return;
        }
        // In languages without spaces, a space still goes through the double-space check but is
        // never committed.
        boolean shouldAvoidSendingCode = 32 == code && !currentSettingsValues.spacingRules.currentLanguageHasSpaces;
        EditorConnection conn = inputConnection;
        int spaceState = wrapper.spaceState;
        boolean isInsideDoubleQuoteOrAfterDigit = 34 == code && StringUtils.isInsideDoubleQuoteOrAfterDigit(conn.committedText);
        boolean needsPrecedingSpace;
        // Only spacing state 4, which follows punctuation that is usually followed by a space, can
        // add a space before this character. A double quote gets one unless it closes a quote or
        // follows a digit. Clustering symbols get none when 0 is in the sorted clusteringSymbols
        // array.
        if (4 == spaceState) {
            if (34 == code) {
                needsPrecedingSpace = !isInsideDoubleQuoteOrAfterDigit;
            } else if (Arrays.binarySearch(currentSettingsValues.spacingRules.clusteringSymbols, code) >= 0) {
                if (Arrays.binarySearch(currentSettingsValues.spacingRules.clusteringSymbols, 0) >= 0) {
                    needsPrecedingSpace = false;
                } else {
                    needsPrecedingSpace = currentSettingsValues.isUsuallyPrecededBySpace(code);
                }
            } else {
                needsPrecedingSpace = currentSettingsValues.isUsuallyPrecededBySpace(code);
            }
        } else {
            needsPrecedingSpace = false;
        }
        if (needsPrecedingSpace) {
            maybeInsertSpace(currentSettingsValues);
        }
        boolean useDoubleSpacePeriod = currentSettingsValues.useDoubleSpacePeriod;
        long timestamp = wrapper.timestamp;
        // A quick second space after a word turns the first space into a sentence separator.
        if (useDoubleSpacePeriod && 32 == code && timestamp - lastSpaceTime < wrapper.config.doubleSpacePeriodTimeout) {
            CharSequence lastThree = conn.readTextBeforeCursor(0, 3, 0, 200L);
            if (lastThree != null) {
                int length = lastThree.length();
                if (length >= 2 && lastThree.charAt(length - 1) == ' ') {
                    int firstCodePoint;
                    // When the first two characters read form a surrogate pair, the code point is
                    // read at length-3, so an emoji before the space is examined whole.
                    if (Character.isSurrogatePair(lastThree.charAt(0), lastThree.charAt(1))) {
                        firstCodePoint = Character.codePointAt(lastThree, length - 3);
                    } else {
                        firstCodePoint = lastThree.charAt(length - 2);
                    }
                    if (Character.isLetterOrDigit(firstCodePoint) || firstCodePoint == 39 || firstCodePoint == 34
                            || firstCodePoint == 41 || firstCodePoint == 93 || firstCodePoint == 125
                            || firstCodePoint == 62 || firstCodePoint == 43 || firstCodePoint == 37
                            || Character.getType(firstCodePoint) == Character.OTHER_SYMBOL) {
                        lastSpaceTime = 0L;
                        conn.deleteBefore(1);
                        conn.commitText(currentSettingsValues.spacingRules.sentenceSeparatorAndSpace, 1);
                        wrapper.requiresUpdateSuggestions = true;
                        performedDoubleSpacePeriod = true;
                    }
                }
            }
        }
        if (performedDoubleSpacePeriod) {
            // The state passed to the next transaction becomes 1, which the delete handler's
            // spaceState 1 branch uses to undo the separator.
            composingState = 1;
            wrapper.requiresUpdateSuggestions = true;
            return;
        }
        // A space records its time for the next double-space check and requests suggestions only
        // while no completions are pending.
        if (32 == code) {
            lastSpaceTime = timestamp;
            if (pendingSuggestions.size() == 0) {
                wrapper.requiresUpdateSuggestions = true;
            }
            if (!shouldAvoidSendingCode) {
                commitCodePoint(currentSettingsValues, code);
            }
            return;
        }
        // Spacing state 4 is kept after punctuation that usually takes a following space, or after
        // a closing double quote, so the next separator can decide on a preceding space.
        if (4 == spaceState && currentSettingsValues.isUsuallyFollowedBySpace(code)
                || 34 == code && isInsideDoubleQuoteOrAfterDigit) {
            composingState = 4;
        }
        commitCodePoint(currentSettingsValues, code);
    }

    public final void setupDefaultKeys(MainInputView xyAxisGyro) {
        // Labels keys 52 to 54 with one fixed character each and blanks the other digit keys. The
        // three characters are also added together as a pending completion.
        xyAxisGyro.setKeyLabel("\u672a", 52, false, false);
        xyAxisGyro.setKeyLabel("\u6709", 53, false, false);
        xyAxisGyro.setKeyLabel("\u5b57", 54, false, false);
        xyAxisGyro.setKeyLabel("", 49, false, false);
        xyAxisGyro.setKeyLabel("", 50, false, false);
        xyAxisGyro.setKeyLabel("", 51, false, false);
        xyAxisGyro.setKeyLabel("", 55, false, false);
        xyAxisGyro.setKeyLabel("", 56, false, false);
        xyAxisGyro.setKeyLabel("", 57, false, false);
        pendingSuggestions.add("\u672a\u6709\u5b57");
    }

    public final char[] loadPageChars(int pi, int state) {
        pageIndex = pi;
        // Only pages 0 to 5 exist. A higher page sets pageIndex to -1, which turns recordUsage
        // into a no-op, and returns null.
        if (pi > 5) {
            pageIndex = -1;
            return null;
        }
        String vals;
        if (state == 0) {
            vals = pi <= 5 ? StrokePresets.STANDARD[pi] : "";
        } else if (state == 1 && pi <= 5) {
            vals = StrokePresets.ALTERNATE[pi];
        } else {
            vals = "";
        }
        String key = "" + pageIndex + state;
        // A value already stored under the page-and-mode key overrides the preset string, which
        // only serves as the default.
        return ((String) Streams.snapshot(preferenceStore.read(key, vals)).value()).toCharArray();
    }

    @Override
    public final void forwardText(String text, String extra) {
        inputMethod.forwardText(null, "");
    }

    @Override
    public final boolean isDialogShown() {
        Dialog curDialog = inputMethod.currentDialog;
        return curDialog != null && curDialog.isShowing();
    }

    public final void sendKeyPress(int code) {
        long downTime = SystemClock.uptimeMillis();
        // Both events share downTime so the editor treats them as one press. Flags 6 combine
        // FLAG_SOFT_KEYBOARD (2) and FLAG_KEEP_TOUCH_MODE (4).
        KeyEvent down = new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, code, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 6);
        EditorConnection ric = inputConnection;
        ric.sendKeyEvent(down);
        ric.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), downTime, KeyEvent.ACTION_UP, code, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 6));
    }

    @Override
    public final void commitText(String t) {
        inputMethod.commitText(t);
    }

    // Reads the word list stored as 16-bit little-endian characters in dyna.bin.
    public final Vector<String> loadDynaWords() {
        // Unmounted storage marks needsRefresh and returns an empty list. A missing or empty file
        // also returns an empty list.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            needsRefresh = true;
            return new Vector<>();
        }
        LatinIME ime = inputMethod;
        File fs = new File(StoragePaths.dataDir(ime) + "dyna.bin");
        if (!fs.exists()) {
            return new Vector<>();
        }
        FileInputStream stream = null;
        byte[] data = null;
        try {
            if (fs.length() > 0L) {
                // The whole file is read into one buffer with a single read call, so its length
                // must fit in an int.
                data = new byte[(int) fs.length()];
                stream = new FileInputStream(fs);
                stream.read(data);
            }
        } catch (Exception exc1) {
            exc1.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception exc2) {
                    Toast.makeText(ime, "Test File close error ", Toast.LENGTH_SHORT);
                    exc2.printStackTrace();
                }
            }
        }
        if (data == null) {
            return new Vector<>();
        }
        Vector<String> deletedWords = new Vector<>();
        String str = "";
        for (int i = 0; i < data.length && data.length - i >= 2; i += 2) {
            char c = (char) (((data[i + 1] & 0xff) << 8) + (data[i] & 0xff));
            if (c == 218106368) {
                deletedWords.addElement(str);
            } else {
                // With i even, (i+1)%3 cycles 1, 0, 2. The characters at bytes 0 and 2 are
                // appended, and the one at byte 4 ends the word without being kept. Each six bytes
                // therefore yield one two-character word, and a trailing odd byte is ignored.
                int mod = (i + 1) % 3;
                if (mod == 0 || mod == 1) {
                    str = str + c;
                    continue;
                }
                if (mod != 2) {
                    continue;
                }
                deletedWords.addElement(str);
            }
            str = "";
        }
        return deletedWords;
    }

    @Override
    public final void dismiss() {
        inputMethod.currentDialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
