package common;

import com.brirerel.inputmethod.InputViewKt;
import com.brirerel.inputmethod.q9latin.LatinIME;

/** Lays the input view out at the stored keyboard location; the service then reloads its keyboard. */
public final class KeyboardUpdater implements UiUpdater {
    public final LatinIME ime;
    private final InputViewKt inputView;

    public KeyboardUpdater(LatinIME ime, InputViewKt inputView) {
        this.ime = ime;
        this.inputView = inputView;
    }

    @Override
    public void refresh() {
        inputView.updateKeyboardLocation(false);
    }
}
