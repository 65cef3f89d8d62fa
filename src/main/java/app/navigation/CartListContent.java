/*
 * Fills the product page's LazyColumn. It reads the loaded product list from the content state and
 * adds one lazy item per product, each drawn by a PriceRowContent that holds the list, the
 * selection state and the view model.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.galtelio.purchase.db.ProductPrice;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/** The product page's list: one row per product of the loaded catalogue. */
public final class CartListContent implements Function1<LazyListScope, Unit> {
    public final ContentState state;
    public final State selectionState;
    public final CoroutineScope scope;
    public final PurchaseViewModel viewModel;
    public final boolean enabled;
    public final State messageState;
    public final MutableState selectedItems;
    public final MutableState showProgress;

    public CartListContent(ContentState state, State selectionState, CoroutineScope scope, PurchaseViewModel viewModel,
            boolean enabled, State messageState, MutableState selectedItems, MutableState showProgress) {
        this.state = state;
        this.selectionState = selectionState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.messageState = messageState;
        this.selectedItems = selectedItems;
        this.showProgress = showProgress;
    }

    @Override
    public final Unit invoke(LazyListScope $this$LazyColumn) {
        // Valid only once the state is ContentState.SOCCESS; any other state makes this cast throw
        // ClassCastException.
        List<ProductPrice> products = (List<ProductPrice>) ((ContentState.SOCCESS) state).data;
        // No key is given, so rows are tracked by position, and the content-type lambda returns
        // null for every index, so all rows count as one type; true marks the row lambda as
        // tracked.
        $this$LazyColumn.items(products.size(), null, index -> null,
                (Function4) new ComposableLambdaImpl(-1153420421, true, new PriceRowContent(products, selectionState, viewModel)));
        return Unit.INSTANCE;
    }
}
