package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets a boolean state back to false (the product page's progress dialog dismissed). */
public final class StateResetAction implements Function0<Unit> {
    public final int kind;
    public final State state;

    public StateResetAction(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        ((MutableState) state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
