package app.navigation

import android.content.ClipData
import kotlinx.serialization.Serializable

/** One clip of the history file (cacheDir/clip/clipdata.json): its text or the URI of its content, when it was copied, and whether it is pinned. */
@Serializable
data class ClipboardEntry(val text: String = "", val uri: String = "", val timestamp: Long = 0, val pinned: Boolean = false)

/** A clip as the panel shows it. */
data class ClipDataEntry(val id: Int?, @JvmField val clip: ClipData, val timestamp: Long, val pinned: Boolean)
