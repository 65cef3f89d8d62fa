/*
 * Click handler for the cart's checkout. Each invoke sends the nav controller to the
 * "purchase/buyer" route and returns Unit, so it fits where Kotlin expects a () -> Unit.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cart's checkout: on to the buyer's details. */
public final class CheckoutAction implements Function0<Unit> {
    public final NavHostController navController;
    public final PurchaseViewModel viewModel;

    public CheckoutAction(NavHostController navController, PurchaseViewModel viewModel) {
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // With null options and extras the default navigation applies, so two quick taps push the
        // route twice.
        navController.navigate("purchase/buyer", null, null);
        return Unit.INSTANCE;
    }
}
