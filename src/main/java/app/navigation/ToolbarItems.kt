/*
 * Defines a fixed catalogue of toolbar buttons as immutable ToolbarItem values, each pairing an
 * ItemId with a drawable and a label. It groups them into ready-made lists for the normal toolbar,
 * the floating toolbar and the clipboard bar. Items are shared instances, so one object can sit in
 * several lists. The only computed item comes from ImeSwitchItemResolver, which copies
 * imeSwitchItem and swaps its icon according to an integer code.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brirerel.inputmethod.q9latin.R

object ToolbarItems {
    /**
     * Being a data class, items with equal fields compare equal, and copy() derives variants.
     * Within this object, enabled, column, isLocked, tutorialItem and disableImageResId are only
     * carried, never read.
     */
    data class ToolbarItem(
        val id: ItemId,
        val imageResId: Int,
        val enabled: Boolean = true,
        val text: String = "",
        val textResId: Int = -1,
        val tutorialItem: Any? = null,
        val disableImageResId: Int? = null,
        val column: ToolbarColumn = ToolbarColumn.EMPTY,
        val isLocked: Boolean = false,
    ) {
        /**
         * Read-only aliases that return id and imageResId unchanged.
         */
        val itemId: ItemId get() = id
        val iconRes: Int get() = imageResId
        val contentDescription: String
            @Composable get() = text.ifEmpty { if (textResId != -1) stringResource(textResId) else id.name }
    }

    /**
     * Because contentDescription falls back to name, renaming a constant would change the label of
     * any item that has neither text nor textResId.
     */
    enum class ItemId {
        UNSPECIFIED,
        Index,
        moreIndex,
        EARTH, VOICE, VOICE_DISABLE, VOICE_CANCEL, EMOJI, GIF, SPEECH_TEXT, CLIPBOARD, ADJUST_KBD_MODE, ADJUST_KBD_NORMAL, ADJUST_KBD_SINGLE_HAND, ADJUST_KBD_SPLIT, ADJUST_KBD_FLOATING, ADJUST_KBD_SIZE, ADJUST_KBD_HEIGHT, KBD_THEME, KEYBOARD_DONE, SETTING, Q9, English, Back, CLOSE, CLIP_PINNED, CLIP_UNPINNED, CLIP_ADD, CLIP_RECORD, CLIP_EDIT, CLIP_DELETE, CLIP_ENABLE_RECORD_PASTE, Q9IMESWITCH, Q9IMETRADSIM, OLD_VOICE, CLIPBOARD_SELECT_ALL, CLIPBOARD_PASTE, CLIPBOARD_COPY, CANDIDATE_BACK, TEXT_EDITING, CLIPBOARD_CUT, CLIPBOARD_SELECT_ALL_AND_CUT, TEXT_SHARE,
        TUTORIAL_START, TUTORIAL_FIX_LEFT, TUTORIAL_OPEN_MORE, TUTORIAL_END, TUTORIAL_PAUSE,
    }

    val backItem = ToolbarItem(
        id = ItemId.Index,
        imageResId = R.drawable.ic_tool_arrow,
        textResId = R.string.tool_back_title,
    )

    val moreItem = ToolbarItem(
        id = ItemId.moreIndex,
        imageResId = R.drawable.ic_tool_more,
        textResId = R.string.tool_back_title,
    )

    val closeItem = ToolbarItem(
        id = ItemId.CLOSE,
        imageResId = R.drawable.ic_tool_close,
        textResId = R.string.tool_close_title,
    )

    val voiceGoogleItem = ToolbarItem(
        id = ItemId.OLD_VOICE,
        imageResId = R.drawable.ic_tool_mic,
        textResId = R.string.tool_voice_google_title,
    )

    val oldVoiceItem = ToolbarItem(
        id = ItemId.OLD_VOICE,
        imageResId = R.drawable.ic_tool_mic,
        textResId = R.string.tool_voice_google_title,
    )

    /**
     * Shares the VOICE id with voiceItem but uses a different title. defaultItems uses this one,
     * while floatingToolbarItems uses voiceItem.
     */
    private val voiceBuiltinItem = ToolbarItem(
        id = ItemId.VOICE,
        imageResId = R.drawable.ic_tool_mic,
        textResId = R.string.tool_voice_builtin_title,
    )

    val voiceItem = ToolbarItem(
        id = ItemId.VOICE,
        imageResId = R.drawable.ic_tool_mic,
        textResId = R.string.tool_voice_title,
    )

    val earthItem = ToolbarItem(
        id = ItemId.EARTH,
        imageResId = R.drawable.ic_tool_public,
        textResId = R.string.tool_third_input_method_title,
    )

    private val settingItem = ToolbarItem(
        id = ItemId.SETTING,
        imageResId = R.drawable.ic_tool_setting,
        textResId = R.string.tool_setting_title,
    )

    private val clipboardItem = ToolbarItem(
        id = ItemId.CLIPBOARD,
        imageResId = R.drawable.ic_tool_clipboard_notepad,
        textResId = R.string.tool_clipboard_title,
    )

    val emojiItem = ToolbarItem(
        id = ItemId.EMOJI,
        imageResId = R.drawable.ic_tool_emoji,
        textResId = R.string.tool_emoji_title,
    )

    val speechToTextItem = ToolbarItem(
        id = ItemId.SPEECH_TEXT,
        imageResId = R.drawable.ic_tool_tts,
        textResId = R.string.tool_speech_to_text_title,
    )

    /**
     * These clipboard actions set inline text and no textResId, so their labels come straight from
     * the literal rather than from resources.
     */
    val clipPinnedItem = ToolbarItem(
        id = ItemId.CLIP_PINNED,
        imageResId = R.drawable.ic_tool_clipboard_pin,
        text = "固定",
    )

    val clipUnpinnedItem = ToolbarItem(
        id = ItemId.CLIP_UNPINNED,
        imageResId = R.drawable.ic_tool_clipboard_pin_outline,
        text = "解除固定",
    )

    val clipDeleteItem = ToolbarItem(
        id = ItemId.CLIP_DELETE,
        imageResId = R.drawable.ic_tool_clipboard_trash,
        text = "刪除",
    )

    val clipEnableRecordPasteItem = ToolbarItem(
        id = ItemId.CLIP_ENABLE_RECORD_PASTE,
        imageResId = R.drawable.ic_tool_clipboard_onoff,
        text = "啟用功能",
    )

    private val keyboardModeItem = ToolbarItem(
        id = ItemId.ADJUST_KBD_MODE,
        imageResId = R.drawable.ic_tool_kbd_complete,
        text = "鍵盤模式",
        textResId = R.string.tool_keyboard_mode_title,
    )

    private val keyboardSizeItem = ToolbarItem(
        id = ItemId.ADJUST_KBD_SIZE,
        imageResId = R.drawable.ic_tool_enlarge,
        text = "鍵盤大小",
        textResId = R.string.tool_keyboard_size_title,
    )

    /**
     * The same drawable is assigned to both imageResId and disableImageResId of the floating item.
     */
    private val keyboardFloatingIconResId = R.drawable.ic_tool_kbd_float
    private val keyboardFloatingItem = ToolbarItem(
        id = ItemId.ADJUST_KBD_FLOATING,
        imageResId = keyboardFloatingIconResId,
        text = "浮動",
        disableImageResId = keyboardFloatingIconResId,
    )

    private val keyboardThemeItem = ToolbarItem(
        id = ItemId.KBD_THEME,
        imageResId = R.drawable.ic_pref_theme,
        text = "主題",
        textResId = R.string.tool_keyboard_theme_title,
    )

    val keyboardDoneItem = ToolbarItem(
        id = ItemId.KEYBOARD_DONE,
        imageResId = R.drawable.ic_tool_kbd_done,
        text = "關閉鍵盤",
        textResId = R.string.tool_close_keyboard_title,
    )

    val imeSwitchItem = ToolbarItem(
        id = ItemId.Q9IMESWITCH,
        imageResId = R.drawable.ic_tool_ime_stroke,
        text = "切換輸入法",
    )

    private val clipboardPasteItem = ToolbarItem(
        id = ItemId.CLIPBOARD_PASTE,
        imageResId = R.drawable.ic_toolbar_old_paste,
        text = "貼上(舊)",
    )

    val pasteItem = ToolbarItem(
        id = ItemId.CLIPBOARD_PASTE,
        imageResId = R.drawable.ic_toolbar_old_paste,
        text = "貼上",
    )

    private val textShareItem = ToolbarItem(
        id = ItemId.TEXT_SHARE,
        imageResId = -1,
        text = "分享",
    )

    val copyItem = ToolbarItem(
        id = ItemId.CLIPBOARD_COPY,
        imageResId = R.drawable.ic_toolbar_old_copy,
        text = "複製",
    )

    val cutItem = ToolbarItem(
        id = ItemId.CLIPBOARD_CUT,
        imageResId = R.drawable.ic_toolbar_old_cut,
        text = "剪下",
    )

    val selectAllItem = ToolbarItem(
        id = ItemId.CLIPBOARD_SELECT_ALL,
        imageResId = R.drawable.ic_toolbar_old_select,
        text = "全選",
    )

    /**
     * Each of the three layout choices carries only inline text, so contentDescription returns
     * that text directly.
     */
    val keyboardLayoutItems = listOf(
        ToolbarItem(
            id = ItemId.ADJUST_KBD_NORMAL,
            imageResId = R.drawable.ic_tool_kbd_complete,
            text = "完整",
        ),
        ToolbarItem(
            id = ItemId.ADJUST_KBD_SINGLE_HAND,
            imageResId = R.drawable.ic_tool_kbd_singlehand,
            text = "單手",
        ),
        ToolbarItem(
            id = ItemId.ADJUST_KBD_SPLIT,
            imageResId = R.drawable.ic_tool_kbd_split,
            text = "拇指",
        ),
    )

    /**
     * With no textResId set, the inline text cback is what contentDescription returns.
     */
    val candidateBackItem = ToolbarItem(
        id = ItemId.CANDIDATE_BACK,
        imageResId = R.drawable.suggesstion_cross,
        text = "cback",
    )

    /**
     * Holds 14 items, including voiceBuiltinItem, keyboardModeItem and voiceGoogleItem, none of
     * which appear in the floating list.
     */
    val defaultItems = listOf<ToolbarItem>(
        voiceBuiltinItem, earthItem, clipboardPasteItem, selectAllItem, keyboardModeItem,
        emojiItem, clipboardItem, imeSwitchItem, speechToTextItem, voiceGoogleItem, settingItem,
        keyboardSizeItem, keyboardDoneItem, keyboardThemeItem,
    )

    /**
     * Holds 13 items: it uses voiceItem instead of voiceBuiltinItem, adds keyboardFloatingItem,
     * and places keyboardDoneItem before imeSwitchItem.
     */
    val floatingToolbarItems = listOf<ToolbarItem>(
        voiceItem, earthItem, clipboardPasteItem, selectAllItem, emojiItem, clipboardItem,
        keyboardDoneItem, imeSwitchItem, speechToTextItem, settingItem, keyboardSizeItem,
        keyboardFloatingItem, keyboardThemeItem,
    )

    /**
     * Uses clipboardPasteItem rather than pasteItem. Both carry CLIPBOARD_PASTE and the same icon,
     * and differ only in text.
     */
    val clipboardItems = listOf(cutItem, copyItem, clipboardPasteItem, textShareItem)

    /**
     * Both leading slots alias existing instances rather than copies, so they are the very same
     * objects as moreItem and backItem.
     */
    val defaultLeadingItem = moreItem
    val collapsedLeadingItem = backItem

    object ImeSwitchItemResolver {
        // Picks the switch button icon for the given input method code.
        private fun resolveIconResIdByInputType(inputType: Int): Int {
            // Codes are matched exactly. Any code not listed, such as zero or a positive value,
            // falls back to the stroke icon that imeSwitchItem already has.
            return when (inputType) {
                -22 -> R.drawable.q9_toolbar_eng
                -37 -> R.drawable.ic_tool_ime_pinyin
                -38 -> R.drawable.ic_tool_ime_zhuyin
                -36 -> R.drawable.ic_tool_ime_glyph
                -31 -> R.drawable.ic_toolbar_applogo
                else -> R.drawable.ic_tool_ime_stroke
            }
        }

        /**
         * Only imageResId changes in the copy, so every result keeps the Q9IMESWITCH id and the
         * same text. For example, fromCode(-38) yields an item with ic_tool_ime_zhuyin, while
         * fromCode(0) yields an item equal to imeSwitchItem. A new instance is built on each call.
         */
        fun fromCode(code: Int): ToolbarItem {
            val imeIconResId = resolveIconResIdByInputType(code)
            return imeSwitchItem.copy(
                imageResId = imeIconResId,
            )
        }
    }
}
