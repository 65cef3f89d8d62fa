package app.navigation

import kotlinx.coroutines.flow.FlowCollector

class StopImeFlow<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as SettingsStore
        // An unset STOP_IME setting is reported as false.
        downstream.emit(preferences[SettingsKey.STOP_IME] ?: false)
    }

}
