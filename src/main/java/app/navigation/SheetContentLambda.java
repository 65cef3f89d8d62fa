/*
 * Dialog body built from a picker's arguments: invoke composes SheetOptions with the title,
 * labels, values and selected value, plus the two callbacks. The constructor takes values before
 * labels, but SheetOptions receives labels first, so that order must be kept straight when either
 * signature changes.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * SheetContent's dialog content: the options with the selected one marked.
 */
public final class SheetContentLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String[] values;
    public final Function1 onVisibleChange;
    public final Function1 onSelect;
    public final String[] labels;
    public final String selected;

    public SheetContentLambda(String title, String[] values, Function1 onVisibleChange, Function1 onSelect,
            String[] labels, String selected) {
        this.title = title;
        this.values = values;
        this.onVisibleChange = onVisibleChange;
        this.onSelect = onSelect;
        this.labels = labels;
        this.selected = selected;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        PickerContentsKt.SheetOptions(this.title, this.labels, this.values, this.selected, this.onSelect,
                this.onVisibleChange, composer, 0);
        return Unit.INSTANCE;
    }
}
