package app.navigation

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The clipboard history file: read through ClipboardTempsLoader, written back whole. */
class ClipboardDataRepository(val context: Context) {
    private val loader = ClipboardTempsLoader(this)

    /** The loader emits once and catches what its emit throws, so it is read to its end, not cut short. */
    fun entries(): List<ClipboardEntry> = runBlocking { loader.getTempsItems().toList().last() }

    fun save(entries: List<ClipboardEntry>) {
        val file = File(context.cacheDir, "clip/clipdata.json")
        file.parentFile!!.mkdirs()
        file.writeText(Json.encodeToString(ListSerializer(ClipboardEntry.serializer()), entries))
    }

    /** Adds a copied clip; the same text or URI copied again moves to the top, keeping its pin. */
    fun record(entry: ClipboardEntry) {
        val old = entries()
        val same = old.firstOrNull { it.text == entry.text && it.uri == entry.uri }
        save(listOf(entry.copy(pinned = same?.pinned ?: false)) + old.filter { it !== same })
    }
}
