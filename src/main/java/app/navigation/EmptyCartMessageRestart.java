/*
 * Re-runs CartScreenKt.EmptyCartMessage when Compose restarts its scope.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CartScreenKt.EmptyCartMessage. */
public final class EmptyCartMessageRestart implements Function2<Composer, Integer, Unit> {


    public EmptyCartMessageRestart() {

    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The incoming flags are ignored and rebuilt from the constant 1, because EmptyCartMessage
        // takes no parameters of its own.
        CartScreenKt.EmptyCartMessage(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
