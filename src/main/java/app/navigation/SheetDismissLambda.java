/*
 * Dismiss callback for the sheet: invoke reports false through onVisibleChange, so whatever owns
 * that visibility state hides the sheet. The callback must accept a Boolean.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SheetContent's dismiss: hides the sheet.
 */
public final class SheetDismissLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 onVisibleChange;

    public SheetDismissLambda(int kind, Function1 onVisibleChange) {
        this.kind = kind;
        this.onVisibleChange = onVisibleChange;
    }

    @Override
    public final Unit invoke() {
        this.onVisibleChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
