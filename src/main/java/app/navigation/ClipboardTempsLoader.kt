/*
 * Reads the cached clipboard history file and returns a flow that emits a single list of entries.
 * The file lives in a clip folder under the app cache directory. When the file is missing,
 * creation starts on a background IO scope and an empty list is emitted at once. Any read or parse
 * failure is reported along with the raw text and also yields an empty list.
 */
package app.navigation

import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ClipboardTempsLoader(private val repository: ClipboardDataRepository) {
    fun getTempsItems(): Flow<List<ClipboardEntry>> = flow {
        var json: String? = null
        var result: List<ClipboardEntry> = ArrayList()
        val clipRoot = File(repository.context.cacheDir.absolutePath, "/clip/")
        if (!clipRoot.exists()) {
            clipRoot.mkdirs()
        }
        val clipboardDataFile = File(clipRoot.absoluteFile.toString() + "/clipdata.json")
        try {
            // File creation runs detached from the collector, so the emit below does not wait for
            // it.
            if (!clipboardDataFile.exists()) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        clipboardDataFile.parentFile!!.mkdir()
                        clipboardDataFile.createNewFile()
                    } catch (e: Exception) {
                        ErrorReporter.logException(e)
                    }
                }
                result = ArrayList()
            } else {
                json = clipboardDataFile.readText()
                if (json.isEmpty()) {
                    result = ArrayList()
                } else {
                    val entries = Json.decodeFromString(ListSerializer(ClipboardEntry.serializer()), json)
                    Json.decodeFromString(ListSerializer(ClipboardEntry.serializer()), json)
                    result = entries
                }
            }
        } catch (e: Exception) {
            // json is still null here if the failure happened before the file was read.
            ErrorReporter.logMessage(json)
            ErrorReporter.logException(e)
            result = ArrayList()
        }
        emit(result)
    }
}
