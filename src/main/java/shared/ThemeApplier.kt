/*
 * Sets AppCompat's default night mode, for the whole app, from the mode's nightMode value.
 */
package shared

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate

enum class ThemeMode(val nightMode: Int) {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}

object ThemeApplier {
    fun applyTheme(activity: Activity, mode: ThemeMode) {
        AppCompatDelegate.setDefaultNightMode(mode.nightMode)
    }
}
