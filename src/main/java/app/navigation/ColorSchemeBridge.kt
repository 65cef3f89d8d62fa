package app.navigation

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** ColorScheme colour getters (JVM names getPrimary-0d7_KjU etc.) as packed Compose colours, for the Java composables. */
object ColorSchemeBridge {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
    /** The button colours with another container colour (a packed Compose colour). */
    @JvmStatic fun containerColor(colors: ButtonColors, color: Long): ButtonColors =
        colors.copy(containerColor = Color(color.toULong()))
}
