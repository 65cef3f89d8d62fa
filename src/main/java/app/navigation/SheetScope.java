/*
 * Lets the composer call PickerComposablesKt.SheetContent again for its scope, with all seven
 * arguments saved when the scope ended, in the same order as this constructor. The fields keep the
 * names they have here, so values is the boolean argument and value is the second string array.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.SheetContent: composes it again with the same arguments.
 */
public final class SheetScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String[] labels;
    public final String[] value;
    public final String caption;
    public final Function1 action;
    public final boolean values;
    public final Function1 onSelected;
    public final int $changed;

    public SheetScope(String title, String[] labels, String[] value, String caption, Function1 action, boolean values,
            Function1 onSelected, int changed) {
        this.title = title;
        this.labels = labels;
        this.value = value;
        this.caption = caption;
        this.action = action;
        this.values = values;
        this.onSelected = onSelected;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The saved mask gets its lowest bit set and goes through updateChangedFlags; the
        // composer's own integer plays no part in it.
        PickerComposablesKt.SheetContent(this.title, this.labels, this.value, this.caption, this.action, this.values,
                this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
