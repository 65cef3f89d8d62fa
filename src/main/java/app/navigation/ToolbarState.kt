/*
 * Declares the toolbar's states and the small composables that draw its items and panels.
 * ToolbarState is a sealed hierarchy whose Default is a fresh Voice instance. IconToolItem reads
 * its colours from LocalToolbarColors, and the two voice items route through it with a fixed
 * catalogue item. ListPositionState records where items were last laid out, and its Saver lets it
 * survive saved-state restore.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import app.navigation.ToolbarItems.ItemId
import app.navigation.ToolbarItems.ToolbarItem
import com.android.inputmethod.latin.SuggestedWords
import common.KeyboardLocationPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** What the toolbar shows: the item row alone (Voice, its resting state) or with a panel below it, or nothing. */
sealed class ToolbarState {
    object Hidden : ToolbarState()
    /**
     * Voice is open so Voice.Active can extend it; an `is Voice` check matches both the resting
     * and the active state.
     */
    open class Voice : ToolbarState() {
        object Active : Voice()
    }
    object ToolPanel : ToolbarState()
    object Secondary : ToolbarState()
    /**
     * ItemList is a plain class, so two ItemList states holding equal lists are still not equal to
     * each other.
     */
    class ItemList(val items: List<ToolbarItem>) : ToolbarState()
    open class Controller : ToolbarState() {
        object Idle : Controller()
    }
    object Collapsed : ToolbarState()
    object Options : ToolbarState()
    object External : ToolbarState()

    companion object {
        /**
         * Voice has no equals of its own, so Default equals only itself; a new Voice() is not ==
         * Default, and checks should use `is Voice` instead.
         */
        val Default: ToolbarState = Voice()
    }
}

enum class ToolbarColumn { EMPTY }

enum class ToolbarMode { Suggestions, Default, Speech, Hidden }

data class VoiceState(val visible: Boolean)

data class FontSize(val scale: Int)

typealias KeyboardLocation = KeyboardLocationPrefs

/** The suggestions the old toolbar shows in its suggestions mode. */
class SuggestionsViewModel {
    val scope = CoroutineScope(Dispatchers.Main)
    val suggestions = MutableStateFlow<List<Any>>(emptyList())

    suspend fun updateSuggestions(suggestedWords: SuggestedWords) {
        // Copies the word list into a new ArrayList, so later changes to the SuggestedWords list
        // do not show through the flow's value.
        suggestions.value = ArrayList(suggestedWords.mSuggestedWordInfoList)
    }
}

/** The keyboard-position controls a Controller state would show; no item of the catalogue enters that state. */
class ToolbarController

/** A panel another part of the keyboard (the clipboard) puts below the toolbar. */
class ExternalPanelState {
    val isVisible = mutableStateOf(false)
    /**
     * ExternalPanel invokes this lambda when it is set and draws nothing while it is null;
     * isVisible is not read there.
     */
    val content = mutableStateOf<(@Composable () -> Unit)?>(null)
}

/** Where each item was last laid out, so a tip can point at it. */
class ListPositionState(val initialItem: ItemId, val initialIndex: Int) {
    /**
     * Holds only the latest root-relative offset per item, and the Saver does not store it, so
     * after a restore it is empty until the items are laid out again.
     */
    private val positions = HashMap<ItemId, Offset>()

    fun onPositioned(id: ItemId, coordinates: LayoutCoordinates) {
        // Overwrites any earlier offset for the same id with the top-left corner relative to the
        // root layout.
        positions[id] = coordinates.positionInRoot()
    }

    /**
     * Null until the item has been positioned at least once.
     */
    fun positionOf(id: ItemId): Offset? = positions[id]

    companion object {
        /**
         * Saves only the initial item's enum name and index, e.g. [name, 3]; restore reads them
         * back by position, and ItemId.valueOf throws if the saved name is not an ItemId.
         */
        val Saver: Saver<ListPositionState, Any> = Saver(
            save = { listOf(it.initialItem.name, it.initialIndex) },
            restore = { (it as List<*>).let { saved -> ListPositionState(ItemId.valueOf(saved[0] as String), saved[1] as Int) } }
        )
    }
}

