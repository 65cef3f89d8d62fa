/*
 * Maps each preferences snapshot to the STOP_IME flag, emitting false when the flag was never
 * stored.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StopImeFlow<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        downstream.emit(preferences[SettingsKey.STOP_IME] ?: false)
    }

}
