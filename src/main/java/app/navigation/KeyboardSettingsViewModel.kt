package app.navigation

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.keyboard.KeyboardView
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The keyboard mode screen's state (KeyboardSettingsScreen): the themes and the stored one's id, the keyboard's
 * settings, the containers of the keyboard preview and the emoji palette, and the mode (0 swipe, 1 keyboard) kept in
 * the settings store as the keyboard reads it (KeyboardSettings.swipeMode).
 */
class KeyboardSettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val store = getSettingsDataStore(application)

    val themes = mutableStateOf(KeyboardTheme.DEFAULT_THEMES)

    /** The stored theme's id (the default theme's when none is stored); null until the store is read. */
    val selectedThemeId = store.data.map { it[SettingsKey.KEYBOARD_THEME]?.toIntOrNull() ?: KeyboardTheme.DEFAULT_THEMES[0].id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val keyboardReady: Flow<Int?> = selectedThemeId

    var selectedTheme: KeyboardTheme? = null

    val keyboardSettings = store.data.map { KeyboardSettings(application, it, null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val keyboardContainer = FrameLayout(application)
    val emojiContainer = FrameLayout(application)
    val keyboardView = MutableStateFlow<KeyboardView?>(null)
    var emojiPalettesView: EmojiPalettesView? = null

    val mode: Flow<Int> = store.data.map {
        (it[SettingsKey.SWIPE_MODE] ?: application.getString(R.string.config_default_swipe_mode)).toInt()
    }

    fun setMode(mode: Int) {
        viewModelScope.launch { store.edit { it[SettingsKey.SWIPE_MODE] = mode.toString() } }
    }

    fun themeColors(context: Context, skin: KeyboardSkin) = ButtonColors(context, skin.style)
}
