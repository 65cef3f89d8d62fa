/*
 * Holds a Compose progress value starting at 0 and a text string, both kept across configuration
 * changes.
 */
package app.navigation

import android.app.Application
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.AndroidViewModel

class LayoutViewModel(application: Application) : AndroidViewModel(application) {

    val progress: MutableFloatState = mutableFloatStateOf(0.0f)
    /**
     * A plain var, so changing it does not trigger recomposition.
     */
    var text: String = ""
}
