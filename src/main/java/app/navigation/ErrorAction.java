package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The product page's status action while its list is unavailable: nothing to do. */
public final class ErrorAction implements Function0<Unit> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
