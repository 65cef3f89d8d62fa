package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * onValueChange of the register form's e-mail field: stores the text and clears its validity, which the form sets
 * again when the text is an e-mail address.
 */
public final class EmailChangeHandler implements Function1<String, Unit> {
    public final int kind;
    public final MutableState email;
    public final MutableState emailValid;

    public EmailChangeHandler(int kind, MutableState email, MutableState emailValid) {
        this.kind = kind;
        this.email = email;
        this.emailValid = emailValid;
    }

    @Override
    public final Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.emailValid.setValue(Boolean.FALSE);
        this.email.setValue(text);
        return Unit.INSTANCE;
    }
}
