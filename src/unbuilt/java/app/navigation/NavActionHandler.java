package app.navigation;

import android.content.Context;

public final class NavActionHandler implements SingleArgFunction {
    // 0 configures popUpTo options, any other value ignores its Context argument
    public final int kind;

    public NavActionHandler() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Casting before the null check means a wrong argument type fails with
                // ClassCastException, while null passes the cast and is rejected by the check.
                PopUpOptions popUpOptions = (PopUpOptions) obj;
                Checks.checkParameterNotNull(popUpOptions, "$this$popUpTo");
                // Leaves the target destination on the stack while saving the popped entries'
                // state.
                popUpOptions.inclusive = false;
                popUpOptions.saveState = true;
                return VoidResult.INSTANCE;
            default:
                Context context = (Context) obj;
                return VoidResult.INSTANCE;
        }
    }

    /**
     * The reporter argument is never stored; it only selects kind 1.
     */
    public NavActionHandler(ErrorReporter2 errorReporter2) {
        this.kind = 1;
    }
}
