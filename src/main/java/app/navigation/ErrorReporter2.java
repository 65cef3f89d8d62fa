package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The settings graph's actions object and the registration page's view model (RegisterViewModel): the form's state,
 * the pending result, and the registration check against the server, finished by FinishRegisterAction.
 */
public final class ErrorReporter2 extends ViewModel {
    private final MutableStateFlow<RegDialogState> dialogState = StateFlowKt.MutableStateFlow(RegDialogState.closed.INSTANCE);
    private final MutableStateFlow<LicenseResult<?>> result = StateFlowKt.MutableStateFlow(null);
    public RegisterInfo info;
    private Context context;

    public StateFlow<RegDialogState> getDialogFlow() {
        return dialogState;
    }

    public StateFlow<LicenseResult<?>> getResultFlow() {
        return result;
    }

    /** Shows the form, filled with the serial and e-mail the page was opened with. */
    public void open(Context context, String serial, String email) {
        this.context = context.getApplicationContext();
        dialogState.setValue(new RegDialogState.open(serial, email, serial.matches("[a-zA-Z0-9]{16}")));
    }

    public void close() {
        dialogState.setValue(RegDialogState.closed.INSTANCE);
    }

    public void clearResult() {
        result.setValue(null);
    }

    /** Checks the serial and e-mail with the registration server; the result replaces the progress card. */
    public void register(String serial, String email) {
        result.setValue(LicenseResult.Loading.INSTANCE);
        Context context = this.context;
        RegisterForm form = new RegisterForm(serial, email);
        new Thread(() -> new FinishRegisterAction(this, form, new RegisterReply(new RegistrationManager(context,
                new DeviceIdentity(context), new SettingStore(context), new RegistrationState(context))
                .checkRegistration(serial, new RegistrationRequest(context, serial, email)))).invoke()).start();
    }

    /** The server's answer to the form: its result replaces the progress card. */
    public void finishRegister(RegisterForm form, RegisterReply reply) {
        result.setValue(reply.result);
    }

    /** Sends the text to the support address by e-mail. */
    public void report(Context context, String text) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@contact.example"))
                .putExtra(Intent.EXTRA_TEXT, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
