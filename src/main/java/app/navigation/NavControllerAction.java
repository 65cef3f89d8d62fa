/*
 * Back action for a screen: each invoke pops the given NavHostController's back stack once. The
 * kind passed in is stored, but invoke does not read it.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back to the previous page. */
public final class NavControllerAction implements Function0<Unit> {
    public final int kind;
    public final NavHostController navController;

    public NavControllerAction(int kind, NavHostController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        // The boolean that popBackStack returns is discarded.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
