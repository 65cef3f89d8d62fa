package app.navigation

import androidx.annotation.StringRes
import android.content.Context
import androidx.annotation.StyleRes
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.galtelio.theme.gson.BaseGlobalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A keyboard theme: its id (what the settings store keeps for the selected theme), its name and its key style; the
 * theme screen (ThemeMainFragment, as KeyboardThemeKV2) adds its kind (3 built-in, 1 the user's own) and a user theme's data;
 * the appearance state (AppearanceViewModel) marks whether it is enabled.
 */
data class KeyboardTheme(val id: Int, @StringRes @JvmField val name: Int, @StyleRes val style: Int,
                         val kind: Int = 3, val data: BaseGlobalData? = null, val enabled: Boolean = true) {
    fun duplicate() = copy()

    fun styleResId(context: Context?): Int = style

    companion object {
        /** The built-in themes; id 10 is the default one. */
        @JvmField val DEFAULT_THEMES = listOf(
            KeyboardTheme(10, R.string.keyboard_theme_default, R.style.KeyboardTheme_Default),
            KeyboardTheme(11, R.string.keyboard_theme_dark, R.style.KeyboardTheme_Dark),
            KeyboardTheme(12, R.string.keyboard_theme_blue, R.style.KeyboardTheme_Blue),
        )

        /** The symbol layout when the stored theme gives none. */
        const val DEFAULT_SYMBOL = 0

        private val VARIANT_ENABLED = booleanPreferencesKey("theme_variant_enabled")

        /** The stored theme's id, or null. */
        fun themeFlow(context: Context): Flow<String?> = getSettingsDataStore(context).data.map { it[SettingsKey.KEYBOARD_THEME] }

        /** Whether the themes are enabled; true until stored otherwise. */
        fun variantFlow(context: Context): Flow<Boolean> = getSettingsDataStore(context).data.map { it[VARIANT_ENABLED] ?: true }
    }
}
