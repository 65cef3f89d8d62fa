/*
 * Restart block for CartScreenKt.CartContent. It keeps the modifier, view model, list and changed
 * word of the first call, and when Compose restarts that scope it calls CartContent again with the
 * same values.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CartScreenKt.CartContent. */
public final class CartContentRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final PurchaseViewModel cartState;
    public final ArrayList list;
    public final int changed;

    public CartContentRestart(Modifier modifier, PurchaseViewModel cartState, ArrayList list, int changed) {
        this.modifier = modifier;
        this.cartState = cartState;
        this.list = list;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into the saved changed word sets the force bit, so the restarted CartContent
        // runs instead of skipping.
        CartScreenKt.CartContent(modifier, cartState, list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
