@file:JvmName("AlertDialogs")

package app.navigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * The confirm dialog of PickerComposablesKt.ConfirmDialog, shown while [visible] is true: [title] and [text] (either
 * may be null), confirm and dismiss buttons labelled by string ids. Confirm closes it and runs [onConfirm]; dismiss
 * only closes it. The slots after [icon] that callers leave empty are kept for the callers' masks.
 */
@Composable
fun AlertDialog(
    title: String?,
    text: String?,
    icon: Any? = null,
    confirmText: Int?,
    dismissText: Int? = android.R.string.cancel,
    unused5: Any?,
    unused6: Any? = null,
    unused7: Any? = null,
    onConfirm: () -> Unit,
    visible: MutableState<Boolean>,
) {
    if (visible.value) {
        AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = {
                TextButton(onClick = { visible.value = false; onConfirm() }) {
                    Text(stringResource(confirmText ?: android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { visible.value = false }) {
                    Text(stringResource(dismissText ?: android.R.string.cancel))
                }
            },
            title = title?.let { { Text(it) } },
            text = text?.let { { Text(it) } },
        )
    }
}
