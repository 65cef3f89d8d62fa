/*
 * Builds a settings screen where the user picks one of two numbered modes, each shown as a
 * bordered card holding a live Android view preview. Once keyboardReady emits a non-null value,
 * KeyboardSettingsScreen resolves the selected theme, builds a themed QWERTY keyboard at 80% of
 * the display size, and puts a KeyboardView into viewModel.keyboardContainer and an
 * EmojiPalettesView into viewModel.emojiContainer. KeyboardLayoutPreview and EmbeddedKeyboardView
 * only host those two container views through AndroidView, so the view model holds them and the
 * screen refills them. ModeOption wraps each preview and passes its mode number to onSelect, and
 * the screen forwards that number to viewModel.setMode.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.inputmethod.keyboard.KeyboardLayoutSet
import com.android.inputmethod.keyboard.KeyboardView
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView
import com.android.inputmethod.latin.RichInputMethodSubtype

/**
 * Draws a card with a caption underneath. The border colour comes from press, focus and selection
 * state, and tapping either the card or the caption calls onSelect with this option's mode.
 */
@Composable
fun ModeOption(
    modifier: Modifier,
    title: String,
    mode: Int,
    isSelected: Boolean,
    onSelect: (Int) -> Unit,
    description: @Composable () -> Unit
) {
    // The card and the caption share this one source, so pressing or focusing either one drives
    // the same border state.
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the remembered source, so collection starts once while this composable stays
    // composed. Press sets the flag, and Release or Cancel clears it.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed.value = true
                is PressInteraction.Release -> isPressed.value = false
                is PressInteraction.Cancel -> isPressed.value = false
            }
        }
    }

    val isDragged = remember { mutableStateOf(false) }
    // Drag Start sets the flag, and Stop or Cancel resets it. Other interaction types leave it
    // unchanged.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isDragged.value = true
                is DragInteraction.Stop -> isDragged.value = false
                is DragInteraction.Cancel -> isDragged.value = false
            }
        }
    }

    val isFocused = interactionSource.collectIsFocusedAsState()

    // Pressed beats focused, and focused beats selected. For example, a selected card that is
    // being pressed shows PressedBorderColor rather than the primary colour.
    val borderColor = if (isPressed.value) {
        PressedBorderColor
    } else if (isFocused.value) {
        MaterialTheme.colorScheme.primary
    } else {
        if (isSelected) MaterialTheme.colorScheme.primary else BorderColor
    }
    val borderWidth = 5.dp

    // The indication is null, so there is no ripple and the border colour is the only press
    // feedback. The semantics entry reports isSelected to accessibility services.
    val cardModifier = Modifier
        .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(20))
        .background(CardBackground)
        .clip(RoundedCornerShape(borderWidth))
        .padding(10.dp)
        .clickable(interactionSource = interactionSource, indication = null) { onSelect(mode) }
        .semantics { selected = isSelected }

    val labelModifier = Modifier
        .clickable(interactionSource = interactionSource, indication = null) { onSelect(mode) }

    // The card is pinned to the top and centred, and the caption sits directly below the card,
    // also centred.
    ConstraintLayout(modifier = modifier.padding(10.dp)) {
        val (card, label) = createRefs()

        Box(
            modifier = cardModifier.constrainAs(card) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        ) {
            description()
        }

        Text(
            text = title,
            modifier = labelModifier.constrainAs(label) {
                top.linkTo(card.bottom)
                centerHorizontallyTo(parent)
            }
        )
    }
}

/**
 * Hosts viewModel.keyboardContainer and draws a box on top of it with overlayModifier, sized to
 * 80% of the display, because later children of a Box draw over earlier ones.
 */
@Composable
fun KeyboardLayoutPreview(
    modifier: Modifier,
    viewModel: KeyboardSettingsViewModel,
    overlayModifier: Modifier,
) {
    // Set to true on the first update pass and never reset.
    val isAttached = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The preview area takes 80% of the display in both directions
    val width = with(LocalDensity.current) {
        (context.resources.displayMetrics.widthPixels * 0.8).toInt().toDp()
    }
    // Same scaling as the width. For example, a display 2000 px tall gives 1600 px, which is then
    // converted to dp.
    val height = with(LocalDensity.current) {
        (context.resources.getDisplayHeight() * 0.8).toInt().toDp()
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // The factory returns the container the view model already holds instead of creating a
        // view, so its children are whatever the screen last put there.
        AndroidView(
            factory = { viewModel.keyboardContainer },
            modifier = Modifier.fillMaxWidth(),
            update = {
                if (!isAttached.value) {
                    isAttached.value = true
                }
            }
        )

        Box(
            modifier = overlayModifier
                .size(width, height)
                .background(CardBackground)
        )
    }
}

/**
 * Shows viewModel.emojiContainer. Its update block is empty, so the content changes only when the
 * screen replaces the container's children.
 */
@Composable
fun EmbeddedKeyboardView(
    modifier: Modifier,
    viewModel: KeyboardSettingsViewModel
) {
    AndroidView(
        factory = { viewModel.emojiContainer },
        modifier = modifier.fillMaxWidth(),
        update = {}
    )
}

