/*
 * Click callback that calls the wrapped Function0 once and reports Unit, dropping whatever the
 * wrapped action returns.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action on click. */
public final class ClickForwarder implements Function0<Unit> {
    public final int kind;
    public final Function0 action;

    public ClickForwarder(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
