/*
 * Adapts an integer collector to accept preferences snapshots, forwarding the stored token type
 * from each one.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReadTokenTypeMapper(private val upstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields 0.
        upstream.emit(value[SettingsKey.TOKEN_TYPE] ?: 0)
    }
}
