package app.navigation

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Typography font sizes (JVM names getFontSize-XSAIIZE), as packed text units for the Java composables. */
object TypographyBridge {
    @JvmStatic @JvmName("bodyFontSize") fun bodyFontSize(typography: Typography): TextUnit = typography.bodyMedium.fontSize
    /** A text style of a size in sp, a weight and a family (TextStyle's constructor takes packed units Java cannot pass). */
    @JvmStatic fun textStyle(fontSizeSp: Int, weight: FontWeight, family: FontFamily) =
        TextStyle(fontSize = fontSizeSp.sp, fontWeight = weight, fontFamily = family)
    @JvmStatic @JvmName("titleFontSize") fun titleFontSize(typography: Typography): TextUnit = typography.titleMedium.fontSize
}
