package app.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder

/** The home menu's entries, in the graph's order: the route that opens each section, and its title. */
private val sections = listOf(
    "settings/purchase" to R.string.settings_registration,
    "english/main" to R.string.settings_english,
    "Advance/main" to R.string.settings_advance,
    "chinese/main" to R.string.settings_chinese,
    "about/main" to R.string.settings_about,
    "appearance" to R.string.settings_appearance,
    "purchase/product" to R.string.settings_purchase,
    "tool/main" to R.string.settings_tool,
    "contact/main" to R.string.settings_contact,
)

/** The settings home (route "setting_main"): one row per section; a click opens that section above it. */
@Composable
fun SettingsMenu(navController: NavHostController) {
    SettingsPage(R.string.settings_title) {
        for ((route, title) in sections) {
            ListItem(
                headlineContent = { Text(stringResource(title)) },
                modifier = Modifier.clickable {
                    @Suppress("UNCHECKED_CAST")
                    navController.navigate(route) { popUpTo("setting_main", NavActionHandler() as (PopUpToBuilder) -> Unit) }
                }
            )
        }
    }
}

/** A section's page: its title, and a line of text where the section has one. */
@Composable
fun TitledPage(@StringRes title: Int, text: String?) {
    SettingsPage(title) {
        if (text != null) {
            ListItem(headlineContent = { Text(text) })
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsPage(@StringRes title: Int, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(title)) }) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            content()
        }
    }
}
