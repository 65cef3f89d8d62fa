/*
 * Restart block for showPriceHistory. It keeps the modifier, title, price list, view model and
 * expanded flag from the first call and replays them when Compose recomposes that scope.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PriceComposablesKt.showPriceHistory. */
public final class PriceHistoryRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final List prices;
    public final PurchaseViewModel viewModel;
    public final boolean expanded;
    public final int changed;

    public PriceHistoryRecompose(Modifier modifier, String title, List prices, PurchaseViewModel viewModel, boolean expanded, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.prices = prices;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The second argument is not read; the stored flags get bit 1 set and pass through
        // updateChangedFlags.
        PriceComposablesKt.showPriceHistory(modifier, title, prices, viewModel, expanded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
