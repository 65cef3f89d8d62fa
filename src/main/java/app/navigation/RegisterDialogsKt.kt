/*
 * Renders the registration flow: RegisterScreen reads dialog state and the latest license result
 * from two flows on errorReporter and recomposes on every emission from either. While the dialog
 * state is open it shows the code entry form. Whenever a result is present, RegisterDialogContent
 * picks a dialog or progress card from its type. The two checks are independent, so the form and a
 * result dialog can be on screen together. Each callback is wrapped in remember, keyed on the
 * values it captures, so it is rebuilt only when one of them changes.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import kotlinx.coroutines.launch

@Composable
fun RegisterScreen(rootNavController: NavController, errorReporter: ErrorReporter2, navigateAfterClose: Boolean) {
    // This must be composed inside an Activity, because the cast throws for any other context.
    val context = LocalContext.current as Activity
    val dialogState: RegDialogState = errorReporter.dialogFlow.collectAsState().value
    // A null value means there is no result yet, so no result dialog is drawn.
    val nullable: LicenseResult<*>? = errorReporter.resultFlow.collectAsState().value
    val context2 = LocalContext.current
    // The smart cast to open gives access to code, hint and codeValid, which the form needs.
    if (dialogState is RegDialogState.open) {
        // Invalid when the code is not valid or not 16 characters long
        val invalid = !dialogState.codeValid || dialogState.code.length != 16
        // remember each lambda so they remain stable across recompositions
        val onRegister = remember(errorReporter, rootNavController, navigateAfterClose) { registerAction(errorReporter, rootNavController, navigateAfterClose) }
        // The Activity is a key, so a new Activity instance produces a new dismiss callback
        // instead of reusing one that holds the old instance.
        val onDismiss = remember(errorReporter, context) { dismissAction(errorReporter, context, 0) }
        val onCodeChange = remember(errorReporter) { codeChangeAction(2, errorReporter) }
        RegisterForm(dialogState.code, dialogState.hint, onRegister, onDismiss, invalid, onCodeChange)
    }

    // This is checked separately from the form, so a result dialog can appear above an open form.
    if (nullable != null) {
        RegisterDialogContent(
            result = nullable,
            info = errorReporter.info,
            onDismiss = remember (rootNavController, navigateAfterClose, errorReporter) { retryAction(errorReporter, rootNavController, navigateAfterClose) },
            onSelect = remember (errorReporter, context) { dismissRegisterAction(3, errorReporter, context) },
            onConfirm = remember (rootNavController, navigateAfterClose) { navigateAction(rootNavController, navigateAfterClose) },
            onRetry = remember(errorReporter) { resetAction(2, errorReporter) }
        )
    }
}

/**
 * Maps each LicenseResult variant to its UI. Most variants show a ConfirmationDialog, the two
 * progress states show an InfoMessageCard, and NoConnection may open system settings instead. Any
 * variant not listed reaches the empty else branch and draws nothing.
 */
@Composable
fun RegisterDialogContent(
    result: LicenseResult<*>,
    onDismiss: () -> Unit,
    onSelect: (String?) -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    info: RegisterInfo?,
) {
    // This title is used by several branches, so it is resolved once here.
    val bodyStr = stringResource(id = R.string.r34)
    // The flag has no key, so it survives recompositions and keeps its value when result changes
    // while this call stays in the composition. Every ConfirmationDialog below shares it.
    val openDialog = remember { mutableStateOf(true) }

    when (result) {
        is LicenseResult.SuccessTrial -> ConfirmationDialog(
            title = stringResource(id = R.string.successfule_trial),
            onDismiss = onDismiss,
            openDialog = openDialog,
        )

        is LicenseResult.RegisterSuccess -> ConfirmationDialog(
            title = stringResource(id = R.string.register_success),
            onDismiss = onDismiss,
            openDialog = openDialog,
        )

        // Invalid is matched by equality, not by an is check.
        LicenseResult.Invalid -> ConfirmationDialog(
            title = stringResource(id = R.string.invalidate_title),
            details = stringResource(R.string.invalidate_message),
            onDismiss = onDismiss,
            openDialog = openDialog,
        )
        is LicenseResult.Message -> {
            // With no keys, this lambda is created once and reused for the life of this branch.
            val onCancel = remember() { dismissAction(1)}
            ConfirmationDialog(
                title = bodyStr,
                details = result.text,
                onDismiss = onDismiss,
                onCancel = onCancel,
                onConfirm = remember(onConfirm) { confirmAction(onConfirm, 1) },
                openDialog = openDialog,
                showCancel = true
            )
        }
        is LicenseResult.Warning -> {
            // The resolved string is also a remember key, so the cancel callback is rebuilt if the
            // resource text changes.
            val details = stringResource(R.string.r30)
            ConfirmationDialog(
                title = bodyStr,
                details = details,
                onDismiss = onDismiss,
                onCancel = remember(onSelect, details) { copyAction(0, onSelect, details) },
                onConfirm = remember() { closeAction(2) },
                openDialog = openDialog,
                showCopy = true
            )
        }
        is LicenseResult.Alert -> {
            ConfirmationDialog(
                title = bodyStr,
                details = result.detail,
                onDismiss = onDismiss,
                onCancel = remember(onSelect, result) { selectAction(0, onSelect, result) },
                onConfirm = remember() { cancelAction(1) },
                openDialog = openDialog,
                showCopy = true
            )
        }

        is LicenseResult.Error -> ConfirmationDialog(
            title = bodyStr,
            details = stringResource(R.string.r12b),
            onDismiss = onDismiss,
            openDialog = openDialog,
        )

        LicenseResult.NoConnection -> {
            // Settings.Panel exists only from API 29 (Q), so older devices get a text dialog
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                onDismiss()
                val context = LocalContext.current
                // The panel is opened directly from the composition body, not from a click
                // handler.
                context.startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            } else {
                ConfirmationDialog(
                    title = bodyStr,
                    details = stringResource(R.string.connection_error),
                    onDismiss = onDismiss,
                    openDialog = openDialog
                )
            }
        }

        // Neither progress card receives a callback.
        LicenseResult.Loading -> InfoMessageCard(
            title = stringResource(R.string.progress_title),
            message = stringResource(R.string.progress_message, false)
        )

        LicenseResult.Processing -> InfoMessageCard(
            title = stringResource(R.string.progress_title2),
            message = stringResource(R.string.progress_message)
        )

        is LicenseResult.Update -> {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()

            // Without info there is no version to show, so connection settings are opened instead
            // of the update dialog.
            if (info != null) {
                ConfirmationDialog(
                    title = bodyStr,
                    details = stringResource(R.string.update_msg5, info.version),
                    onConfirm = remember(onRetry) { retryDialogAction(1, onRetry) },
                    onDismiss = onDismiss,
                    openDialog = openDialog,
                    showSkip = true,
                )
            } else {
                // The coroutine uses the composition's scope, so it is cancelled if this branch
                // leaves the composition.
                scope.launch {
                    openConnectionSettings(context)
                }
            }
        }

        else -> {}
    }
}
