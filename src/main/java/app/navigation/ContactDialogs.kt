/*
 * Builds Material alert dialogs whose visibility follows a Boolean state. Each button hides the
 * dialog before running its action, and an outside tap only hides it. EmailPhoneDialog goes
 * through DialogContent, which fixes the labels to the platform OK and Cancel strings and replaces
 * the caller's actions, to DialogBody, where finishing the host activity is wired to the confirm
 * button alone.
 */
package app.navigation

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ContactDialogs {
    @Composable
    fun EmailPhoneDialog(showDialog: MutableState<Boolean>) {
        val activity = LocalContext.current as Activity
        DialogContent(
            stringResource(R.string.c_email_phone_title), stringResource(R.string.c_email_phone_msg), null, null,
            activity::finish, showDialog
        )
    }

    // The passed confirm and dismiss actions are not used; no-op actions are given instead.
    @Composable
    fun DialogContent(
        title: String, text: String, confirm: (() -> Unit)?, dismiss: (() -> Unit)?, onDismiss: () -> Unit,
        showDialog: MutableState<Boolean>?
    ) =
        DialogBody(title, text, confirmTextRes = android.R.string.ok, dismissTextRes = android.R.string.cancel, confirm = {}, dismiss = {}, onDismiss = onDismiss, show = showDialog)

    @Composable
    fun DialogBody(
        title: String?, text: String?, tag: String? = "ok", confirmTextRes: Int?, dismissTextRes: Int?, confirm: (() -> Unit) = {}, dismiss: (() -> Unit) = {},
        onDismiss: () -> Unit, show: MutableState<Boolean>? = null
    ) {
        // Without a caller state, a remembered one starting at true shows the dialog on first
        // composition, and once closed it stays hidden while this call remains in composition.
        val show = show ?: remember { mutableStateOf(true) }
        // Confirm hides the dialog, then runs confirm and then onDismiss. So in EmailPhoneDialog,
        // OK finishes the activity, while Cancel or an outside tap only hides the dialog.
        if (show.value) AlertDialog(onDismissRequest = { show.value = false },
            modifier = Modifier.padding(20.dp),
            title = title?.let { { Text(title) } },
            text = text?.let { { Text(text) } },
            confirmButton = {
                TextButton(onClick = { show.value = false; confirm(); onDismiss() }) { Text(stringResource(confirmTextRes ?: android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { show.value = false; dismiss() }) { Text(stringResource(dismissTextRes ?: android.R.string.cancel)) }
            }
        )
    }
}
