/*
 * Item content for a lazy list of products. For the row at the given index, it works out whether
 * the product is in the view model's cart and keeps that as remembered state. It then draws
 * showPriceItem with an action that toggles the product.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.galtelio.purchase.db.ProductPrice;
import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One product row: showPriceItem with its picked state; its button toggles the product in the view model's picks. */
public final class PriceRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<ProductPrice> products;
    public final State<List<CartItem>> selectionState;
    public final PurchaseViewModel viewModel;

    public PriceRowContent(List<ProductPrice> products, State<List<CartItem>> selectionState, PurchaseViewModel viewModel) {
        this.products = products;
        this.selectionState = selectionState;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(LazyItemScope $this$items, Integer index, Composer composer, Integer changed) {
        ProductPrice product = products.get(index);
        boolean picked = false;
        // Scans the whole cart and ORs each match, so any cart item with the product's id marks it
        // picked. Example: cart ids 3 and 7 with product id 7 give true.
        for (CartItem item : selectionState.getValue()) {
            picked |= item.getProduct_id().equals(product.getProduct().getId());
        }
        composer.startReplaceGroup(-1080422154);
        // The state is rebuilt when picked or the product changes, so the row's local flag resets
        // to the cart's answer. Otherwise the same state object survives recomposition.
        boolean invalid = composer.changed(picked) | composer.changed(product);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(picked, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        // A new PickProductAction is made on each composition; each one calls toggleItem on the
        // same view model.
        PriceComposablesKt.showPriceItem((MutableState<Boolean>) remembered, product, new PickProductAction(viewModel), composer, 0);
        return Unit.INSTANCE;
    }
}
