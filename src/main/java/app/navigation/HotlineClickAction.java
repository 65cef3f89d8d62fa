/*
 * A click handler that holds a shared MutableState flag and flips it on each call.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The hotline row's click: shows or hides what isVisible governs.
 */
public final class HotlineClickAction implements Function0<Unit> {
    public final int kind;
    public final MutableState<Boolean> isVisible;

    public HotlineClickAction(int kind, MutableState<Boolean> isVisible) {
        this.kind = kind;
        this.isVisible = isVisible;
    }

    @Override
    public final Unit invoke() {
        // The state is read and then written, so each click flips it: false becomes true, and the
        // next click makes it false again.
        this.isVisible.setValue(!this.isVisible.getValue());
        return Unit.INSTANCE;
    }
}
