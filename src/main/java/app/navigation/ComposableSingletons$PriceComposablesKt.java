/*
 * Keeps the price screen's two fixed button labels as static composable lambdas, created once and
 * shared by every composition.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The fixed button labels of PriceComposablesKt. */
public final class ComposableSingletons$PriceComposablesKt {
    /**
     * Each wraps a ButtonLabel given one string resource twice, under its own group key.
     */
    public static final Function3 toggleButtonContent = ComposableLambdaKt.composableLambdaInstance(-1503478601, false,
            new ButtonLabel(null, R.string.purchase_details, R.string.purchase_details));
    public static final Function3 actionButtonContent = ComposableLambdaKt.composableLambdaInstance(1092839513, false,
            new ButtonLabel(null, R.string.purchase_submit, R.string.purchase_submit));

    private ComposableSingletons$PriceComposablesKt() {
    }
}
