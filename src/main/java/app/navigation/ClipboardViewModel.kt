package app.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The clipboard panel's state: the recorded clips (all of them, newest first, and the last hour's images), which are
 * pinned and selected, and whether copies are recorded; its actions paste, pin, unpin and delete clips.
 */
class ClipboardViewModel(val context: Context, val repository: ClipboardDataRepository, val pastManager: ClipboardPastManager) {
    val sharedData = MutableStateFlow<List<ClipDataEntry>>(emptyList())
    val imageData = MutableStateFlow<List<ClipDataEntry>>(emptyList())
    val appData = MutableStateFlow<List<ClipDataEntry>>(emptyList())
    val appsViewType = ArrayList<Int>()
    val clipboardEmpty = MutableStateFlow(true)
    val appPackageName = MutableStateFlow<String?>(null)
    val toolbarEnabled = MutableStateFlow(true)
    /** Whether the selection holds a clip to pin (true), or only pinned ones to unpin (null). */
    val viewTypeApp: MutableStateFlow<Boolean?>? = MutableStateFlow(null)
    /** Whether copies are recorded into the history. */
    val visible = MutableStateFlow(runBlocking { getSettingsDataStore(context).data.first()[RECORD_PASTE] ?: true })
    val pinned = MutableStateFlow<Set<Long>>(emptySet())
    val selected = MutableStateFlow<Set<Long>>(emptySet())
    val mode = MutableStateFlow<ClipboardModes.ClipboardAction>(ClipboardModes.ClipboardAction.Browse)
    /** Closes the panel, back to the keys. */
    var onClose: () -> Unit = {}
    private val clipboard = context.getSystemService(ClipboardManager::class.java)!!

    init {
        clipboard.addPrimaryClipChangedListener { clipboard.primaryClip?.let { onCopied(it) } }
        refresh()
    }

    private fun onCopied(clip: ClipData) {
        if (!visible.value || clip.itemCount == 0) {
            return
        }
        val item = clip.getItemAt(0)
        val now = System.currentTimeMillis()
        when {
            !item.text.isNullOrEmpty() -> repository.record(ClipboardEntry(text = item.text.toString(), timestamp = now))
            item.uri != null -> repository.record(ClipboardEntry(uri = item.uri.toString(), timestamp = now))
            else -> return
        }
        refresh()
    }

    /** Reads the history file again. */
    fun refresh() {
        val entries = repository.entries().sortedByDescending { it.timestamp }
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            ClipboardEntryMapCollector<List<ClipboardEntry>>(FlowCollector { sharedData.value = it as List<ClipDataEntry> }, pastManager).emit(entries)
            ClipboardItemCollector<List<ClipboardEntry>>(FlowCollector { recent ->
                imageData.value = recent.filter { it.clip.description.getMimeType(0).startsWith("image/") }
            }, pastManager).emit(entries)
        }
        pinned.value = entries.filter { it.pinned }.map { it.timestamp }.toSet()
        clipboardEmpty.value = entries.isEmpty()
        selected.value = selected.value.filter { ts -> entries.any { it.timestamp == ts } }.toSet()
    }

    fun paste(entry: ClipDataEntry) = pastManager.pasteClip(entry.clip)

    fun select(entry: ClipDataEntry, on: Boolean) {
        selected.value = if (on) selected.value + entry.timestamp else selected.value - entry.timestamp
        viewTypeApp?.value = if ((selected.value - pinned.value).isNotEmpty()) true else null
    }

    fun clearSelection() {
        selected.value = emptySet()
        viewTypeApp?.value = null
    }

    /** A long press: selection mode, with this clip selected. */
    fun startSelection(entry: ClipDataEntry) {
        mode.value = ClipboardModes.ClipboardAction.Selection
        select(entry, true)
    }

    /** The action bar's back or close: from selection back to browsing, from browsing back to the keys. */
    fun navigate() {
        if (mode.value is ClipboardModes.ClipboardAction.Selection) {
            mode.value = ClipboardModes.ClipboardAction.Browse
            clearSelection()
        } else {
            onClose()
        }
    }

    fun pinSelected() = setPinned(true)

    fun unpinSelected() = setPinned(false)

    private fun setPinned(pin: Boolean) {
        repository.save(repository.entries().map { if (it.timestamp in selected.value) it.copy(pinned = pin) else it })
        clearSelection()
        refresh()
    }

    /** Deletes the selected clips; pinned ones are kept until unpinned. */
    fun deleteSelected() {
        repository.save(repository.entries().filter { it.pinned || it.timestamp !in selected.value })
        clearSelection()
        refresh()
    }

    /** Turns recording of copies off when [recording], else on. */
    fun toggleRecord(recording: Boolean) {
        visible.value = !recording
        runBlocking { getSettingsDataStore(context).edit { it[RECORD_PASTE] = !recording } }
    }

    companion object {
        val RECORD_PASTE = booleanPreferencesKey("clip_record_paste")
    }
}
