package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing (it holds the clicks back while the progress overlay shows). */
public final class EmptyClickAction implements Function0<Unit> {
    public final int kind;

    public EmptyClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {

        return Unit.INSTANCE;
    }
}
