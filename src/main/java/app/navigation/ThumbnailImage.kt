/*
 * Draws a painter as an image clipped to a shape, cropping by default; @JvmStatic makes show a
 * static method of the object on the JVM.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A theme card's thumbnail (OutlinedButtonContent): the painter clipped to the shape. */
object ThumbnailImage {
    @Composable
    @JvmStatic
    fun show(
        modifier: Modifier, shape: Shape, painter: Painter, contentDescription: String? = null,
        contentScale: ContentScale = ContentScale.Crop,
    ) {
        // The clip is appended after the caller's modifier, so any size or padding it sets applies
        // before clipping.
        Image(painter, contentDescription, modifier.clip(shape), contentScale = contentScale)
    }
}
