/*
 * Navigation destination content that shows the product page's route with two view models created
 * from the repository.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "purchase/product": the purchase section's product page. */
public final class ProductContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final Repository repository;
    public final NavHostController appState;

    public ProductContent(Repository repository, NavHostController appState) {
        this.repository = repository;
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        // Both view models come from composable factories called during composition, and the nav
        // controller is also given to the purchase view model. The back stack entry is not read.
        PurchaseScreens.PurchaseNavRoute(appState, PurchaseViewModelsKt.productViewModel(repository, $composer, 0), PurchaseViewModelsKt.purchaseViewModel(repository, appState, $composer, 0), $composer, 0);
        return Unit.INSTANCE;
    }
}
