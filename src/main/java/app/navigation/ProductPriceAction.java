package app.navigation;

import com.galtelio.purchase.db.ProductPrice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A product row's button click: hands the row's product to the row's content action. */
public final class ProductPriceAction implements Function1<Object, Unit> {
    public final Function1 content;
    public final ProductPrice priceItem;

    public ProductPriceAction(Function1 content, ProductPrice priceItem) {
        this.content = content;
        this.priceItem = priceItem;
    }

    @Override
    public final Unit invoke(Object value) {
        content.invoke(priceItem);
        return Unit.INSTANCE;
    }
}
