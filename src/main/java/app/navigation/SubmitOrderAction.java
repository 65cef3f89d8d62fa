/*
 * Runs on the product page's submit click: it reads the selection at that moment, warns with a
 * short toast when it is empty, and otherwise passes the list on to the callback.
 */
package app.navigation;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.State;
import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The product page's submit: hands the picked products to the callback (on to the cart); with none picked, says so. */
public final class SubmitOrderAction implements Function0<Unit> {
    public final ProductViewModel actions;
    public final Function1<List<CartItem>, Unit> callback;
    public final State<List<CartItem>> selectionState;
    public final Context context;

    public SubmitOrderAction(ProductViewModel actions, Function1<List<CartItem>, Unit> callback, State<List<CartItem>> selectionState, Context context) {
        this.actions = actions;
        this.callback = callback;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        // The value is read at click time, not at construction, so picks made after this action
        // was built are included; the state must hold a non-null list.
        List<CartItem> picked = selectionState.getValue();
        if (picked.isEmpty()) {
            Toast.makeText(context, R.string.purchase_nothing_picked, Toast.LENGTH_SHORT).show();
        } else {
            // The callback receives the state's own list object.
            callback.invoke(picked);
        }
        return Unit.INSTANCE;
    }
}
