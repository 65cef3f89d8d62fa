package app.navigation

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/** A keyboard theme: its id (what the settings store keeps for the selected theme), its name and its key style. */
data class KeyboardTheme(val id: Int, @StringRes @JvmField val name: Int, @StyleRes val style: Int) {
    companion object {
        /** The built-in themes; id 10 is the default one. */
        @JvmField val DEFAULT_THEMES = listOf(
            KeyboardTheme(10, R.string.keyboard_theme_default, R.style.KeyboardTheme_Default),
            KeyboardTheme(11, R.string.keyboard_theme_dark, R.style.KeyboardTheme_Dark),
            KeyboardTheme(12, R.string.keyboard_theme_blue, R.style.KeyboardTheme_Blue),
        )
    }
}
