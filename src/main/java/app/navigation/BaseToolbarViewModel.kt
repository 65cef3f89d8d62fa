package app.navigation

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.ToolbarItems.ItemId
import app.navigation.ToolbarItems.ToolbarItem
import com.android.inputmethod.latin.SuggestedWords
import com.brirerel.inputmethod.q9latin.LatinIME
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The toolbar above the keys: its items, what it shows (the row, the expand panel, a list, an outside panel), its
 * size and colours, and what each item does. The service creates it and tells it of the editor and the window.
 */
open class BaseToolbarViewModel(val context: Context, val textEditViewModel: TextEditViewModel) {
    val backgroundColor = mutableStateOf(Color.Unspecified)
    val inputState = MutableStateFlow<EditorInfo?>(null)
    val state = MutableStateFlow(ToolbarState.Default)
    val toolbarHeight = MutableStateFlow(40.dp)
    val toolbarWidth = MutableStateFlow(360.dp)
    val panelHeight = MutableStateFlow(240.dp)
    val selectedItemId = MutableStateFlow<ItemId?>(null)
    val trailingItem = MutableStateFlow<ToolbarItem?>(null)
    val layoutState = MutableStateFlow(0)
    /** The items a subclass sets; the toolbar's own catalogue while it sets none. */
    val items = mutableStateOf<MutableList<ToolbarItem>>(mutableListOf())
    val toolItems: State<List<ToolbarItem>> = derivedStateOf { items.value.ifEmpty { ToolbarItems.defaultItems } }
    val secondaryItems: State<List<ToolbarItem>> = mutableStateOf(emptyList())
    val externalPanelState = ExternalPanelState()
    val controller: ToolbarController? = null
    val jobs: MutableList<Job> = mutableListOf()
    val mutex = Mutex()
    val toolbarMode = MutableStateFlow(ToolbarMode.Default)
    val suggestionsViewModel = SuggestionsViewModel()

    init {
        // With a selection in the editor, the toolbar's own catalogue offers the clipboard list (cut, copy, paste).
        jobs.add(CoroutineScope(Dispatchers.Main).launch {
            textEditViewModel.cutCopyEnabled.collect { selected ->
                val current = state.value
                if (items.value.isNotEmpty()) {
                } else if (selected && current is ToolbarState.Voice) {
                    state.value = ToolbarState.ItemList(ToolbarItems.clipboardItems)
                } else if (!selected && current is ToolbarState.ItemList && current.items == ToolbarItems.clipboardItems) {
                    state.value = ToolbarState.Default
                }
            }
        })
    }

    fun currentIme(): InputMethodService? = context as? InputMethodService

    fun onToolTipClick(item: ToolbarItem) {}

    /** The leading item opens and closes the expand panel; the others do what onToolbarKeyPressed says. */
    fun onItemClick(item: ToolbarItem): Boolean {
        if (item.itemId == ItemId.moreIndex) {
            state.value = if (state.value is ToolbarState.ToolPanel) ToolbarState.Default else ToolbarState.ToolPanel
            return true
        }
        return onToolbarKeyPressed(item.itemId)
    }

    fun onPanelItemClick(item: ToolbarItem) {
        state.value = ToolbarState.Default
        onToolbarKeyPressed(item.itemId)
    }

    fun onPanelLongClick() {}

    fun onListItemClick(item: ToolbarItem) {
        state.value = ToolbarState.Default
        onToolbarKeyPressed(item.itemId)
    }

    fun onControllerAction(id: ItemId) {}

    fun onExternalPanelVisible() {}

    /** Shows the outside panel (the clipboard) below the toolbar, or closes it. */
    fun showExternalPanel(visible: Boolean) {
        externalPanelState.isVisible.value = visible
        state.value = if (visible) ToolbarState.External else ToolbarState.Default
    }

    open fun onToolbarKeyPressed(name: ItemId): Boolean {
        when (name) {
            ItemId.Index, ItemId.Back -> showDefaultToolbar()
            ItemId.CLIPBOARD_CUT -> textEditViewModel.sendEditorCode(KeyEvent.KEYCODE_CUT)
            ItemId.CLIPBOARD_COPY -> textEditViewModel.sendEditorCode(KeyEvent.KEYCODE_COPY)
            ItemId.CLIPBOARD_PASTE -> textEditViewModel.sendEditorCode(KeyEvent.KEYCODE_PASTE)
            ItemId.CLIPBOARD_SELECT_ALL -> textEditViewModel.sendEditorCode(-2000)
            ItemId.SPEECH_TEXT -> toolbarMode.value = ToolbarMode.Speech
            ItemId.ADJUST_KBD_MODE -> state.value = ToolbarState.ItemList(ToolbarItems.keyboardLayoutItems)
            // The clipboard panel shows once its screen is put in the outside panel.
            ItemId.CLIPBOARD -> if (externalPanelState.content.value != null) showExternalPanel(true)
            ItemId.CLOSE -> if (externalPanelState.isVisible.value) showExternalPanel(false) else (currentIme() as? LatinIME)?.handleToolbarKey(name)
            else -> (currentIme() as? LatinIME)?.handleToolbarKey(name)
        }
        return false
    }

    open fun showDefaultToolbar() {
        state.value = ToolbarState.Default
        toolbarMode.value = ToolbarMode.Default
    }

    open fun onSuggestionsUpdated(suggestedWords: SuggestedWords, isFinal: Boolean, fontSize: FontSize) {}

    open fun onPrefKeyboardLocationChanged(prefKeyboardLocation: KeyboardLocation) {}

    open fun onVoiceStateChanged(voiceState: VoiceState) {}

    open fun onDismiss() {
        showDefaultToolbar()
    }

    open fun onPanelVisibilityChanged(visible: Boolean) {}

    open fun onCandidateViewHidden() {}
}
