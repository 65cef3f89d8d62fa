package app.navigation;

import com.galtelio.purchase.db.ProductPrice;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A product row's content action: picks the product, or drops it when picked. */
public final class PickProductAction implements Function1<ProductPrice, Unit> {
    public final PurchaseViewModel viewModel;

    public PickProductAction(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ProductPrice productPrice) {
        viewModel.toggleItem(productPrice);
        return Unit.INSTANCE;
    }
}
