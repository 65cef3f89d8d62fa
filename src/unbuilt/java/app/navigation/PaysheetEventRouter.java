/*
 * Adapts one checkout event listener interface to three static handlers: a paysheet view model, a
 * policies link view and a shipping callback handler. The kind fixed at construction picks the
 * handler for every onEvent call. The untyped target is cast to that handler's type and passed
 * back as its first argument.
 */
package app.navigation;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.domain.shipping.ShippingCallbackHandler;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class PaysheetEventRouter implements EventListener {
    public final int kind;
    public final Object target;
    public PaysheetEventRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override  // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Kind 0 and kind 1 pick the view model and the policies view; any other value goes to the
        // shipping handler. A target of the wrong type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                MainPaysheetViewModel.onPaysheetEvent((MainPaysheetViewModel) this.target, eventType, resultData);
                break;
            case 1:
                PayPalPoliciesAndRightsLinkView.onPoliciesEvent((PayPalPoliciesAndRightsLinkView) this.target, eventType, resultData);
                break;
            default:
                ShippingCallbackHandler.onShippingEvent((ShippingCallbackHandler) this.target, eventType, resultData);
                break;
        }
    }
}
