/*
 * Composables behind the settings list rows. Each row reads its checked value from a Loaded state
 * and draws it through SwitchRow, whose click passes the opposite value to a handler that saves it
 * in a coroutine tied to the composition. The saved value shows only once the store emits a new
 * Loaded state, since no row keeps a local copy. SettingsComposables exposes the section headers
 * and bottom space as item lambdas for the Java list code.
 */
package app.navigation

import android.content.Context
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** An option's row: its title and a switch with the stored value; a click stores the other value. */
@Composable
fun OptionRow(
    prefs: SettingsUiState.Loaded,
    settings: DataStore<Preferences>,
    @StringRes title: Int,
    key: Preferences.Key<Boolean>,
    @BoolRes default: Int,
    enabled: Boolean,
) {
    // Scope tied to this row's place in the composition; a pending edit launched from it is
    // cancelled if the row leaves the composition.
    val scope = rememberCoroutineScope()
    SwitchRow(title, prefs.isOn(key, default), enabled) { on -> scope.launch { settings.edit { it[key] = on } } }
}

/**
 * English hint switch: its checked value comes from the store key, but a click saves through
 * KeyboardHintSaveJob with the context instead of editing the store here.
 */
@Composable
fun EnglishHintRow(prefs: SettingsUiState.Loaded, context: Context) {
    val scope = rememberCoroutineScope()
    val on = prefs.isOn(SettingsKey.SHOW_ENG_HINT_ON_KEYBOARD, R.bool.config_default_show_eng_hint_on_keyboard)
    SwitchRow(R.string.prefs_show_english_hint_on_keyboard_title, on, true) { scope.launch { KeyboardHintSaveJob(context, it).run() } }
}

/** The contacts dictionary can be used only while the contacts can be read ([contactsState]). */
@Composable
fun ContactsDictRow(
    dictionaryManager: DictionaryManager,
    prefs: SettingsUiState.Loaded,
    settings: DataStore<Preferences>,
    contactsState: State<Boolean>,
) {
    val scope = rememberCoroutineScope()
    val readable = contactsState.value
    // Example: with contacts unreadable and the key stored true, the row shows off and disabled;
    // once the contacts are readable, the stored or default value shows.
    val on = readable && prefs.isOn(SettingsKey.USE_CONTACTS_DICT, R.bool.config_default_use_contacts_dict)
    SwitchRow(R.string.use_contacts_dict, on, readable) { use ->
        scope.launch {
            // The dictionary is updated off the main thread first; if that throws, the key edit
            // below is never reached.
            withContext(Dispatchers.IO) { dictionaryManager.updateContactsDictionary(use) }
            settings.edit { it[SettingsKey.USE_CONTACTS_DICT] = use }
        }
    }
}

/**
 * The whole row is the toggle: toggleable calls onCheckedChange with the opposite of checked. The
 * Switch gets a null handler, so it only draws the state and a click is not handled twice.
 */
@Composable
private fun SwitchRow(@StringRes title: Int, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f))
        Switch(checked, onCheckedChange = null, enabled = enabled)
    }
}

@Composable
private fun SectionHeader(@StringRes title: Int) {
    Text(
        stringResource(title),
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** The list's shared items: the section headers and the space below the last row. */
object SettingsComposables {
    @JvmField val correctionHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.settings_screen_correction) }
    @JvmField val gestureHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(R.string.settings_screen_gesture) }
    @JvmField val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(48.dp)) }
}
