package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PickerSection's row click: opens or closes the choice list when there is more than one label.
 */
public final class OptionsLambda implements Function0<Unit> {
    public final int kind;
    public final String[] labels;
    public final MutableState expanded;

    public OptionsLambda(int kind, String[] labels, MutableState expanded) {
        this.kind = kind;
        this.labels = labels;
        this.expanded = expanded;
    }

    @Override
    public final Unit invoke() {
        if (this.labels.length > 1) {
            this.expanded.setValue(!((Boolean) this.expanded.getValue()));
        }
        return Unit.INSTANCE;
    }
}
