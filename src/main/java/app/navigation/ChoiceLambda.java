/*
 * Composable dialog body for a choice list. Each invoke calls ChoiceContent with the stored title,
 * labels, values and selection callback, plus the visibility state taken out of a shared ObjectRef
 * box at that moment.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * ChoiceList's dialog content.
 */
public final class ChoiceLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final ObjectRef items;
    public final String[] values;
    public final String[] labels;
    /**
     * The box is read on every invoke, not at construction, so a state placed in it later is the
     * one passed on.
     */
    public final ObjectRef visible;
    public final Function1 onValueSelected;

    public ChoiceLambda(String title, ObjectRef items, String[] values, String[] labels, ObjectRef visible,
            Function1 onValueSelected) {
        this.title = title;
        this.items = items;
        this.values = values;
        this.labels = labels;
        this.visible = visible;
        this.onValueSelected = onValueSelected;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Labels go before values here, the reverse of the constructor's order.
        PickerContentsKt.ChoiceContent(this.title, this.labels, this.values, this.onValueSelected,
                (MutableState) this.visible.element, composer, 0);
        return Unit.INSTANCE;
    }
}
