/*
 * Adapts a stored one-argument action into a Unit-returning Function1: each call passes its value
 * straight to the action and discards the action's result.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards a click's value to the wrapped action. */
public final class ActionWrapper implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 action;

    public ActionWrapper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Unit invoke(Object value) {
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
