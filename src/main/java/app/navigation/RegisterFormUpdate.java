/*
 * Keeps one RegisterForm call's two labels, two actions, flag, button lambda and change mask so
 * that Compose can call the form again with them when its scope restarts.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
/**
 * Restart block of RegisterScreenKt.RegisterForm: composes it again with the same arguments.
 */
public final class RegisterFormUpdate implements Function2<Composer, Integer, Unit> {
    public final String loginLabel;
    public final String registerLabel;
    public final Function0 onLogin;
    public final Function0 registerAction;
    public final boolean onSubmit;
    public final Function2 button;
    /**
     * The caller's change mask, saved once and reused on every restart.
     */
    public final int $changed;
    public RegisterFormUpdate(String loginLabel, String registerLabel, Function0 onLogin, Function0 registerAction, boolean onSubmit, Function2 button, int $changed) {
        this.loginLabel = loginLabel;
        this.registerLabel = registerLabel;
        this.onLogin = onLogin;
        this.registerAction = registerAction;
        this.onSubmit = onSubmit;
        this.button = button;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is unboxed and its value discarded. A null here would throw
        // NullPointerException.
        num.intValue();
        // The saved mask, ORed with 1, sets the force bit, so the restarted form recomposes
        // instead of skipping.
        RegisterScreenKt.RegisterForm(this.loginLabel, this.registerLabel, this.onLogin, this.registerAction, this.onSubmit, this.button, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
