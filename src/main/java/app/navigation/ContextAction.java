package app.navigation;

import android.content.Context;
import com.galtelio.purchase.viewmodel.BuyerInfo;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The buyer page's submit: checks the buyer's details, then starts the purchase. */
public final class ContextAction implements Function0<Unit> {
    public final int kind;
    public final PurchaseViewModel viewModel;
    public final Context context;

    public ContextAction(int kind, PurchaseViewModel viewModel, Context context) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        // As DispatchAction kind 0: every check runs, so every field shows its state; all must pass.
        BuyerInfo info = BuyerInfo.normalized(viewModel.buyerInfo.getValue());
        boolean nameValid = viewModel.validateName(info.getName());
        boolean emailValid = viewModel.validateEmail(info.getEmail());
        boolean phoneValid = viewModel.validatePhone(info.getPhone());
        boolean addressValid = viewModel.validateAddress(info.getAddress());
        boolean postalCodeValid = viewModel.validatePostalCode(info.getPostalCode());
        if (nameValid && emailValid && phoneValid && addressValid && postalCodeValid) {
            viewModel.startPurchase(context);
        }
        return Unit.INSTANCE;
    }
}
