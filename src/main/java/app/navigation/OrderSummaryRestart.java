/*
 * Restart block for OrderSummary: Compose invokes it to recompose the summary with the order
 * number, transaction number, time, success flag and done callback captured at first composition.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of PurchaseScreens.OrderSummary. */
public final class OrderSummaryRestart implements Function2<Composer, Integer, Unit> {
    public final String orderNo;
    public final String txnNo;
    public final String txnTime;
    public final boolean success;
    public final Function0 onDone;
    public final int changed;

    public OrderSummaryRestart(String orderNo, String txnNo, String txnTime, boolean success, Function0 onDone, int changed) {
        this.orderNo = orderNo;
        this.txnNo = txnNo;
        this.txnTime = txnTime;
        this.success = success;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is ORed into the stored flags, which then pass through updateChangedFlags before
        // the call; the second invoke argument is not read.
        PurchaseScreens.OrderSummary(orderNo, txnNo, txnTime, success, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
