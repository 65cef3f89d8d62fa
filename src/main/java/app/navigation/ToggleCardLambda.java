/*
 * Fills a toggle card's leading slot with ToggleContent, handing on the slot's modifier and the
 * stored onToggle action.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * ToggleCard's leading slot: the button that runs onToggle.
 */
public final class ToggleCardLambda implements Function3<Modifier, Composer, Integer, Unit> {
    public final Function0 onToggle;

    public ToggleCardLambda(Function0 onToggle) {
        this.onToggle = onToggle;
    }

    @Override
    public final Unit invoke(Modifier modifier, Composer composer, Integer changed) {
        // There is no skip check and the changed flags are replaced by 0, so the content is called
        // on every invocation.
        PickerContentsKt.ToggleContent(modifier, this.onToggle, composer, 0);
        return Unit.INSTANCE;
    }
}
