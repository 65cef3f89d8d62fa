/*
 * Writes a Boolean into the shared MutableState that governs the sheet.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * OptionsPanel's sheet visibility: shows or hides the sheet.
 */
public final class ItemLambda implements Function1<Boolean, Unit> {
    public final int kind;
    public final MutableState visible;

    public ItemLambda(int kind, MutableState visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Unit invoke(Boolean value) {
        // true shows the sheet and false hides it; the value is stored as given, with no toggle.
        this.visible.setValue(value);
        return Unit.INSTANCE;
    }
}
