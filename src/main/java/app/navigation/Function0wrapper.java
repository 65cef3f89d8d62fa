/*
 * Adapts any Function0 to one returning Unit: invoke discards the action's result and returns
 * Unit.INSTANCE.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped action on click. */
public final class Function0wrapper implements Function0<Unit> {
    public final Function0 action;

    public Function0wrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
