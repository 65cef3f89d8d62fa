@file:JvmName("RegisterScreenParts")

package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The fixed slot contents of RegisterScreenKt.RegisterForm: the two field labels and the three button texts. */
object RegisterScreenLambdas {
    @JvmField val FIELD_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.register_serial_label)) }
    @JvmField val EMAIL_LABEL: @Composable () -> Unit = { Text(stringResource(R.string.register_email_label)) }
    @JvmField val START_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
    @JvmField val END_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.buy)) }
    @JvmField val SUBMIT_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.register_submit)) }
}

/** Body of RegisterScreenKt.InfoMessageCard's dialog: a progress card with a title and a message. */
@Composable
fun ProgressCard(title: String, message: String) {
    Card {
        Column(Modifier.padding(20.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Row(Modifier.padding(top = 10.dp)) {
                CircularProgressIndicator()
                Text(message, Modifier.padding(start = 10.dp))
            }
        }
    }
}

/** Body of RegisterScreenKt.ActionPrompt's dialog: an optional title bar, the content and one action button. */
@Composable
fun ActionPromptCard(title: String, buttonLabel: String, action: () -> Unit, dismiss: () -> Unit, showTopBar: Boolean, content: @Composable () -> Unit) {
    Card {
        Column(Modifier.padding(20.dp)) {
            if (showTopBar) Text(title, style = MaterialTheme.typography.titleLarge)
            content()
            TextButton(onClick = { action(); dismiss() }) { Text(buttonLabel) }
        }
    }
}

/** Content of RegisterScreenKt.TitleDivider's surface: the message. */
@Composable
fun TitleDividerText(message: String) {
    Text(message, Modifier.padding(10.dp))
}

// Kotlin callers' forms of the Java composables in RegisterScreenKt.

@Composable
fun RegisterForm(code: String, hint: String, onRegister: () -> Unit, onDismiss: () -> Unit, invalid: Boolean, onSubmit: (String, String) -> Unit) =
    RegisterScreenKt.RegisterForm(code, hint, onRegister, onDismiss, invalid, onSubmit, currentComposer, 0)

/** [onDismiss] runs on either button, then [onConfirm] on the confirm button or [onCancel] on the other. */
@Composable
fun ConfirmationDialog(
    title: String, details: String? = null, onDismiss: () -> Unit, onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null,
    openDialog: MutableState<Boolean>, showCancel: Boolean = false, showCopy: Boolean = false, showSkip: Boolean = false,
) = RegisterScreenKt.ConfirmationDialog(
    title, details, onDismiss, onCancel, onConfirm, showCancel, showCopy, showSkip, openDialog, currentComposer, 0,
    (if (details == null) 2 else 0) or (if (onCancel == null) 8 else 0) or (if (onConfirm == null) 0x10 else 0),
)

@Composable
fun InfoMessageCard(title: String, message: String) = RegisterScreenKt.InfoMessageCard(title, message, currentComposer, 0)

/** The form fields' KeyboardOptions(keyboardType, autoCorrectEnabled = false): 7 is Password, 6 Email. */
fun textFieldStyle(keyboardType: Int) =
    KeyboardOptions(autoCorrectEnabled = false, keyboardType = if (keyboardType == 7) KeyboardType.Password else KeyboardType.Email)
