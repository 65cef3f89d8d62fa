/*
 * Composes a product's name as the headline text of its card.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import com.galtelio.purchase.db.ProductEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A product card's headline: the product's name. */
public final class ItemHeadline implements Function2<Composer, Integer, Unit> {
    public final ProductEntity product;

    public ItemHeadline(ProductEntity product) {
        this.product = product;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // When the low bits equal 2, no argument changed and the run isn't forced; if the composer
        // also allows skipping, the previous text is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextBridge.Text(product.getProduct_name(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
