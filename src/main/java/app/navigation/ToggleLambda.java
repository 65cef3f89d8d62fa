/*
 * Flips a Compose boolean state each time it is invoked, so one callback both shows and hides
 * whatever reads that state.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ConfirmDialog's row click: shows or hides the dialog.
 */
public final class ToggleLambda implements Function0<Unit> {
    public final int kind;
    public final MutableState visible;

    public ToggleLambda(int kind, MutableState visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Unit invoke() {
        // The current value is cast to Boolean and unboxed before negating, so the state must
        // already hold a non-null Boolean or this call throws.
        this.visible.setValue(!((Boolean) this.visible.getValue()));
        return Unit.INSTANCE;
    }
}
