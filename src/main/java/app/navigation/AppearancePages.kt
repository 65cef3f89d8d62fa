/*
 * Composables for the appearance routes. AppearancePage lists links that navigate by route string,
 * with the theme grid below them. SymbolLayoutPage collects the stored symbol layout and theme id
 * as state, shows a preview view owned by the view model, and sends radio picks back to the view
 * model. KeyboardModePage hands off to the keyboard settings screen.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

/** Route "appearance": the entries of its sub-pages (symbol layout, keyboard mode) over the keyboard theme grid. */
@Composable
fun AppearancePage(navController: NavHostController) {
    Column {
        // Each pair is a route and its title's string id; navigate throws when a route is not
        // registered on the controller's graph.
        for ((route, title) in listOf("appearance/symbol_layout" to R.string.settings_symbol_layout,
            "appearance/keyboard_mode" to R.string.settings_keyboard_mode)) {
            ListItem(headlineContent = { Text(stringResource(title)) }, modifier = Modifier.clickable { navController.navigate(route) })
        }
        // SettingsScreen is called in its compiled JVM form, so the current composer and a changed
        // mask of 0 are passed by hand.
        SettingsScreenKt.SettingsScreen(null, currentComposer, 0)
    }
}

/**
 * Route "appearance/symbol_layout": the symbol layouts, each with its keys, the stored one selected (symbolFlow); a
 * pick is stored. Above them, the selected layout's keys in the stored keyboard theme's colours (a PaletteView).
 */
@Composable
fun SymbolLayoutPage(viewModel: AppearanceViewModel = viewModel()) {
    val context = LocalContext.current
    // Null until symbolFlow emits; until then the page shows only its title.
    val selected = viewModel.symbolFlow.collectAsState(null).value
    // remember keeps one flow across recompositions, so collectAsState does not resubscribe each
    // time; the theme id stays null until it first arrives.
    val themeId = remember { KeyboardTheme.themeFlow(context) }.collectAsState(null).value
    val names = stringArrayResource(R.array.symbol_layouts)
    val keys = stringArrayResource(R.array.symbol_layout_keys)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_symbol_layout), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        if (selected == null) return@Column
        // Theme ids are compared as text; a null or unknown id falls back to the first default
        // theme.
        val theme = KeyboardTheme.DEFAULT_THEMES.firstOrNull { it.id.toString() == themeId } ?: KeyboardTheme.DEFAULT_THEMES[0]
        // The factory returns the view model's container, so the same view survives recomposition;
        // the update block clears it and adds a new PaletteView set to the selected layout,
        // leaving one preview attached.
        AndroidView(factory = { viewModel.paletteContainer }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { container ->
            container.removeAllViews()
            container.addView(viewModel.createPaletteView(context, theme).apply { adapter.layout = selected })
        }
        // The array index is the stored layout value: row i is selected when selected equals i,
        // and keys must have an entry for every name, or the lookup throws.
        names.forEachIndexed { index, name ->
            Row(
                Modifier.fillMaxWidth().selectable(index == selected, role = Role.RadioButton) { viewModel.selectSymbol(index) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onClick null the button takes no clicks itself, and the row's selectable
                // modifier handles the whole row as one target.
                RadioButton(index == selected, onClick = null)
                Column(Modifier.padding(start = 16.dp)) {
                    Text(name)
                    Text(keys[index], style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Route "appearance/keyboard_mode": the keyboard mode screen. */
@Composable
fun KeyboardModePage() {
    KeyboardSettingsScreen()
}
