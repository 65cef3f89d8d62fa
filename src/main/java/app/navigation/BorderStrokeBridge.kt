package app.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width in dp, colour) (JVM name BorderStroke-cXLIe8U) for the Java composables; a packed Compose colour. */
object BorderStrokeBridge {
    @JvmStatic fun borderStroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
