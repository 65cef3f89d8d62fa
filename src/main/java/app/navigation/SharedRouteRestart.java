/*
 * Re-runs PurchaseStateRoute when the composer recomposes its scope, using the controller, view
 * model and change mask captured when the scope ended. invoke ignores the integer the composer
 * passes and derives the mask from the stored one.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PurchaseScreens.PurchaseStateRoute after it has navigated to the receipt. */
public final class SharedRouteRestart implements Function2<Composer, Integer, Unit> {
    public final NavHostController navController;
    public final PurchaseViewModel viewModel;
    public final int changed;
    public final int kind;

    public SharedRouteRestart(NavHostController navController, PurchaseViewModel viewModel, int changed, int kind) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The mask is the same each time: the stored value with its lowest bit set, then adjusted
        // by updateChangedFlags.
        PurchaseScreens.PurchaseStateRoute(navController, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
