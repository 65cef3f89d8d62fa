/*
 * Two do-nothing composable lambdas kept as static singletons, so every composition passes the
 * same instance and callers see an unchanged argument.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The clipboard screen's empty slot contents (no floating button, no extra content). */
public final class ComposableSingletons$ClipboardComposablesKt {
    /**
     * Each needs its own key, which identifies its group in the composition; false means no state
     * reads are tracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1230424671, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1230424672, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);

    private ComposableSingletons$ClipboardComposablesKt() {
    }
}
