package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Flips the button's state and hands the new value to the button's action. */
public final class ExpandToggle implements Function0<Unit> {
    public final MutableState<Boolean> state;
    public final Function1 onInterest;

    public ExpandToggle(MutableState<Boolean> state, Function1 onInterest) {
        this.state = state;
        this.onInterest = onInterest;
    }

    @Override
    public final Unit invoke() {
        state.setValue(!state.getValue());
        onInterest.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
