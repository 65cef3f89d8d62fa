package shared

/** The theme screen's name for the keyboard theme the settings' Appearance page lists (one class). */
typealias KeyboardThemeKV2 = app.navigation.KeyboardTheme

interface KeyboardThemeClickListener {
    fun onKeyboardThemeClick(item: KeyboardThemeKV2, position: Int)
}
