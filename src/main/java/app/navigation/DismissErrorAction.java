/*
 * The onClick of the cart's error dialog buttons: it delegates to the view model's dismissError,
 * so the view model's state decides whether the dialog shows.
 */
package app.navigation;

import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the cart's error dialog. */
public final class DismissErrorAction implements Function0<Unit> {
    public final PurchaseViewModel cartState;

    public DismissErrorAction(PurchaseViewModel cartState) {
        this.cartState = cartState;
    }

    @Override
    public final Unit invoke() {
        cartState.dismissError();
        return Unit.INSTANCE;
    }
}
