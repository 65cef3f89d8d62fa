/*
 * Renders one cart line. It builds a remove callback that takes the item out of the view model's
 * cart, remembers that callback in the composer keyed on the item, and draws CartItemRow with it.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/** Draws one cart line as a CartItemRow whose remove takes the line out of the cart. */
public final class CartItemRenderer implements Function5<CartItem, Boolean, String, Composer, Integer, Unit> {
    public final PurchaseViewModel cartState;

    public CartItemRenderer(PurchaseViewModel cartState) {
        this.cartState = cartState;
    }

    @Override
    public final Unit invoke(CartItem cartItem, Boolean editable, String currencyCode, Composer composer, Integer changed) {
        Function0<Unit> onRemove = () -> {
            cartState.removeItem(cartItem);
            return Unit.INSTANCE;
        };
        composer.startReplaceGroup(-1469834101);
        // The callback is stored again only when the item has changed or nothing is remembered
        // yet, so recompositions with the same item reuse one lambda instance.
        boolean invalid = composer.changed(cartItem);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = onRemove;
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        // Changed flags of 0 leave every argument uncertain.
        CartScreenKt.CartItemRow(cartItem, (Function0) remembered, editable, currencyCode, composer, 0);
        return Unit.INSTANCE;
    }
}
