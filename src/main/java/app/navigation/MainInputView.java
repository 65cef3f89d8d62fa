package app.navigation;

import android.inputmethodservice.Keyboard;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.brirerel.inputmethod.suggestions.Q9SuggestionStripView;

import java.util.List;

/**
 * The 9-key panel as the key logic drives it: the candidates go on the digit keys 1 to 9 and on the candidate bar;
 * the sound toggle; the key layout of the input mode.
 */
public final class MainInputView {
    /** The sound panel's toggle of the key sound. */
    public static final class SoundPanel {
        public final SoundController controller = new SoundController();
        public boolean active;
    }

    /** The digit keys' highlight. */
    public final class Keypad {
        public void highlight(int charCode) {
            Keyboard.Key key = findKey(charCode);
            Keyboard keyboard = keyboardView.getKeyboard();
            if (keyboard != null) {
                for (Keyboard.Key each : keyboard.getKeys()) {
                    each.pressed = each == key;
                }
                keyboardView.invalidateAllKeys();
            }
        }
    }

    public final MainKeyboardView keyboardView;
    public final Q9SuggestionStripView candidateBar;
    public final SoundPanel soundPanel = new SoundPanel();
    public boolean useCharTable;
    public int format;
    public int keyLayout;
    private final Keypad keypad = new Keypad();
    private final KeyboardState state = KeyboardState.INSTANCE;

    public MainInputView(MainKeyboardView keyboardView, Q9SuggestionStripView candidateBar) {
        this.keyboardView = keyboardView;
        this.candidateBar = candidateBar;
    }

    public Keypad keypad() {
        return keypad;
    }

    /** Gives the digit keys their digits back. */
    public void resetKeyboard() {
        for (int digit = '1'; digit <= '9'; digit++) {
            setKeyLabel(String.valueOf((char) digit), digit, false, false);
        }
    }

    public void setKeyLayout(int layout) {
        keyLayout = layout;
    }

    /** Kind 0 clears the candidates; 1 (simplified) and 2 (traditional) show the page that holds the selection. */
    public void updateCandidates(int kind, boolean keepSelection) {
        if (kind == 0) {
            resetKeyboard();
            candidateBar.clear();
            return;
        }
        // The digit keys show the page of candidates once they pick one: the code is full, or closed with #.
        if (state.selecting || state.code.length() >= Composer2.MAX_CODE) {
            List<String> page = state.page();
            for (int i = 0; i < 9; i++) {
                setKeyLabel(i < page.size() ? page.get(i) : "", '1' + i, false, false);
            }
        } else {
            resetKeyboard();
        }
        candidateBar.setSuggestions(state.candidates, state.cursor);
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void applySettings(KeyboardSettings settings) {
        useCharTable = settings.autoConvertTraditional;
    }

    public boolean hasComposingText() {
        return state.inputLength > 0;
    }

    public boolean isToggleActive() {
        return soundPanel.active;
    }

    /** The label of the panel key that types charCode. */
    public void setKeyLabel(String label, int charCode, boolean bold, boolean highlight) {
        Keyboard.Key key = findKey(charCode);
        if (key != null) {
            key.label = label;
            key.pressed = highlight;
            keyboardView.invalidateAllKeys();
        }
    }

    private Keyboard.Key findKey(int charCode) {
        Keyboard keyboard = keyboardView.getKeyboard();
        if (keyboard == null) {
            return null;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes.length > 0 && key.codes[0] == KeyCodes.PANEL_BASE + charCode) {
                return key;
            }
        }
        return null;
    }
}
