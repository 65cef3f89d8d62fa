/*
 * A text button for the cart's error dialog. Clicking it runs DismissErrorAction on the view
 * model, and its label is a remembered ButtonLabel built from the text id.
 */
package app.navigation;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A button of the cart's error dialog (confirm and dismiss alike): it closes the dialog. */
public final class ErrorDialogButton implements Function2<Composer, Integer, Unit> {
    public final PurchaseViewModel cartState;
    public final int text;

    public ErrorDialogButton(PurchaseViewModel cartState, int text) {
        this.cartState = cartState;
        this.text = text;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the button is
        // left as already composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new DismissErrorAction is created on every composition, and each instance calls
            // dismissError on the same view model.
            ButtonKt.TextButton(new DismissErrorAction(cartState), null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1710393621, true, new ButtonLabel(null, text, text), composer, 54),
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
