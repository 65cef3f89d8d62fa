/*
 * Adapts one checkout event listener interface to three static event handlers, so a single class
 * can serve an activity and two custom views. The kind chosen at construction fixes which handler
 * every onEvent call reaches. target is passed back as that handler's first argument.
 */
package app.navigation;

import android.view.KeyEvent;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLInitiateCheckoutActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

public final class CheckoutEventRouter implements EventListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public CheckoutEventRouter(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }
    @Override  // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 selects the initiate-checkout activity handler and kind 1 the currency conversion
        // handler; every other value goes to the shipping view. target must have the matching
        // type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                PYPLInitiateCheckoutActivity.onCheckoutEvent((PYPLInitiateCheckoutActivity) this.target, eventType, resultData);
                break;
            case 1:
                PayPalCurrencyConversionView.onConversionEvent((PayPalCurrencyConversionView) this.target, eventType, resultData);
                break;
            default:
                ShippingView.onShippingViewEvent((ShippingView) this.target, eventType, resultData);
                break;
        }
    }
}
