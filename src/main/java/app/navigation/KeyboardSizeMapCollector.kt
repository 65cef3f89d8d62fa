/*
 * Converts each emitted IntArray into a Rect and sends it downstream.
 */
package app.navigation

import android.graphics.Rect
import kotlinx.coroutines.flow.FlowCollector

class KeyboardSizeMapCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val size = value as IntArray
        // Rect takes left, top, right, bottom, so indices 0, 3, 1, 2 fill them: [0, 1080, 600, 0]
        // gives Rect(0, 0, 1080, 600), and an array shorter than four throws.
        val rect = Rect(size[0], size[3], size[1], size[2])
        downstream.emit(rect)
    }
}
