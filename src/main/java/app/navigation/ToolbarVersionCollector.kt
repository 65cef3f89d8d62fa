/*
 * Turns each emitted Preferences snapshot into its toolbar version number and forwards it
 * downstream.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ToolbarVersionCollector<T>(val downstream: FlowCollector<Int>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val settings = value as Preferences
    // If the version key is absent, 0 is emitted.
    downstream.emit(settings[ToolbarVersionKey.VERSION] ?: 0)
  }
}
