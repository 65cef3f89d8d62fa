/*
 * Row click for OptionsPanel: it shows the selection sheet by setting the shared visible state to
 * true.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * OptionsPanel's row click: opens the sheet when there is more than one label.
 */
public final class SelectionLambda implements Function0<Unit> {
    public final int kind;
    public final String[] labels;
    public final MutableState visible;

    public SelectionLambda(int kind, String[] labels, MutableState visible) {
        this.kind = kind;
        this.labels = labels;
        this.visible = visible;
    }

    @Override
    public final Unit invoke() {
        // With zero or one label there is nothing to choose, so the click does nothing; with two
        // or more labels the sheet becomes visible.
        if (this.labels.length > 1) {
            this.visible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
