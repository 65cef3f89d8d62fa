package app.navigation

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The recent characters of each page and mode, in the app's settings store under "stroke<page><mode>" (KeyDataFlow). */
class PageStore(context: Context) {
    private val store = getSettingsDataStore(context)

    fun read(key: String, default: String): Flow<String> = object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) =
            store.data.collect(KeyDataFlow(collector, key, default))
    }

    suspend fun write(key: String, value: String) {
        store.edit { it[stringPreferencesKey("stroke" + key)] = value }
    }
}
