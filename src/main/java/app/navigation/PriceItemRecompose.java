/*
 * A Compose restart callback: invoking it with a Composer calls showPriceItem again with the
 * captured host state, product price and listener, so this one price item can be recomposed alone.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galtelio.purchase.db.ProductPrice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceItemRecompose implements Function2 {

    public final MutableState<Boolean> host;
    public final ProductPrice productPrice;
    public final Function1 listener;

    public PriceItemRecompose(MutableState<Boolean> host, ProductPrice productPrice, Function1 listener, int i) {
        this.host = host;
        this.productPrice = productPrice;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();

        // Changed flags come from the constant 1 on every call; the integer passed to invoke is
        // read but unused.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        PriceComposablesKt.showPriceItem(host, productPrice, listener, composer, i2);
        return Unit.INSTANCE;
    }
}
