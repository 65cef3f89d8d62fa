package app.navigation

import android.content.ClipData
import android.content.Context
import android.inputmethodservice.InputMethodService

/** Pastes a clip into the editor the keyboard serves, through the service's input connection. */
class ClipboardPastManager(val context: Context) {
    fun pasteClip(clip: ClipData) {
        val connection = (context as? InputMethodService)?.currentInputConnection ?: return
        if (clip.itemCount > 0) {
            connection.commitText(clip.getItemAt(0).coerceToText(context), 1)
        }
    }
}
