/*
 * Parses the recents JSON that the stores keep as one string into a deque of entries, in array
 * order.
 */
package app.navigation

import android.util.JsonReader
import android.util.SparseArray
import java.io.Closeable
import java.io.IOException
import java.io.StringReader
import util.EmojiKeys

/** The recents JSON the stores keep in the preferences: an array of {"text", "default", "cateogry_"}. */
object JsonUtils {
    /** Each entry as 0: text, 1: default variant, 2: category; an empty or unreadable string gives none. */
    fun readRecents(json: String?): ArrayDeque<SparseArray<Any>> {
        val recents = ArrayDeque<SparseArray<Any>>()
        if (json.isNullOrEmpty()) {
            return recents
        }
        val reader = JsonReader(StringReader(json))
        try {
            reader.beginArray()
            while (reader.hasNext()) {
                val entry = SparseArray<Any>()
                // The variant and category default to 0, so an object missing either key still
                // yields a full entry.
                entry.put(1, 0)
                entry.put(2, 0)
                reader.beginObject()
                while (reader.hasNext()) {
                    // Unknown names are skipped; for example, {"text":"a","cateogry_":3} gives 0:
                    // a, 1: 0, 2: 3.
                    when (reader.nextName()) {
                        "text" -> entry.put(0, reader.nextString())
                        "default" -> entry.put(1, reader.nextInt())
                        "cateogry_" -> entry.put(2, reader.nextInt())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Objects without a text are dropped.
                if (entry.get(0) != null) {
                    recents.addLast(entry)
                }
            }
            reader.endArray()
        } catch (e: IOException) {
            // A read failure or a wrong token type stops parsing; entries added before it stay in
            // the returned deque.
            ErrorReporter.logException(e)
        } catch (e: IllegalStateException) {
            ErrorReporter.logException(e)
        } finally {
            // The reader is closed on every path, including after a caught failure.
            closeQuietly(reader)
        }
        return recents
    }

    fun closeQuietly(closeable: Closeable?) {
        // A null closeable is skipped.
        closeable?.let { EmojiKeys.closeQuietly(it) }
    }
}
