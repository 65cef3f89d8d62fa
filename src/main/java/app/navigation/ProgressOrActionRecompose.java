/*
 * Keeps one showProgressOrAction call's flag, callback and change mask so that Compose can repeat
 * the call with them when its scope restarts.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PriceComposablesKt.showProgressOrAction. */
public final class ProgressOrActionRecompose implements Function2<Composer, Integer, Unit> {
    public final boolean isLoaded;
    public final Function0 onInterest;
    public final int changed;

    public ProgressOrActionRecompose(boolean isLoaded, Function0 onInterest, int changed) {
        this.isLoaded = isLoaded;
        this.onInterest = onInterest;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The OR with 1 sets the force bit, so the repeated call recomposes rather than skipping.
        // The Integer argument is ignored.
        PriceComposablesKt.showProgressOrAction(isLoaded, onInterest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
