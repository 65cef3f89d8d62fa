/*
 * Restart block for CartScreenKt.CartItemRow. It keeps the item, remove callback, editable flag,
 * currency code and changed word of the first call, and on a recomposition restart it draws the
 * same row again.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtelio.purchase.viewmodel.CartItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of CartScreenKt.CartItemRow. */
public final class CartItemRowRestart implements Function2<Composer, Integer, Unit> {
    public final CartItem cartItem;
    public final Function0 onRemove;
    public final boolean editable;
    public final String currencyCode;
    public final int changed;

    public CartItemRowRestart(CartItem cartItem, Function0 onRemove, boolean editable, String currencyCode, int changed) {
        this.cartItem = cartItem;
        this.onRemove = onRemove;
        this.editable = editable;
        this.currencyCode = currencyCode;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest changed bit forces the restarted row to run rather than skip; the
        // remove callback passed is the same instance the caller gave.
        CartScreenKt.CartItemRow(cartItem, onRemove, editable, currencyCode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
