/*
 * Replays a ClipboardTextItem call when Compose restarts its scope. It keeps that call's modifier,
 * package name, text, style, booleans z and z2, nullable selected value and three callbacks, plus
 * the flags and defaults mask, and hands them all back in their first order.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipboardTextItem: composes it again with the same arguments. */
public final class ClipboardTextItemRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String packageName;
    /**
     * The clip text, kept as given and replayed unchanged.
     */
    private final String text;
    private final ClipboardTextStyle style;
    private final boolean z;
    private final boolean z2;
    private final Function1 onEdit;
    /**
     * A nullable Boolean, so a null given the first time stays null on replay rather than becoming
     * false.
     */
    private final Boolean bool;
    private final Function1 onPin;
    private final Function0 onAutoPin;
    private final int changed;
    /**
     * Passed unchanged, so arguments that used defaults the first time use them again.
     */
    private final int defaults;

    public ClipboardTextItemRestart(Modifier modifier, String packageName, String text, ClipboardTextStyle style, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onAutoPin, int changed, int defaults) {
        this.modifier = modifier;
        this.packageName = packageName;
        this.text = text;
        this.style = style;
        this.z = z;
        this.z2 = z2;
        this.onEdit = onEdit;
        this.bool = bool;
        this.onPin = onPin;
        this.onAutoPin = onAutoPin;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 keeps the replay from being skipped. updateChangedFlags recomputes the
        // per-argument bits, and the composer, flags and defaults mask must follow the ten
        // arguments in that order.
        ClipboardComposablesKt.ClipboardTextItem(modifier, packageName, text, style, z, z2, onEdit, bool, onPin, onAutoPin, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
