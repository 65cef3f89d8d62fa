package app.navigation

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The theme grid's state (SettingsScreen): the themes, the index of the stored one (-1 until the store is read), the
 * theme whose sheet is open, and the sheet's two toggles, all kept in the settings store.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val store = getSettingsDataStore(application)

    @JvmField val items = MutableStateFlow(KeyboardTheme.DEFAULT_THEMES)

    /** The stored theme's index; with no theme stored, or one not in the list, the first (default) one. */
    @JvmField val selectedIndex = store.data.map { prefs ->
        items.value.indexOfFirst { it.id.toString() == prefs[SettingsKey.KEYBOARD_THEME] }.coerceAtLeast(0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    @JvmField val sheetEntry = MutableStateFlow<KeyboardTheme?>(null)

    @JvmField val firstToggle = store.data.map { it[SettingsKey.KEY_BORDER] ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val secondToggle = store.data.map { it[SettingsKey.KEY_STROKE] ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Picks the theme at [index]: it is stored as the keyboard's theme and its sheet opens. */
    fun select(index: Int) {
        val theme = items.value[index]
        sheetEntry.value = theme
        save(SettingsKey.KEYBOARD_THEME, theme.id.toString())
    }

    fun dismissSheet() {
        sheetEntry.value = null
    }

    fun setFirstToggle(on: Boolean) = save(SettingsKey.KEY_BORDER, on)

    fun setSecondToggle(on: Boolean) = save(SettingsKey.KEY_STROKE, on)

    private fun <T> save(key: Preferences.Key<T>, value: T) {
        viewModelScope.launch { store.edit { it[key] = value } }
    }
}
