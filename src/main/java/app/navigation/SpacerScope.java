/*
 * Serves as the recompose scope's update block: when Compose restarts the spacer, invoke calls
 * VerticalSpacer again with flags built from updateChangedFlags(1), ignoring the flags it
 * receives.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.VerticalSpacer: composes it again with the same arguments.
 */
public final class SpacerScope implements Function2<Composer, Integer, Unit> {
    public SpacerScope() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        PickerComposablesKt.VerticalSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
