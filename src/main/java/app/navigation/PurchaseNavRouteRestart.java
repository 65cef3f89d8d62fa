/*
 * Keeps one PurchaseNavRoute call's controller, product view model, purchase view model and change
 * mask so that Compose can run the route again with them when its scope restarts.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PurchaseScreens.PurchaseNavRoute. */
public final class PurchaseNavRouteRestart implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    /**
     * The field holds the product view model, whatever its name says.
     */
    public final ProductViewModel productId;
    public final PurchaseViewModel viewModel;
    public final int changed;

    public PurchaseNavRouteRestart(NavHostController navController, ProductViewModel productId, PurchaseViewModel viewModel, int changed) {
        this.navController = navController;
        this.productId = productId;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The stored mask is ORed with 1, which forces the restarted route to recompose. The
        // Integer from Compose is ignored.
        PurchaseScreens.PurchaseNavRoute(navController, productId, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
