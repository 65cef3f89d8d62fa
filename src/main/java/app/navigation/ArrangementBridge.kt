package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(Dp) (JVM name spacedBy-0680j_4) for the Java screens, the space in dp. */
object ArrangementBridge {
    @JvmStatic fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
