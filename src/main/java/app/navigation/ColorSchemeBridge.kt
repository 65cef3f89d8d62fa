package app.navigation

import androidx.compose.material3.ColorScheme

/** ColorScheme colour getters (JVM names getPrimary-0d7_KjU etc.) as packed Compose colours, for the Java composables. */
object ColorSchemeBridge {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
}
