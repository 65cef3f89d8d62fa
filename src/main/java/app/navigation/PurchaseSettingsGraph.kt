package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Fills the registration graph ("AAA"): the registration page at the graph's start route, whose query
 * placeholders give the entry the arguments action, SN_REG and EMAIL_REG.
 */
class PurchaseSettingsGraph(val repository: Repository, val navController: NavHostController, val appState: NavHostController) :
    (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("settings/purchase?act={action}&sn={SN_REG}&e={EMAIL_REG}") {
            TitledPage(R.string.settings_registration, null)
        }
    }
}
