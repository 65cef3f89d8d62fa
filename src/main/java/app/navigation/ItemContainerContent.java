/*
 * The card body for one clip: it forwards the clip's state and handlers to ItemContainerBody,
 * which receives the inner content lambda as a Function3.
 */
package app.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content of a clip's card. */
public final class ItemContainerContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final boolean shown;
    private final ComposableLambda content;
    private final ClipboardTextStyle style;
    /**
     * This is a boxed Boolean, so a null selection reaches ItemContainerBody unchanged.
     */
    private final Boolean selected;
    private final boolean selectionMode;
    private final Function1 onEdit;
    private final Function1 onPin;

    public ItemContainerContent(boolean shown, ComposableLambda content, ClipboardTextStyle style, Boolean selected,
            boolean selectionMode, Function1 onEdit, Function1 onPin) {
        this.shown = shown;
        this.content = content;
        this.style = style;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.onEdit = onEdit;
        this.onPin = onPin;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The body gets 0 as its changed flags, regardless of the flags the card passes in, and it
        // also receives the shown, selection-mode, edit and pin values as stored.
        ClipboardPartsKt.ItemContainerBody(shown, (Function3) content, style, selected, selectionMode, onEdit, onPin, composer, 0);
        return Unit.INSTANCE;
    }
}
