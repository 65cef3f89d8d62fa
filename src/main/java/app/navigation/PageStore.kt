package app.navigation

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The recent characters of each page and mode, in the app's settings store under "<page><mode>". */
class PageStore(context: Context) {
    private val store = getSettingsDataStore(context)

    fun read(key: String, default: String): Flow<String> = store.data.map { it[stringPreferencesKey(key)] ?: default }

    suspend fun write(key: String, value: String) {
        store.edit { it[stringPreferencesKey(key)] = value }
    }
}
