package app.navigation

import kotlinx.coroutines.flow.collectLatest

class LoadSettings(private val settingsValues: SettingsValuesV2) {
    // Applies every emitted preferences snapshot to the settings values.
    suspend fun loadSettings() {
        val settingsStore = getSettingsDataStore(settingsValues.context)
        // A newer snapshot cancels the read still running for the previous one.
        settingsStore.data.collectLatest {
            ReadSettings(settingsValues)(it)
        }
    }
}
