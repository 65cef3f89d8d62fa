/*
 * Draws the body of the product page's progress dialog, an indeterminate spinner, through
 * ProgressIndicatorBridge. The spinner is skipped when Compose reports nothing changed. Neither
 * stored field is read while drawing.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The product page's progress dialog body: a spinner. */
public final class ProgressDialogContent implements Function2<Composer, Integer, Unit> {
    public final MutableState selectedItems;
    public final PurchaseViewModel viewModel;

    public ProgressDialogContent(MutableState selectedItems, PurchaseViewModel viewModel) {
        this.selectedItems = selectedItems;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // allows skipping. For example, a mask of 3 gives 3 & 3 = 3, so the spinner is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaults mask of 31 sets one bit for each of the five parameters, so the null and
            // zero arguments are replaced by the function's own defaults.
            ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
        }
        return Unit.INSTANCE;
    }
}
