/*
 * A click callback that runs the given done function and discards its result, returning Unit to
 * the caller.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** OrderSummary's click: runs the done action. */
public final class DoneClickAction implements Function0<Unit> {
    public final int kind;
    public final Function0 onDone;

    public DoneClickAction(int kind, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke() {
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
