package app.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Fills the registration graph ("AAA"): the registration page at the graph's start route, whose query
 * placeholders give the entry the arguments action, SN_REG and EMAIL_REG. The form starts with the serial and
 * e-mail given; a page opened with an action leaves after its result dialog.
 */
class PurchaseSettingsGraph(val repository: Repository, val navController: NavHostController, val appState: NavHostController) :
    (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("settings/purchase?act={action}&sn={SN_REG}&e={EMAIL_REG}") { entry ->
            val action = entry.arguments?.getString("action")
            val serial = entry.arguments?.getString("SN_REG") ?: ""
            val email = entry.arguments?.getString("EMAIL_REG") ?: ""
            val registration: ErrorReporter2 = viewModel()
            val context = LocalContext.current
            LaunchedEffect(registration) { registration.open(context, serial, email) }
            RegisterScreen(appState, registration, !action.isNullOrEmpty())
        }
    }
}
