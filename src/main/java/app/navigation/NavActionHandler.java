/*
 * A Kotlin Function1 whose behaviour is fixed at construction through kind: the no-argument
 * constructor configures popUpTo options, and the ErrorReporter2 constructor selects the default
 * branch. Both branches return Unit.
 */
package app.navigation;

import android.content.Context;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavActionHandler implements Function1 {
    // 0 configures popUpTo options, any other value ignores its Context argument
    public final int kind;

    public NavActionHandler() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PopUpToBuilder popUpOptions = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpOptions, "$this$popUpTo");
                // The popUpTo target itself stays on the back stack, and the state of the
                // destinations popped above it is saved so it can be restored later.
                popUpOptions.setInclusive(false);
                popUpOptions.setSaveState(true);
                return Unit.INSTANCE;
            default:
                Context context = (Context) obj;
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 1, so invoke takes the default branch.
     */
    public NavActionHandler(ErrorReporter2 errorReporter2) {
        this.kind = 1;
    }
}
