package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a clip's card: in selection mode it ticks the clip, else it does the clip's action (paste). */
public final class ItemClickAction implements Function0<Unit> {
    private final boolean shown;
    private final Function1 onEdit;
    private final boolean selectionMode;
    private final Function0 onAction;

    public ItemClickAction(boolean shown, Function1 onEdit, boolean selectionMode, Function0 onAction) {
        this.shown = shown;
        this.onEdit = onEdit;
        this.selectionMode = selectionMode;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke() {
        if (selectionMode) {
            onEdit.invoke(Boolean.TRUE);
        } else {
            onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
