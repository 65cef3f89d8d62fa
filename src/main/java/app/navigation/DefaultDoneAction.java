/*
 * A no-op done callback: invoke returns Unit with no side effect, and the stored kind is not read
 * by it.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** OrderSummary's default done action: nothing. */
public final class DefaultDoneAction implements Function0<Unit> {
    public final int kind;

    public DefaultDoneAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {

        return Unit.INSTANCE;
    }
}
