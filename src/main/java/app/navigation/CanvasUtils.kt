/*
 * Exposes a blank platform Canvas and unwraps Compose canvases to platform ones.
 */
package app.navigation

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

val emptyCanvas: Canvas = Canvas()

fun androidx.compose.ui.graphics.Canvas.toAndroidCanvas(): Canvas = nativeCanvas
