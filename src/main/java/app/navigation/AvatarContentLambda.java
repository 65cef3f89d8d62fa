/*
 * Draws the slider in a row's trailing slot by passing its captured state to SliderContent,
 * together with the modifier the row hands in. The steps count, enabled flag, value range, change
 * callback, position state and label formatter all come from the enclosing row.
 */
package app.navigation;

import android.util.SparseArray;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * AvatarRow's trailing slot: the slider with its value label.
 */
public final class AvatarContentLambda implements Function3<Modifier, Composer, Integer, Unit> {
    public final SparseArray array;
    public final IntRef steps;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final Function1 onValueChange;
    public final MutableState position;
    public final Function1 label;

    public AvatarContentLambda(SparseArray array, IntRef steps, boolean enabled, ClosedFloatingPointRange valueRange,
            Function1 onValueChange, MutableState position, Function1 label) {
        this.array = array;
        this.steps = steps;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.onValueChange = onValueChange;
        this.position = position;
        this.label = label;
    }

    @Override
    public final Unit invoke(Modifier modifier, Composer composer, Integer changed) {
        // steps is read through its IntRef on each call, so a count the enclosing code sets after
        // creating this lambda is still seen; the changed mask passed on is 0.
        PickerContentsKt.SliderContent(modifier, this.steps.element, this.enabled, this.valueRange, this.onValueChange,
                this.position, this.label, composer, 0);
        return Unit.INSTANCE;
    }
}
