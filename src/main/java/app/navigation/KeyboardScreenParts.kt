package app.navigation

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StyleRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The skins whose colours tint the system bars: the default one, and the one for watches. */
enum class KeyboardSkin(@StyleRes val style: Int) {
    DEFAULT(R.style.KeyboardTheme_Default),
    WATCH(R.style.KeyboardTheme_Dark),
}

/** The mode cards' colours (ModeOption, KeyboardLayoutPreview). */
val CardBackground = Color(0x14000000)
val BorderColor = Color(0xFFB0BEC5)
val PressedBorderColor = Color(0xFF546E7A)

@Composable
fun isWatchDevice(): Boolean =
    LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_WATCH

/** Gives the activity's status and navigation bars this colour. */
@Composable
fun setSystemBarColor(color: Int) {
    val activity = LocalContext.current as? Activity ?: return
    SideEffect {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = color
        @Suppress("DEPRECATION")
        activity.window.navigationBarColor = color
    }
}

fun Resources.getDisplayHeight(): Int = displayMetrics.heightPixels
