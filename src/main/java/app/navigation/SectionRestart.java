/*
 * Recomposition restart block for ClipboardSection: when the section must recompose, Compose calls
 * invoke, which reruns ClipboardSection with the modifier and content captured from the original
 * call.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipboardSection: composes it again with the same arguments. */
public final class SectionRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Modifier.Companion modifier;
    private final Function0 content;

    public SectionRestart(int changed, int kind, Modifier.Companion modifier, Function0 content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into the captured changed mask forces a recompose instead of a skip, and
        // updateChangedFlags turns the stored mask into one valid for this new call.
        ClipboardComposablesKt.ClipboardSection(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
