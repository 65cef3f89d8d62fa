/*
 * Shows a theme's settings sheet: a title and two switch rows whose checked values come from the
 * caller and whose changes go straight to SettingsViewModel's setters.
 */
package app.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The theme sheet (SheetContent): the theme's name, then its two toggles, each saved as it is switched. */
@Composable
fun ThemeSheet(title: String, first: Boolean, second: Boolean, viewModel: SettingsViewModel) {
    Column(Modifier.padding(bottom = 16.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        // The rows show first and second as passed, so a switch flips on screen only once the
        // caller recomposes with the new value.
        SheetToggle(R.string.appearance_key_border, first) { viewModel.setFirstToggle(it) }
        SheetToggle(R.string.appearance_key_stroke, second) { viewModel.setSecondToggle(it) }
    }
}

/**
 * The whole row is toggleable and the switch gets a null onCheckedChange, so a tap anywhere on the
 * row, the switch included, reaches onChange once with the negated value.
 */
@Composable
private fun SheetToggle(@StringRes label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(label)) },
        modifier = Modifier.toggleable(value = checked, onValueChange = onChange),
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
    )
}
