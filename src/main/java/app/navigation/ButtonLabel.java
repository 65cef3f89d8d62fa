package app.navigation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text button's label: a fixed string, or with a state the one of two strings its value picks (on: the second).
 * It serves as ExpandedContent (picked/pick) and the PriceComposablesKt and CartComposableSingletons labels.
 */
public final class ButtonLabel implements Function3<RowScope, Composer, Integer, Unit> {
    public final MutableState<Boolean> state;
    public final int offText;
    public final int onText;

    public ButtonLabel(MutableState<Boolean> state, int offText, int onText) {
        this.state = state;
        this.offText = offText;
        this.onText = onText;
    }

    @Override
    public final Unit invoke(RowScope $this$TextButton, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            label(composer);
        }
        return Unit.INSTANCE;
    }

    /** The label as plain content (a dialog's text). */
    public final void text(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            label(composer);
        }
    }

    private void label(Composer composer) {
        int text = state != null && state.getValue() ? onText : offText;
        TextBridge.Text(StringResources_androidKt.stringResource(text, composer, 0), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
