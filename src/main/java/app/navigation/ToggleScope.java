/*
 * Restarts a recomposition of PickerComposablesKt.ToggleCard. The constructor captures the card's
 * arguments and its change flags, and when the Compose runtime invokes this block with a Composer,
 * ToggleCard is called again with exactly those captured values.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.ToggleCard: composes it again with the same arguments.
 */
public final class ToggleScope implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String caption;
    public final boolean selected;
    public final Function0 onToggle;
    public final Function0 onClick;
    public final int $changed;

    public ToggleScope(Modifier modifier, String title, String caption, boolean selected, Function0 onToggle,
            Function0 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.caption = caption;
        this.selected = selected;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The runtime's integer argument is only unboxed here; the captured $changed decides the
        // flags passed on.
        num.intValue();
        // The lowest bit is set on the captured flags, which the runtime treats as a forced
        // recomposition, and updateChangedFlags adjusts them before ToggleCard runs again.
        PickerComposablesKt.ToggleCard(this.modifier, this.title, this.caption, this.selected, this.onToggle,
                this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
