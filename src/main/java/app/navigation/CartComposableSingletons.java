/*
 * Holds three composable lambdas, created once when the class loads and then shared: the fixed
 * remove and checkout button labels and the error dialog's text. Each is a ButtonLabel with no
 * state, so it always shows its first string.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The cart's fixed texts: the remove and checkout button labels and the error dialog's text. */
public final class CartComposableSingletons {
    /**
     * The number is the lambda's Compose key, and false marks it as not tracked for recomposition.
     */
    public static final Function3 removeButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1297385932, false,
            new ButtonLabel(null, R.string.purchase_remove, R.string.purchase_remove));
    public static final Function3 checkoutButtonLabel = ComposableLambdaKt.composableLambdaInstance(1556230390, false,
            new ButtonLabel(null, R.string.purchase_checkout, R.string.purchase_checkout));
    public static final Function2 errorDialogTitle = ComposableLambdaKt.composableLambdaInstance(-596843082, false,
            new DialogText(new ButtonLabel(null, R.string.purchase_one_currency, R.string.purchase_one_currency)));

    private CartComposableSingletons() {
    }
}
