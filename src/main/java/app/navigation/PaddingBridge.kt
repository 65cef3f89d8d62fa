/*
 * Lets Java code add dp padding by passing plain floats, which are turned into Dp values here
 * before Modifier.padding or PaddingValues is called.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding in dp (JVM names padding-3ABfNKs, padding-qDBjuR0), for the Java composables. */
object PaddingBridge {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Four-sided form: values are start, top, end, bottom in that order, so start and end follow
     * layout direction rather than left and right.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
