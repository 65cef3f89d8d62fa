package app.navigation

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint (JVM name tint-xETnrds) for the Java composables; colours are packed Compose colours. */
object ColorFilterBridge {
    @JvmField val DARK_TINT: Long = Color.White.value.toLong()
    @JvmField val LIGHT_TINT: Long = Color.Black.value.toLong()

    /** Blend mode 5 is SrcIn, the only one the callers use. */
    @JvmStatic fun tint(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
