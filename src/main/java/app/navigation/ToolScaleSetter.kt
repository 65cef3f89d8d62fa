/*
 * Parses a numeric string and stores it as the font scale preference in the context's DataStore.
 */
package app.navigation

import android.content.Context
import androidx.datastore.preferences.core.edit

class ToolScaleSetter(
    private val context: Context,
    private val value: String,
) {
    suspend fun apply() {
        context.dataStoreobj.edit { it[ToolbarVersionKey.FONT_SCALE] = value.toInt() }
    }
}
