package app.navigation;

import android.content.ClipData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a clip's preview card: the clip goes to the callback. */
public final class ClipClickAction implements Function0<Unit> {
    private final int kind;
    private final ClipData data;
    private final Function1 onClick;

    public ClipClickAction(int kind, ClipData data, Function1 onClick) {
        this.kind = kind;
        this.data = data;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        onClick.invoke(data);
        return Unit.INSTANCE;
    }
}
