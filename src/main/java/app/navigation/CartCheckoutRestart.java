/*
 * Restart block for CartScreenKt.CartCheckout. It holds the view model, checkout callback and
 * changed word of the first call, and on a recomposition restart it calls CartCheckout again with
 * them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CartScreenKt.CartCheckout. */
public final class CartCheckoutRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final PurchaseViewModel cartState;
    public final Function0 onCartCheckout;

    public CartCheckoutRestart(int changed, int unused, PurchaseViewModel cartState, Function0 onCartCheckout) {
        this.changed = changed;
        this.cartState = cartState;
        this.onCartCheckout = onCartCheckout;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The lowest changed bit is set so the restart forces the call to run; updateChangedFlags
        // adjusts the saved bits before they are reused.
        CartScreenKt.CartCheckout(cartState, onCartCheckout, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
