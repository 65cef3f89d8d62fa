package app.navigation;

import com.galtelio.purchase.db.ProductPrice;

public final class ProductPriceAction implements Function2 {

    public final PriceHost host;
    public final ProductPrice productPrice;
    public final ContentFunction listener;

    public ProductPriceAction(PriceHost host, ProductPrice productPrice, ContentFunction listener, int i) {
        this.host = host;
        this.productPrice = productPrice;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();

        // The incoming int argument is unboxed but not used. showPriceItem receives the value from
        // IntSource instead.
        int i2 = IntSource.getIntValue(1);
        PriceComposablesKt.showPriceItem(host, productPrice, listener, composer, i2);
        return Unit.INSTANCE;
    }
}
