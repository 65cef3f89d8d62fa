/*
 * Restart block for CartScreenKt.CartItemList. It stores the items, modifier, item renderer,
 * editable flag, currency code and changed word of the first call, and when the scope restarts it
 * calls CartItemList again with them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/** Restart block of CartScreenKt.CartItemList. */
public final class CartItemListRestart implements Function2<Composer, Integer, Unit> {
    public final ArrayList cartItems;
    public final Modifier modifier;
    public final Function5 itemContent;
    public final boolean editable;
    public final String currencyCode;
    public final int changed;

    public CartItemListRestart(ArrayList cartItems, Modifier modifier, Function5 itemContent, boolean editable, String currencyCode, int changed) {
        this.cartItems = cartItems;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.editable = editable;
        this.currencyCode = currencyCode;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The force bit is ORed in so the restarted call does not skip; the parameters are passed
        // back in their original order.
        CartScreenKt.CartItemList(cartItems, modifier, itemContent, editable, currencyCode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
