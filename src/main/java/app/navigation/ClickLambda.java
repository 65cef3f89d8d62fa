/*
 * Row click handler. Invoking it calls the stored action once and returns Unit, whatever the
 * action itself returns.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row click: runs the row's action.
 */
public final class ClickLambda implements Function0<Unit> {
    public final int kind;
    public final Function0 action;

    public ClickLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
