/*
 * Callback that accepts any value and returns Unit without doing anything; the constructor's int
 * is not stored.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value callback that does nothing.
 */
public final class NoOpValue implements Function1<Object, Unit> {
    public NoOpValue(int kind) {
    }

    @Override
    public final Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
