/*
 * Shows a fixed row of toolbar buttons and keeps the enabled flags of the paste, select-all, cut,
 * copy and voice buttons in step with editor and voice state. Coroutines on the main dispatcher
 * collect flows from the text edit view model, and each rebuilds the item list under the shared
 * mutex. An update finds the matching item, replaces it at the same index with an enabled-flag
 * copy, and assigns a new list to items.value. Key presses are routed by item id to a toolbar mode
 * change, the input method service, or an editor code.
 */
package app.navigation

import android.content.Context
import com.android.inputmethod.latin.SuggestedWords
import com.brirerel.inputmethod.q9latin.LatinIME
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class OldToolbarViewModel(context: Context, textEditViewModel: TextEditViewModel) :
    BaseToolbarViewModel(context, textEditViewModel) {

    private val initialItems = listOf(
            ToolbarItems.oldVoiceItem,
            ToolbarItems.emojiItem,
            ToolbarItems.speechToTextItem,
            ToolbarItems.earthItem,
            ToolbarItems.pasteItem,
            ToolbarItems.selectAllItem,
            ToolbarItems.copyItem,
            ToolbarItems.cutItem,
            ToolbarItems.keyboardDoneItem
        )


    init {
        // Appends the buttons in the order listed, which fixes their positions; every later update
        // swaps an item at its existing index, so that order is kept.
        items.value.addAll(initialItems.toMutableList())

        // Keeps the paste item's enabled state in sync with the text field
        jobs.add(CoroutineScope(Dispatchers.Main).launch { textEditViewModel.textFieldState.collectLatest {
            // The same mutex guards all three collectors, so their read-modify-write passes over
            // items.value cannot interleave and drop each other's changes.
            mutex.withLock {
                var button: ToolbarItems.ToolbarItem? = null
                var buttonIndex =  -1

                // For example, if canPaste becomes true while the paste item is disabled, a copy
                // with enabled = true is made for its index; if the flags already match, button
                // stays null.
                items.value.forEachIndexed { index, item ->
                    if (item.id == ToolbarItems.pasteItem.id && it.canPaste != item.enabled) {
                        button = item.copy(enabled = it.canPaste)
                        buttonIndex = index
                    }
                }
                // toMutableList builds a new list, so items.value gets a new list even when no
                // item changed.
                with(items.value.toMutableList()){
                    if (button != null && buttonIndex != -1) {
                        removeAt(buttonIndex)
                        add(buttonIndex, button!!)
                    }
                    items.value = this
                }
            }
        } })

        jobs.add(
            CoroutineScope(Dispatchers.Main).launch {
                textEditViewModel?.apply {
                    // Two child coroutines let the select-all and cut/copy flows be collected at
                    // the same time; both belong to the launched parent job stored in jobs, so
                    // cancelling that job stops both.
                    launch {
                        selectAllEnabled.collectLatest {
                            mutex.withLock {
                                var button: ToolbarItems.ToolbarItem? = null
                                var buttonIndex = -1
                                // Only an item whose enabled flag differs from the new value is
                                // replaced.
                                items.value.forEachIndexed { index, item ->
                                    if (item.id == ToolbarItems.selectAllItem.id && it != item.enabled) {
                                        button = item.copy(enabled = it)
                                        buttonIndex = index
                                    }
                                }
                                with(items.value.toMutableList()) {
                                    if (button != null && buttonIndex != -1) {
                                        removeAt(buttonIndex)
                                        add(buttonIndex, button!!)
                                    }
                                    items.value = this
                                }
                            }
                        }
                    }

                    launch {
                        cutCopyEnabled.collectLatest {
                            mutex.withLock {
                                var cutButton: ToolbarItems.ToolbarItem? = null
                                var cutButtonIndex = -1
                                var copyButton: ToolbarItems.ToolbarItem? = null
                                var copyButtonIndex = -1

                                // Cut and copy share one flag, but each is tracked with its own
                                // index, so either one can be updated alone in a single pass.
                                items.value.forEachIndexed { index, item ->
                                    if (item.id == ToolbarItems.ItemId.CLIPBOARD_CUT && it != item.enabled) {
                                        cutButton = item.copy(enabled = it)
                                        cutButtonIndex = index
                                    }
                                    if (item.id == ToolbarItems.ItemId.CLIPBOARD_COPY && it != item.enabled) {
                                        copyButton = item.copy(enabled = it)
                                        copyButtonIndex = index
                                    }
                                }
                                with(items.value.toMutableList()) {
                                    // Removing and re-inserting at the same index keeps the list
                                    // size and every other item's position.
                                    if (cutButton != null && cutButtonIndex != -1) {
                                        removeAt(cutButtonIndex)
                                        add(cutButtonIndex, cutButton!!)
                                    }
                                    if (copyButton != null && copyButtonIndex != -1) {
                                        removeAt(copyButtonIndex)
                                        add(copyButtonIndex, copyButton!!)
                                        copyButton = null
                                        copyButtonIndex = -1
                                    }
                                    items.value = this
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onSuggestionsUpdated(suggestedWords: SuggestedWords, isFinal: Boolean, fontSize: FontSize) {
        // An empty suggestion list leaves the current mode as it is; otherwise the mode switches
        // to Suggestions before the update runs on the suggestions view model's scope.
        if (!suggestedWords.mSuggestedWordInfoList.isEmpty()){
            toolbarMode.value = ToolbarMode.Suggestions
            with(suggestionsViewModel) {
                scope.launch {
                    updateSuggestions(suggestedWords)
                }
            }
        }
    }

    /**
     * Keyboard location changes have no effect on this toolbar.
     */
    override fun onPrefKeyboardLocationChanged(prefKeyboardLocation: KeyboardLocation) {}

    override fun showDefaultToolbar() {
        toolbarMode.value = ToolbarMode.Default
    }

    /**
     * The voice button's enabled flag mirrors voiceState.visible.
     */
    override fun onVoiceStateChanged(voiceState: VoiceState) {
        var voiceButton: ToolbarItems.ToolbarItem? = null
        var voiceButtonIndex = -1

        items.value.forEachIndexed { i, item ->
            if (item.id == ToolbarItems.ItemId.OLD_VOICE && item.enabled != voiceState.visible) {
                voiceButton = item.copy(enabled = voiceState.visible)
                voiceButtonIndex = i
            }
        }
        // Unlike the collectors, this writes items.value only when a differing voice item was
        // found.
        voiceButton?.apply {
            with(items.value.toMutableList()) {
                if (voiceButtonIndex != -1) {
                    removeAt(voiceButtonIndex)
                    add(voiceButtonIndex, this@apply)
                }
                items.value = this
            }
        }
    }

    /**
     * Index and Back return to the default toolbar, emoji, earth and voice go to the current input
     * method when there is one, and each clipboard item sends its own fixed code through the text
     * edit view model. The method returns false on every branch.
     */
    override fun onToolbarKeyPressed(name: ToolbarItems.ItemId): Boolean {
        when (name){
            ToolbarItems.ItemId.Index,
            ToolbarItems.ItemId.Back -> showDefaultToolbar()
            ToolbarItems.ItemId.EMOJI, ToolbarItems.ItemId.EARTH, ToolbarItems.ItemId.OLD_VOICE -> {
                // handleToolbarKey is reached only when currentIme() is non-null, and the result
                // is cast to LatinIME first.
                currentIme()?.apply {
                    (this as LatinIME).handleToolbarKey(name)
                }
            }
            ToolbarItems.ItemId.CLIPBOARD_COPY -> {
                textEditViewModel.sendEditorCode(278)
            }
            ToolbarItems.ItemId.SPEECH_TEXT -> {
                toolbarMode.value = ToolbarMode.Speech
            }
            ToolbarItems.ItemId.CLIPBOARD_SELECT_ALL -> {
                textEditViewModel.sendEditorCode(-2000)
            }
            ToolbarItems.ItemId.CLIPBOARD_CUT -> {
                textEditViewModel.sendEditorCode(277)
            }
            ToolbarItems.ItemId.CLIPBOARD_PASTE -> {
                textEditViewModel.sendEditorCode(279)
            }
            else -> {

            }
        }
        return false
    }

    override fun onDismiss() {
        showDefaultToolbar()
    }

    /**
     * A shown panel always resets to the default toolbar; a hidden panel puts the toolbar in
     * Hidden mode.
     */
    override fun onPanelVisibilityChanged(visible: Boolean) {
        if (visible){
            showDefaultToolbar()
        } else {
            toolbarMode.value = ToolbarMode.Hidden
        }
    }

    /**
     * Hiding the candidate view does not change the toolbar mode here.
     */
    override fun onCandidateViewHidden() {}
}
