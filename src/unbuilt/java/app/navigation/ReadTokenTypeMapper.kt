package app.navigation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted settings snapshot to its token type, sending 0 when none is stored.
 */
class ReadTokenTypeMapper(private val upstream: FlowCollector<Int>) : FlowCollector<SettingsStore> {
    override suspend fun emit(value: SettingsStore) {
        upstream.emit(value.getInt(SettingsKeys.TOKEN_TYPE) ?: 0)
    }
}
