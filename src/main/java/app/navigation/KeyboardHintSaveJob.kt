/*
 * Saves the SHOW_ENG_HINT_ON_KEYBOARD flag to the settings DataStore, and each run call performs
 * one suspending edit.
 */
package app.navigation

import android.content.Context
import androidx.datastore.preferences.core.edit

class KeyboardHintSaveJob(
    private val context: Context,
    private val enabled: Boolean,
) {
    suspend fun run() {
        getSettingsDataStore(context).edit { it[SettingsKey.SHOW_ENG_HINT_ON_KEYBOARD] = enabled }
    }
}
