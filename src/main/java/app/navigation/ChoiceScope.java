/*
 * Replays a ChoiceList call when Compose restarts its scope. It keeps the title, labels, values,
 * icon keys, selection callback and expanded state of that call, and rebuilds the changed flags
 * from the ones first given.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.ChoiceList: composes it again with the same arguments.
 */
public final class ChoiceScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String[] labels;
    public final String[] values;
    public final String[] iconKeys;
    public final Function1 onValueSelected;
    public final MutableState expanded;
    /**
     * These are the flags of the original call; the Integer handed to invoke is not used in their
     * place.
     */
    public final int $changed;

    public ChoiceScope(String title, String[] labels, String[] values, String[] iconKeys, Function1 onValueSelected,
            MutableState expanded, int changed) {
        this.title = title;
        this.labels = labels;
        this.values = values;
        this.iconKeys = iconKeys;
        this.onValueSelected = onValueSelected;
        this.expanded = expanded;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // OR-ing 1 sets the lowest flag bit, which makes the replayed call run its body instead of
        // skipping. updateChangedFlags then recomputes the per-argument bits from the stored ones.
        PickerComposablesKt.ChoiceList(this.title, this.labels, this.values, this.iconKeys, this.onValueSelected,
                this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
