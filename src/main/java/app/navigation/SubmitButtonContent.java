/*
 * Draws the label inside the submit button's row: the purchase_submit string, resolved during
 * composition and shown through TextBridge.
 */
package app.navigation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The product page's submit button label. */
public final class SubmitButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final PurchaseViewModel viewModel;

    public SubmitButtonContent(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(RowScope $this$Button, Composer composer, Integer changed) {
        // When the flags masked with 17 equal 16 and the composer allows skipping, the previous
        // label is kept and nothing is drawn again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every optional Text argument goes in as null or 0 with the default mask 131070,
            // which TextBridge passes through unchanged.
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.purchase_submit, composer, 0), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
