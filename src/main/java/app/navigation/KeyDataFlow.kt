/*
 * Maps each upstream preferences snapshot to one string setting, stored under the stroke-prefixed
 * key, or to the default when absent.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class KeyDataFlow<T>(
    private val downstream: FlowCollector<String>,
    private val key: String,
    private val defaultValue: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream values must be Preferences, or this cast throws ClassCastException.
        val preferences = value as Preferences
        downstream.emit(
            preferences[stringPreferencesKey("stroke" + key)] ?: defaultValue
        )
    }
}
