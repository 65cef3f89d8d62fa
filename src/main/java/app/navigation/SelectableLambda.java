/*
 * Supplies the switch for SelectableItem's leading slot. Each call draws SwitchContent with the
 * checked and enabled values captured when the lambda was built, and sends toggles to
 * onCheckedChange.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * SelectableItem's leading slot: the switch.
 */
public final class SelectableLambda implements Function3<Modifier, Composer, Integer, Unit> {
    public final Function1 onCheckedChange;
    public final boolean checked;
    public final boolean enabled;

    public SelectableLambda(Function1 onCheckedChange, boolean checked, boolean enabled) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke(Modifier modifier, Composer composer, Integer changed) {
        // A changed mask of 0 marks every argument as uncertain, so SwitchContent compares them
        // itself; the slot's own mask is not forwarded.
        PickerContentsKt.SwitchContent(modifier, this.checked, this.enabled, this.onCheckedChange, composer, 0);
        return Unit.INSTANCE;
    }
}
