/*
 * Keeps the arguments of one showProductScreen call so that Compose can run the call again when
 * its scope restarts. invoke passes the same view models, callback and change mask back in with
 * the composer it is handed.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PriceComposablesKt.showProductScreen. */
public final class ProductScreenRecompose implements Function2<Composer, Integer, Unit> {
    public final ProductViewModel state;
    public final PurchaseViewModel viewModel;
    public final Function1 onInterest;
    /**
     * The caller's change mask from the first call, reused unchanged on every restart.
     */
    public final int changed;

    public ProductScreenRecompose(ProductViewModel state, PurchaseViewModel viewModel, Function1 onInterest, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onInterest = onInterest;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the mask's lowest bit, which forces the restarted call to recompose
        // instead of skipping. The Integer that Compose passes is not used.
        PriceComposablesKt.showProductScreen(state, viewModel, onInterest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
