/*
 * Turns each emitted list of clipboard entries into a list of ClipDataEntry clips and sends it
 * downstream, so upstream must emit List<ClipboardEntry> or the cast fails.
 */
package app.navigation

import android.content.ClipData
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class ClipboardEntryMapCollector<T>(private val downstream: FlowCollector<Any?>, private val pastManager: ClipboardPastManager) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val clipboardEntryList = value as List<ClipboardEntry>
        val clipDataEntries = clipboardEntryList.mapNotNull { item ->
            if (item.text.isNotEmpty()) {
                val clipData = ClipData.newPlainText("", item.text)
                ClipDataEntry(null, clipData, item.timestamp.toLong(), false)
            } else {
                val uriString = item.uri
                if (uriString.isNotEmpty()) {
                    // newUri uses the content resolver to find the uri's MIME types for the clip
                    // description.
                    val clipData = ClipData.newUri(pastManager.context.contentResolver, "", Uri.parse(uriString))
                    ClipDataEntry(null, clipData, item.timestamp.toLong(), false)
                } else {
                    null
                }
            }
        }
        downstream.emit(clipDataEntries)
    }
}
