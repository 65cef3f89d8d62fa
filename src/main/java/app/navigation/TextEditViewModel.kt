package app.navigation

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.flow.MutableStateFlow

/** The editor's state as the toolbar needs it (clipboard text to paste, a selection, any text), and its edit commands. */
class TextEditViewModel(context: Context, private val connection: () -> InputConnection?) {
    class TextFieldState(val canPaste: Boolean, val length: Int, val selectionStart: Int, val selectionEnd: Int)

    private val clipboard = context.getSystemService(ClipboardManager::class.java)!!
    val textFieldState = MutableStateFlow(TextFieldState(false, 0, 0, 0))
    val selectAllEnabled = MutableStateFlow(false)
    val cutCopyEnabled = MutableStateFlow(false)

    init {
        clipboard.addPrimaryClipChangedListener { update() }
        update()
    }

    /** Reads the editor's text and selection and the clipboard again. */
    fun update() {
        val text = connection()?.getExtractedText(ExtractedTextRequest(), 0)
        val length = text?.text?.length ?: 0
        val start = text?.selectionStart ?: 0
        val end = text?.selectionEnd ?: 0
        val clip = clipboard.primaryClip
        val canPaste = clip != null && clip.itemCount > 0 && !clip.getItemAt(0).text.isNullOrEmpty()
        textFieldState.value = TextFieldState(canPaste, length, start, end)
        selectAllEnabled.value = length > 0
        cutCopyEnabled.value = start != end
    }

    /** An edit key (KEYCODE_CUT, KEYCODE_COPY, KEYCODE_PASTE) or -2000 (select all) carried out in the editor. */
    fun sendEditorCode(code: Int) {
        val action = when (code) {
            KeyEvent.KEYCODE_CUT -> android.R.id.cut
            KeyEvent.KEYCODE_COPY -> android.R.id.copy
            KeyEvent.KEYCODE_PASTE -> android.R.id.paste
            -2000 -> android.R.id.selectAll
            else -> return
        }
        connection()?.performContextMenuAction(action)
        update()
    }
}
