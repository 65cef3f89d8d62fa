/*
 * Lets Java composables apply the Compose size, width and height modifiers with plain floats, each
 * converted to dp and appended to the given chain; for example size(m, 48f) returns m.size(48.dp).
 */
package app.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size/width/height in dp (JVM names size-3ABfNKs etc.), for the Java composables. */
object SizeBridge {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * The two-float form sets width and height separately, so size(m, 40f, 24f) gives a 40 by 24
     * dp box.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
