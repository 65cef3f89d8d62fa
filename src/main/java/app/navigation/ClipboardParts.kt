/*
 * Compose pieces of the clipboard panel and the small holder types they share. ClipboardPanel
 * collects the view model's mode and hands it to ClipboardScreen. ClipboardListBody collects the
 * pinned and selected collections, orders the clips, draws the action bar, then draws one
 * ClipDataContent per clip, routing taps, long presses and checkbox changes back to the view
 * model. Pinned and selected clips are both matched by timestamp, so two clips with equal
 * timestamps share those states.
 */
package app.navigation

import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Sealed, so a when over ClipboardAction needs only the Browse and Selection cases.
 */
object ClipboardModes {
    sealed class ClipboardAction {
        object Browse : ClipboardAction()
        object Selection : ClipboardAction()
    }
}

/**
 * Wraps a TextStyle so it travels as one nullable argument; ClipboardListBody passes null.
 */
class ClipboardTextStyle(val style: TextStyle)

/** The mode a clip shown without its preview is drawn in. */
class ClipboardActionMode(val selection: Boolean)

class ThemeColors(@JvmField val itemColors: CardColors)

object ThemeLocals {
    /**
     * A static local: reads are not tracked, so providing a new ThemeColors recomposes everything
     * under the provider. With no provider, the factory's colours apply.
     */
    @JvmField val localThemeColors = staticCompositionLocalOf {
        // Same container colour as CardPalettes.standard, with white content; argument order is
        // container, content, disabled container, disabled content.
        ThemeColors(CardColors(Color(0xFF5A5A5A), Color.White, Color(0xFF5A5A5A), Color.LightGray))
    }
}

object Palette {
    /**
     * Color.value is a packed ULong. toLong keeps all 64 bits, so ClipboardPalette.cardColors can
     * turn this back into the same colour with toULong.
     */
    @JvmField val background: Long = Color.DarkGray.value.toLong()
}

object ClipboardPalette {
    @JvmStatic fun cardColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
        CardColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))
}

object CardPalettes {
    /**
     * ButtonColors takes container, content, disabled container and disabled content, in that
     * order.
     */
    @JvmField val standard = ButtonColors(Color(0xFF5A5A5A), Color.White, Color.Gray, Color.LightGray)
}

object ActionModeLayout {
    @JvmStatic
    @Composable
    fun show(mode: ClipboardActionMode, modifier: Modifier, a: Boolean, b: Boolean, c: Boolean, content: @Composable () -> Unit) {
        // Draws the content inside a Box that carries the given modifier.
        Box(modifier) { content() }
    }
}

/** A clip's card content: its preview, and in selection mode a box to tick it. */
@Composable
fun ItemContainerBody(
    shown: Boolean,
    content: @Composable (Modifier) -> Unit,
    style: ClipboardTextStyle?,
    selected: Boolean?,
    selectionMode: Boolean,
    onEdit: (Boolean) -> Boolean,
    onPin: (Boolean) -> Unit
) {
    Row {
        if (selectionMode) {
            // A null selected counts as unticked, and the Boolean that onEdit returns is dropped.
            Checkbox(checked = selected == true, onCheckedChange = { onEdit(it) })
        }
        // The preview gets an 8 dp padding modifier to apply itself.
        content(Modifier.padding(8.dp))
    }
}

/**
 * Draws the icon only if the box holds a painter, then the text, adding a space and the URI when
 * one is set; for example, text "Image" with URI u shows "Image u".
 */
@Composable
fun ClipPreviewRow(icon: Ref.ObjectRef<Painter?>, uri: Ref.ObjectRef<Uri?>, text: MutableState<String>) {
    icon.element?.let { Icon(it, contentDescription = null) }
    Text(text.value + (uri.element?.let { " $it" } ?: ""))
}

@Composable
fun ImagePreview(uri: Uri) {
    Text("Image $uri", modifier = Modifier.padding(8.dp))
}

/**
 * The panel's body below its scaffold: the action bar, then the clips (pinned first, then the history, newest
 * first). A tap pastes a clip, or in selection mode ticks it; a long press starts selection mode with that clip.
 */
@Composable
fun ClipboardListBody(padding: PaddingValues, viewModel: ClipboardViewModel, notEmpty: Boolean, shared: List<ClipDataEntry>,
                      selectionMode: Boolean) {
    // Both are collected as state, so pinning or selecting in the view model recomposes the list.
    val pinned by viewModel.pinned.collectAsState()
    val selected by viewModel.selected.collectAsState()
    val action = if (selectionMode) ClipboardModes.ClipboardAction.Selection else ClipboardModes.ClipboardAction.Browse
    // Each group keeps the order of shared. For example, shared [a t=3, b t=2, c t=1] with pinned
    // {2} gives [PinnedItem b, Items a, Items c]. With notEmpty false, only the Empty placeholder
    // is listed.
    val items: List<ClipItem> = if (!notEmpty) listOf(ClipItem.Empty()) else
        shared.filter { it.timestamp in pinned }.map { ClipItem.PinnedItem(it) } +
            shared.filter { it.timestamp !in pinned }.map { ClipItem.Items(it) }
    Column(Modifier.padding(padding).fillMaxSize()) {
        // For example, a 360 dp wide screen gives 340f.
        val width = LocalConfiguration.current.screenWidthDp - 20f
        ClipboardComposablesKt.ClipboardActionBar(Modifier.fillMaxWidth(), width, viewModel, 32f, action,
            { _: ToolbarItems.ToolbarItem -> viewModel.navigate(); true }, currentComposer, 0)
        LazyColumn {
            // No key is given, so item state follows list position rather than the clip.
            items(items) { item ->
                val entry = when (item) {
                    is ClipItem.PinnedItem -> item.clipData
                    is ClipItem.Items -> item.clipData
                    else -> null
                }
                // The Empty placeholder maps to null and draws nothing here.
                if (entry != null) {
                    // Read at composition; the checkbox callback toggles from this value, so an
                    // unselected clip calls select(entry, true).
                    val isSelected = entry.timestamp in selected
                    // Long press is wired twice: as a semantics action for accessibility services,
                    // and as a gesture detector keyed on entry that restarts when the entry
                    // changes. The paste callback goes in the slot after the no-op pin callback.
                    ClipboardComposablesKt.ClipDataContent(
                        Modifier.semantics { onLongClick { viewModel.startSelection(entry); true } }
                            .pointerInput(entry) { detectTapGestures(onLongPress = { viewModel.startSelection(entry) }) },
                        null, entry.clip, true, selectionMode,
                        { on: Boolean -> viewModel.select(entry, !isSelected); on },
                        isSelected, { _: Boolean -> }, { viewModel.paste(entry) }, { }, ClipboardActionMode(selectionMode),
                        currentComposer, 0, 0)
                }
            }
        }
    }
}

/** The clipboard panel as the toolbar's outside panel shows it. */
@Composable
fun ClipboardPanel(viewModel: ClipboardViewModel) {
    // Collected as state, so the screen recomposes when the view model switches mode.
    val mode by viewModel.mode.collectAsState()
    ClipboardComposablesKt.ClipboardScreen(Modifier.Companion, viewModel, mode, currentComposer, 0)
}

/**
 * Returns the panel as a composable lambda value, so code that is not itself composable can hold
 * it and compose it later.
 */
fun clipboardPanel(viewModel: ClipboardViewModel): @Composable () -> Unit = { ClipboardPanel(viewModel) }
