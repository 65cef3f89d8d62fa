package app.navigation

import kotlinx.coroutines.flow.FlowCollector

class ToolbarVersionCollector<T>(val downstream: FlowCollector<Int>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val settings = value as SettingsStore
    downstream.emit(settings.getInt(ToolbarVersionKey.VERSION) ?: 0)
  }
}
