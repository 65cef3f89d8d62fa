/*
 * Holds the DataStore keys for the toolbar version and the toolbar font scale, and reads the
 * version. versionFlow wraps the settings DataStore's data flow, handing each Preferences emission
 * to ToolbarVersionCollector. current takes one value of that flow through Streams.snapshot.
 */
package app.navigation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The toolbar version setting: 0 the toolbar with its expand panel, OLD the old-style edit toolbar. */
object ToolbarVersionKey {
    @JvmField val VERSION = intPreferencesKey("toolbar_version")
    @JvmField val FONT_SCALE = intPreferencesKey("toolbar_font_scale")
    const val OLD = 1

    fun versionFlow(context: Context): Flow<Int> = object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            // Nothing is read until the returned flow is collected, and each collector starts its
            // own collection of the DataStore's data.
            context.dataStoreobj.data.collect(ToolbarVersionCollector(collector))
        }
    }

    @JvmStatic
    fun current(context: Context): Int = Streams.snapshot(versionFlow(context)).value()
}

/**
 * Each access calls getSettingsDataStore with this context.
 */
val Context.dataStoreobj: DataStore<Preferences> get() = getSettingsDataStore(this)
