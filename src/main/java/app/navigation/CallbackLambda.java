/*
 * Wraps a Function1 callback so it can be passed where a Unit-returning Function1 of Object is
 * expected; each invoke forwards the value unchanged and returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a picked value on to the caller's callback.
 */
public final class CallbackLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 callback;

    public CallbackLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object value) {
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
