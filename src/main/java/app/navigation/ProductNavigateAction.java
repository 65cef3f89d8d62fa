package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The product page's submit with the picked products (already the shared cart): on to the cart. */
public final class ProductNavigateAction implements Function1<Object, Unit> {
    public final int kind;
    public final NavHostController navController;

    public ProductNavigateAction(int kind, NavHostController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Unit invoke(Object items) {
        navController.navigate("purchase/cart", null, null);
        return Unit.INSTANCE;
    }
}
