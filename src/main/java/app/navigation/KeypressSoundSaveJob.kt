/*
 * Saves the keypress-sound flag through the DataStore reached from the FeedbackState's context,
 * and run suspends until the edit completes.
 */
package app.navigation

import androidx.datastore.preferences.core.edit

class KeypressSoundSaveJob(
    private val viewModel: FeedbackState,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // Writes the keypress-sound flag.
        getSettingsDataStore(viewModel.context).edit { it[SettingsKey.KEYPRESS_SOUND_ENABLED] = enabled }
    }
}
