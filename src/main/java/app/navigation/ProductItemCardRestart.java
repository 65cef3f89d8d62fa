/*
 * Restart block for ItemCard. It keeps the product, select callback and type label, and calls
 * ItemCard again with the composer Compose supplies.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtelio.purchase.db.ProductEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PurchaseScreens.ItemCard (SettingsScreenKt has its own ItemCardRestart). */
public final class ProductItemCardRestart implements Function2<Composer, Integer, Unit> {
    public final ProductEntity product;
    public final Function0 onSelect;
    public final String typeLabel;
    public final int changed;

    public ProductItemCardRestart(ProductEntity product, Function0 onSelect, String typeLabel, int changed) {
        this.product = product;
        this.onSelect = onSelect;
        this.typeLabel = typeLabel;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is ORed into the stored flags, which are adjusted by updateChangedFlags; the int
        // argument is not read.
        PurchaseScreens.ItemCard(product, onSelect, typeLabel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
