/*
 * Restart block that Compose calls to recompose PickerSection with the title, labels, values, icon
 * keys, selected value and callback it captured.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.PickerSection: composes it again with the same arguments.
 */
public final class PickerScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String[] labels;
    public final String[] values;
    public final String[] iconKeys;
    public final String selectedValue;
    public final Function1 onValueSelected;
    /**
     * Flags from the original call. invoke sets bit 1 and runs them through updateChangedFlags
     * before passing them on.
     */
    public final int $changed;

    public PickerScope(String title, String[] labels, String[] values, String[] iconKeys, String selectedValue,
            Function1 onValueSelected, int changed) {
        this.title = title;
        this.labels = labels;
        this.values = values;
        this.iconKeys = iconKeys;
        this.selectedValue = selectedValue;
        this.onValueSelected = onValueSelected;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The int Compose passes in is unboxed but has no effect on the call.
        num.intValue();
        PickerComposablesKt.PickerSection(this.title, this.labels, this.values, this.iconKeys, this.selectedValue,
                this.onValueSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
