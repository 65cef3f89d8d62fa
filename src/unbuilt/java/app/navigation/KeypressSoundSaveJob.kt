package app.navigation

import CTRPPLZ.YJPXUFW

class KeypressSoundSaveJob(
    private val viewModel: AdvanceViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // Writes the keypress-sound flag and passes null as the second update field.
        YJPXUFW.UNZSMEU(SettingsDataStore.forContext(viewModel.context), KeypressSoundUpdate(enabled, null))
    }
}
