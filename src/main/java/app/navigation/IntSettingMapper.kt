/*
 * Adapts a preferences flow into an Int flow by reading the IS_REG setting and emitting -1 when it
 * is absent.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntSettingMapper<T>(
    private val upstream: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val value = value[SettingsKey.IS_REG] ?: -1

        upstream.emit(value)
    }
}
