package app.navigation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape of a radius in dp (JVM name RoundedCornerShape-0680j_4), for the Java composables. */
object ShapeBridge {
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
