/*
 * Keeps one PurchaseDetailRoute call's navigation controller, view model and change mask so that
 * Compose can call the route again with them when its scope restarts.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PurchaseScreens.PurchaseDetailRoute. */
public final class PurchaseDetailRouteRestart implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    public final PurchaseViewModel viewModel;
    public final int changed;

    public PurchaseDetailRouteRestart(NavHostController navController, PurchaseViewModel viewModel, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The mask is ORed with 1, the force bit, so the restarted route recomposes and does not
        // skip. The Integer argument goes unused.
        PurchaseScreens.PurchaseDetailRoute(navController, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
