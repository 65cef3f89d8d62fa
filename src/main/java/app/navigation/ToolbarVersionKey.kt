package app.navigation

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The toolbar's version in the settings store (0 when none is stored, see ToolbarVersionCollector). */
object ToolbarVersionKey {
    @JvmField val VERSION = intPreferencesKey("toolbar_version")

    fun versionFlow(context: Context): Flow<Int> = object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) =
            getSettingsDataStore(context).data.collect(ToolbarVersionCollector(collector))
    }
}
