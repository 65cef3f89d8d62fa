/*
 * A single event listener class serves several checkout screens and use cases. kind picks the
 * static handler that receives each event, and target is cast to that handler's owning type. Kinds
 * 0 to 5 go to the main view model, header view, crypto conversion view, expanded cart details,
 * payment button and shipping view; any other kind goes to the 3DS use case.
 */
package app.navigation;

import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.domain.threeds.ThreeDSUseCase;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class PaysheetEventListener implements EventListener {
    public final int kind;
    public final Object target;

    /**
     * kind and target must agree. A target whose class does not match the cast for its kind only
     * fails, with ClassCastException, when the first event arrives.
     */
    public PaysheetEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (kind) {
            case 0:
                MainPaysheetViewModel.BVPPAYP((MainPaysheetViewModel) target, eventType, resultData);
                return;
            case 1:
                PayPalCompoundHeaderView.UNZSMEU((PayPalCompoundHeaderView) target, eventType, resultData);
                return;
            case 2:
                PayPalCryptoCurrencyConversionView.SBFVMMS((PayPalCryptoCurrencyConversionView) target, eventType, resultData);
                return;
            case 3:
                PayPalExpandedCartDetails.UNZSMEU((PayPalExpandedCartDetails) target, eventType, resultData);
                return;
            case 4:
                PaymentButton.BMLKVLJ((PaymentButton) target, eventType, resultData);
                return;
            case 5:
                ShippingView.RJVERMA((ShippingView) target, eventType, resultData);
                return;
            // Any kind outside 0 to 5, including negative values, takes this branch.
            default:
                ThreeDSUseCase.UNZSMEU((ThreeDSUseCase) target, eventType, resultData);
        }
    }
}