/**
 * Color is a value class, so without the explicit JVM name the text colour's getter would have a
 * mangled name that Java could not call plainly.
 */
class ToolbarColors(val iconButtonColors: IconButtonColors, @get:JvmName("getTextColor") val textColor: Color, val background: Color)

/**
 * This default applies only where no provider sits above; with a static local, a changed provided
 * value recomposes the whole subtree under the provider.
 */
val LocalToolbarColors = staticCompositionLocalOf {
    /**
     * IconButtonColors takes container, content, disabled container and disabled content colours,
     * so enabled icons are white and disabled ones gray on a transparent background.
     */
    ToolbarColors(IconButtonColors(Color.Transparent, Color.White, Color.Transparent, Color.Gray), Color.White, Color.DarkGray)
}

@Composable
fun IconToolItem(
    modifier: Modifier,
    item: ToolbarItem,
    onClick: () -> Unit,
    onClickToolTip: (ToolbarItem) -> Unit,
    isSelected: Boolean
) {
    BaseIconToolItem(
        modifier = modifier,
        item = item,
        onClick = onClick,
        onClickToolTip = onClickToolTip,
        colors = LocalToolbarColors.current.iconButtonColors,
        enabled = item.enabled,
        isSelected = isSelected
    )
}

@Composable
fun VoiceToolItem(
    modifier: Modifier,
    onClick: (ToolbarItem) -> Unit,
    active: Boolean,
    disabled: Boolean,
    onClickToolTip: (ToolbarItem) -> Unit,
    isSelected: Boolean
) {
    val item = ToolbarItems.voiceItem
    // The copy only replaces enabled with !disabled. The item shows selected when either
    // isSelected or active is true, and a click passes the catalogue item rather than the copy.
    IconToolItem(modifier, item.copy(enabled = !disabled), { onClick(item) }, onClickToolTip, isSelected || active)
}

@Composable
fun OldVoiceToolItem(
    modifier: Modifier,
    onClick: (ToolbarItem) -> Unit,
    disabled: Boolean,
    onClickToolTip: (ToolbarItem) -> Unit,
    isSelected: Boolean
) {
    val item = ToolbarItems.oldVoiceItem
    // Unlike the newer voice item there is no active flag, so the item shows selected only through
    // isSelected.
    IconToolItem(modifier, item.copy(enabled = !disabled), { onClick(item) }, onClickToolTip, isSelected)
}

@Composable
fun ControllerToolbar(
    modifier: Modifier,
    width: Dp,
    controller: ToolbarController,
    itemHeight: Dp,
    state: ToolbarState.Controller,
    onAction: (ItemId) -> Unit
) {
    Box(modifier)
}

@Composable
fun ControllerPanel(controller: ToolbarController?, state: ToolbarState.Controller) {
    Box(Modifier.fillMaxSize())
}

@Composable
fun OptionsPanel(controller: ToolbarController?) {
    Box(Modifier.fillMaxSize())
}

@Composable
fun SecondaryPanel() {
    Box(Modifier.fillMaxSize())
}

/** A row of labelled choices, e.g. the keyboard layouts. */
@Composable
fun ItemListPanel(items: List<ToolbarItem>, onClick: (ToolbarItem) -> Unit) {
    Row {
        for (item in items) {
            // Each button is enabled or disabled with its own item, and its click passes the item
            // from this iteration.
            TextButton(onClick = { onClick(item) }, enabled = item.enabled) {
                Text(item.contentDescription, color = LocalToolbarColors.current.textColor)
            }
        }
    }
}

@Composable
fun ExternalPanel(state: ExternalPanelState) {
    // Draws nothing while no content is set.
    state.content.value?.invoke()
}
