package app.navigation

import androidx.compose.material3.Typography
import androidx.compose.ui.unit.TextUnit

/** Typography font sizes (JVM names getFontSize-XSAIIZE), as packed text units for the Java composables. */
object TypographyBridge {
    @JvmStatic @JvmName("bodyFontSize") fun bodyFontSize(typography: Typography): TextUnit = typography.bodyMedium.fontSize
    @JvmStatic @JvmName("titleFontSize") fun titleFontSize(typography: Typography): TextUnit = typography.titleMedium.fontSize
}
