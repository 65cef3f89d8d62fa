/*
 * Restart block for showPriceSection. It captures the name, image address, latest price text,
 * click and expand callbacks, shared expanded state and loading flag, and replays them when
 * Compose recomposes.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PriceComposablesKt.showPriceSection. */
public final class PriceSectionRecompose implements Function2<Composer, Integer, Unit> {
    public final String productName;
    public final String imageUrl;
    public final String latestPriceText;
    public final Function1 onClickAction;
    public final Function0 onToggleExpand;
    /**
     * The same MutableState object is passed on every replay, so expansion set by the section
     * persists across recompositions.
     */
    public final MutableState showExpanded;
    public final boolean isLoading;
    public final int changed;

    public PriceSectionRecompose(String productName, String imageUrl, String latestPriceText, Function1 onClickAction, Function0 onToggleExpand, MutableState showExpanded, boolean isLoading, int changed) {
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.latestPriceText = latestPriceText;
        this.onClickAction = onClickAction;
        this.onToggleExpand = onToggleExpand;
        this.showExpanded = showExpanded;
        this.isLoading = isLoading;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The int argument is ignored; bit 1 is added to the stored flags, which are run through
        // updateChangedFlags.
        PriceComposablesKt.showPriceSection(productName, imageUrl, latestPriceText, onClickAction, onToggleExpand, showExpanded, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