@Composable
fun KeyboardSettingsScreen(
    viewModel: KeyboardSettingsViewModel = viewModel(),
) {
    val context = LocalContext.current

    // Chooses whether the WATCH or DEFAULT skin supplies the system bar colour.
    val isWatch = isWatchDevice()

    // Rebuilds the keyboard and emoji views once the view model is ready
    if (viewModel.keyboardReady.collectAsState(initial = null).value != null) {
        // The theme with id 34 sets the system bar colour. Any theme whose id equals
        // selectedThemeId becomes selectedTheme. If none match, selectedTheme keeps its previous
        // value.
        for (skin in viewModel.themes.value) {
            if (skin.id == 34) {
                if (isWatch) {
                    setSystemBarColor(viewModel.themeColors(context, KeyboardSkin.WATCH).color)
                } else {
                    setSystemBarColor(viewModel.themeColors(context, KeyboardSkin.DEFAULT).color)
                }
            }
            if (viewModel.selectedThemeId.value == skin.id) {
                viewModel.selectedTheme = skin
            }
        }

        // Copied to a local so the null check below holds for the rest of the block.
        val selectedTheme = viewModel.selectedTheme
        if (selectedTheme != null) {
            // The layout cache is cleared before this build and again before the emoji palette is
            // inflated.
            KeyboardLayoutSet.clearCache()
            val themedContext = ContextThemeWrapper(context, selectedTheme.styleResId(context))
            val builder = KeyboardLayoutSet.Builder(themedContext, null)
            val resources = themedContext.resources

            val params = builder.params
            params.subtype = RichInputMethodSubtype.DEFAULT
            params.keyboardLayoutSetName = "keyboard_layout_set_qwerty"
            // Sized from the themed resources. For example, a width of 1080 px gives 864.0, and
            // toInt truncates any fraction.
            val keyboardWidth = resources.displayMetrics.widthPixels * 0.8
            val keyboardHeight = resources.getDisplayHeight() * 0.8
            params.keyboardWidth = keyboardWidth.toInt()
            params.keyboardHeight = keyboardHeight.toInt()
            // The voice and language-switch keys are turned off, the number row is turned on, and
            // the field is not treated as a password field.
            params.voiceInputKeyEnabled = false
            params.languageSwitchKeyEnabled = false
            params.numberRowEnabled = true
            params.isPasswordField = false
            val layouts = builder.build()

            val container = viewModel.keyboardContainer
            // Both containers are emptied first, so each rebuild leaves exactly one keyboard view
            // and one emoji palette in them.
            container.removeAllViews()
            val keyboardView = KeyboardView(themedContext, null, R.attr.mainKeyboardViewStyle)
            // The keyboard returned by getKeyboard(5) from the built set and the current
            // keyboardSettings value are passed to CYRGAJZ.
            keyboardView.CYRGAJZ(layouts.getKeyboard(5), viewModel.keyboardSettings.value)
            keyboardView.NMWEMPC = false
            keyboardView.DLZYPPP = 0
            // The background is filled with the colour of the view's own getkBackground result.
            keyboardView.setBackgroundColor(keyboardView.getkBackground().color)
            keyboardView.setHardwareAcceleratedDrawingEnabled(true)
            // Stored before it is added, so the view model holds the same instance that the
            // container displays.
            viewModel.keyboardView.value = keyboardView
            container.addView(viewModel.keyboardView.value as View)

            KeyboardLayoutSet.clearCache()
            // Inflated with a fresh wrapper using the same theme style. The root is null, so the
            // palette is not attached during inflation and is added to the container explicitly
            // below.
            val emojiView = LayoutInflater.from(ContextThemeWrapper(context, selectedTheme.styleResId(context)))
                .inflate(R.layout.emoji_palettes_views, null) as EmojiPalettesView
            viewModel.emojiPalettesView = emojiView
            viewModel.emojiContainer.removeAllViews()
            viewModel.emojiContainer.addView(emojiView)
        }
    }

    // Starts as null, so no options are drawn until the mode flow emits.
    val currentMode = viewModel.mode.collectAsState(initial = null)

    Box(modifier = Modifier.fillMaxSize()) {
        currentMode.value?.let { mode ->
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                // The option numbered 0 previews the keyboard container, and the one numbered 1
                // previews the emoji container. Each is selected when its number equals the
                // current mode.
                ModeOption(
                    modifier = Modifier,
                    title = "滑動模式",
                    mode = 0,
                    isSelected = mode == 0,
                    onSelect = { viewModel.setMode(it) },
                    description = { KeyboardLayoutPreview(Modifier, viewModel, Modifier) }
                )

                ModeOption(
                    modifier = Modifier,
                    title = "鍵盤模式",
                    mode = 1,
                    isSelected = mode == 1,
                    onSelect = { viewModel.setMode(it) },
                    description = { EmbeddedKeyboardView(Modifier, viewModel) }
                )
            }
        }
    }
}
