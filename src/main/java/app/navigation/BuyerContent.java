/*
 * Navigation destination body for the buyer page. On each composition it builds the purchase view
 * model from the repository and nav controller, then hands that model and the controller to
 * PurchaseScreens.PurchaseStateRoute.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "purchase/buyer": the buyer page. */
public final class BuyerContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final Repository repository;
    public final NavHostController appState;

    public BuyerContent(Repository repository, NavHostController appState) {
        this.repository = repository;
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        // Both calls get changed flags of 0, which gives Compose no hints about the arguments, so
        // it compares them itself.
        PurchaseScreens.PurchaseStateRoute(appState, PurchaseViewModelsKt.purchaseViewModel(repository, appState, $composer, 0), $composer, 0);
        return Unit.INSTANCE;
    }
}
