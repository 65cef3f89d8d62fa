/*
 * Turns a flow of stored clipboard entries into ClipDataEntry lists for recent entries, building
 * plain-text or URI clips; the manager's context supplies the content resolver that URI clips
 * need.
 */
package app.navigation

import android.content.ClipData
import android.net.Uri
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

public class ClipboardItemCollector<T>(
    private val delegate: FlowCollector<List<ClipDataEntry>>,
    private val manager: ClipboardPastManager
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Timestamps are epoch milliseconds: an entry stamped 30 minutes ago passes the filter,
        // and one stamped 61 minutes ago is dropped.
        return delegate.emit(
            (value as List<ClipboardEntry>)
                // keep only entries younger than one hour
                .filter { Instant.ofEpochMilli(it.timestamp.toLong() + (1000 * 60 * 60)) > Instant.now() }
                .mapNotNull {
                    // Text is checked first, so an entry with both fields becomes a plain-text
                    // clip, and mapNotNull drops an entry with neither.
                    if (it.text.isNotEmpty()) {
                        ClipDataEntry(
                            null,
                            ClipData.newPlainText("", it.text),
                            it.timestamp.toLong(),
                            false
                        )
                    } else if (it.uri.isNotEmpty()) {
                        ClipDataEntry(
                            null,
                            ClipData.newUri(manager.context.contentResolver, "", Uri.parse(it.uri)),
                            it.timestamp.toLong(),
                            false
                        )
                    } else null
                }
        )
    }
}
