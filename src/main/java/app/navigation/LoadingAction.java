package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The product page's status action while its list is loading: nothing to do. */
public final class LoadingAction implements Function0<Unit> {
    public final int kind;

    public LoadingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
