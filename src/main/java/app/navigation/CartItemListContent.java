/*
 * Body of the cart card. For each cart item it opens a movable group keyed by the product id and
 * draws the item with the supplied renderer, passing along the editable flag and currency code.
 */
package app.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.galtelio.purchase.viewmodel.CartItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/** The cart card's content: each cart line drawn by the item renderer. */
public final class CartItemListContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ArrayList<CartItem> cartItems;
    public final Function5 itemContent;
    public final boolean editable;
    public final String currencyCode;

    public CartItemListContent(Modifier modifier, ArrayList<CartItem> cartItems, Function5 itemContent, boolean editable, String currencyCode) {
        this.modifier = modifier;
        this.cartItems = cartItems;
        this.itemContent = itemContent;
        this.editable = editable;
        this.currencyCode = currencyCode;
    }

    @Override
    public final Unit invoke(ColumnScope $this$Card, Composer composer, Integer changed) {
        // Skips only when force bit 1 is clear, bit 16 is set and the composer allows skipping.
        // For example, a changed value of 16 skips, while 17 draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (CartItem cartItem : cartItems) {
                // Keying each group by product id lets Compose move a line's state along with it
                // when lines are reordered or removed.
                composer.startMovableGroup(-1592826040, cartItem.getProduct_id());
                itemContent.invoke(cartItem, editable, currencyCode, composer, 0);
                composer.endMovableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
