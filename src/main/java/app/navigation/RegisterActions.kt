@file:JvmName("RegisterActions")

package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavController

// The click actions RegisterScreen and RegisterDialogContent remember. The leading numbers are the decompiled
// lambdas' kinds and select nothing.

/** The form's buy button: the purchase page. */
fun registerAction(errorReporter: ErrorReporter2, navController: NavController, navigateAfterClose: Boolean): () -> Unit =
    { navController.navigate("purchase/product") }

/** The form's cancel button: closes the form and the settings screen. */
fun dismissAction(errorReporter: ErrorReporter2, activity: Activity, kind: Int): () -> Unit = {
    errorReporter.close()
    activity.finish()
}

fun dismissAction(kind: Int): () -> Unit = {}

/** The form's submit button: checks the serial and e-mail with the registration server. */
fun codeChangeAction(kind: Int, errorReporter: ErrorReporter2): (String, String) -> Unit =
    { serial, email -> errorReporter.register(serial, email) }

/** Any result dialog's button: clears the result, then leaves the page when it was opened to register. */
fun retryAction(errorReporter: ErrorReporter2, navController: NavController, navigateAfterClose: Boolean): () -> Unit = {
    errorReporter.clearResult()
    if (navigateAfterClose) navController.popBackStack()
}

/** The contact button of the warning and alert dialogs: an error report with the dialog's text. */
fun dismissRegisterAction(kind: Int, errorReporter: ErrorReporter2, context: Context): (String?) -> Unit =
    { text -> ErrorMessageTask(ResultState.Error<Any>(text ?: ""), StringBuilder(), errorReporter, context).invoke() }

/** The buy button of the message dialog: the purchase page. */
fun navigateAction(navController: NavController, navigateAfterClose: Boolean): () -> Unit =
    { navController.navigate("purchase/product") }

fun resetAction(kind: Int, errorReporter: ErrorReporter2): () -> Unit = { errorReporter.clearResult() }

fun confirmAction(onConfirm: () -> Unit, kind: Int): () -> Unit = onConfirm

fun copyAction(kind: Int, onSelect: (String?) -> Unit, details: String): () -> Unit = { onSelect(details) }

fun closeAction(kind: Int): () -> Unit = {}

fun selectAction(kind: Int, onSelect: (String?) -> Unit, result: LicenseResult.Alert): () -> Unit = { onSelect(result.detail) }

fun cancelAction(kind: Int): () -> Unit = {}

fun retryDialogAction(kind: Int, onRetry: () -> Unit): () -> Unit = onRetry

/** Opens the system's wireless settings. */
fun openConnectionSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
}
