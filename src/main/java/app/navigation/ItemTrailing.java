/*
 * A product card's trailing slot: a TextButton that calls onSelect and is labelled with the pick
 * string.
 */
package app.navigation;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.galtelio.purchase.db.ProductEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A product card's trailing button: picks the product. */
public final class ItemTrailing implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final ProductEntity product;
    public final Function0 onSelect;

    public ItemTrailing(int kind, ProductEntity product, Function0 onSelect) {
        this.kind = kind;
        this.product = product;
        this.onSelect = onSelect;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Same skip check as the headline: when nothing changed, the run isn't forced and the
        // composer can skip, the button is left as composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label lambda is remembered in the composition under its fixed key, so
            // recomposing the button reuses it; ButtonLabel gets the same string resource twice.
            ButtonKt.TextButton(onSelect, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1395541611, true,
                            new ButtonLabel(null, R.string.purchase_pick, R.string.purchase_pick), composer, 54),
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
