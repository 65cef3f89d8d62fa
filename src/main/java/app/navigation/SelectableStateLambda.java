/*
 * Click handler of a SelectableItem row: it asks onCheckedChange for the opposite of the captured
 * checked value.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SelectableItem's row click: flips the switch.
 */
public final class SelectableStateLambda implements Function0<Unit> {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public SelectableStateLambda(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Unit invoke() {
        // The value is the one captured when the row composed, so two clicks before a recompose
        // both request the same state: with checked true, both send false.
        this.onCheckedChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
