package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The pin callback a clip gets when none is given: it does nothing. */
public final class DefaultPinAction implements Function1<Boolean, Unit> {
    private final int kind;

    public DefaultPinAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean pinned) {
        return Unit.INSTANCE;
    }
}
