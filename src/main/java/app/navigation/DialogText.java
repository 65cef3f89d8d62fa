/*
 * Adapts a ButtonLabel into a composable content lambda, so a dialog slot that takes text can
 * render the label's string.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's text content: the label's string. */
public final class DialogText implements Function2<Composer, Integer, Unit> {
    public final ButtonLabel label;

    public DialogText(ButtonLabel label) {
        this.label = label;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The composer and changed flags are passed through unchanged, so the label does its own
        // skipping.
        label.text(composer, changed);
        return Unit.INSTANCE;
    }
}
