/*
 * Hides ChoiceList by setting its visibility state to false.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * ChoiceList's dismiss: closes the list.
 */
public final class EffectLambda implements Function0<Unit> {
    public final int kind;
    public final ObjectRef visible;

    public EffectLambda(int kind, ObjectRef visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Unit invoke() {
        ((MutableState) this.visible.element).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
