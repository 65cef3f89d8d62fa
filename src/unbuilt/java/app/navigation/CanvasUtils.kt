package app.navigation

import android.graphics.Canvas

val emptyCanvas: Canvas = Canvas()

/**
 * Throws ClassCastException unless this Compose canvas is an AndroidCanvas.
 */
fun androidx.compose.ui.graphics.Canvas.toAndroidCanvas(): Canvas = (this as androidx.compose.ui.graphics.AndroidCanvas).canvas
