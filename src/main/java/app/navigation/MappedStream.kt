package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** One notice setting out of the settings store: the address of the notice server, or the id of the notice last shown. */
class MappedStream(private val source: Flow<Preferences>, private val which: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.map { if (which == NOTICE_URL) it[SettingsKey.NOTICE_URL] ?: DEFAULT_NOTICE_URL else it[SettingsKey.NOTICE_ID] ?: "" }
            .collect(collector)
    }

    companion object {
        const val NOTICE_URL = 1
        const val NOTICE_ID = 2
        const val DEFAULT_NOTICE_URL = "http://127.0.0.1:8087/notice"
    }
}
