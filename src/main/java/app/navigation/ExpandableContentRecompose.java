/*
 * Re-runs showExpandableContent with its captured arguments when Compose restarts the scope.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PriceComposablesKt.showExpandableContent. */
public final class ExpandableContentRecompose implements Function2<Composer, Integer, Unit> {
    public final MutableState state;
    public final Modifier modifier;
    public final Function1 onInterest;
    /**
     * These are the flags from the original call, and the restart passes them on again.
     */
    public final int changed;

    public ExpandableContentRecompose(MutableState state, Modifier modifier, Function1 onInterest, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onInterest = onInterest;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the lowest flag bit on the captured flags before they are updated and
        // handed back to showExpandableContent.
        PriceComposablesKt.showExpandableContent(state, modifier, onInterest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
