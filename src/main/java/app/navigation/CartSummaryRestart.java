/*
 * Restart block for CartScreenKt.CartSummary. It keeps the view model, modifier, checkout
 * callback, the flags that show and enable checkout, the total amount text and the changed word,
 * and when the scope restarts it calls CartSummary again with all of them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CartScreenKt.CartSummary. */
public final class CartSummaryRestart implements Function2<Composer, Integer, Unit> {
    public final PurchaseViewModel cartState;
    public final Modifier modifier;
    public final Function0 onCartCheckout;
    public final boolean showCheckout;
    public final boolean checkoutEnabled;
    public final String totalAmount;
    public final int changed;

    public CartSummaryRestart(PurchaseViewModel cartState, Modifier modifier, Function0 onCartCheckout, boolean showCheckout, boolean checkoutEnabled, String totalAmount, int changed) {
        this.cartState = cartState;
        this.modifier = modifier;
        this.onCartCheckout = onCartCheckout;
        this.showCheckout = showCheckout;
        this.checkoutEnabled = checkoutEnabled;
        this.totalAmount = totalAmount;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The total is the string captured from the first call, so a restart shows that text until
        // the caller recomposes with a new one; the ORed 1 forces the call to run.
        CartScreenKt.CartSummary(cartState, modifier, onCartCheckout, showCheckout, checkoutEnabled, totalAmount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
