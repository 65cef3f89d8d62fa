package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The register form's submit click: passes the entered serial and e-mail to the form's submit callback.
 */
public final class SubmitAction implements Function0<Unit> {
    public final Function2 button;
    public final MutableState username;
    public final MutableState email;

    public SubmitAction(Function2 button, MutableState username, MutableState email) {
        this.button = button;
        this.username = username;
        this.email = email;
    }

    @Override
    public final Unit invoke() {
        this.button.invoke(this.username.getValue(), this.email.getValue());
        return Unit.INSTANCE;
    }
}
