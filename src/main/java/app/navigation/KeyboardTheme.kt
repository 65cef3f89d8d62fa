package app.navigation

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.galtelio.theme.gson.BaseGlobalData

/**
 * A keyboard theme: its id (what the settings store keeps for the selected theme), its name and its key style; the
 * theme screen (ThemeMainFragment, as KeyboardThemeKV2) adds its kind (3 built-in, 1 the user's own) and a user theme's data.
 */
data class KeyboardTheme(val id: Int, @StringRes @JvmField val name: Int, @StyleRes val style: Int,
                         val kind: Int = 3, val data: BaseGlobalData? = null) {
    fun duplicate() = copy()

    companion object {
        /** The built-in themes; id 10 is the default one. */
        @JvmField val DEFAULT_THEMES = listOf(
            KeyboardTheme(10, R.string.keyboard_theme_default, R.style.KeyboardTheme_Default),
            KeyboardTheme(11, R.string.keyboard_theme_dark, R.style.KeyboardTheme_Dark),
            KeyboardTheme(12, R.string.keyboard_theme_blue, R.style.KeyboardTheme_Blue),
        )
    }
}
