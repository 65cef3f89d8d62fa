/*
 * Renders a toolbar with Jetpack Compose from a BaseToolbarViewModel. ToolbarContent collects the
 * view model's flows and returns early for the Hidden state. Otherwise it draws a fixed-height top
 * row and, for some states, a panel box below it. The top row is either ControllerToolbar or
 * AnimatedToolItem, which splits the content width into leading, main and trailing shares and
 * hands the main share to ToolbarItemList. Icons are drawn by BaseIconToolItem, and the row, the
 * panel grid and the trailing box report layout coordinates into one shared ListPositionState
 * keyed by ItemId.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ToolbarItems.ItemId
import app.navigation.ToolbarItems.ToolbarItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.lazy.grid.items as gridItems

/**
 * Lays toolItems out in a vertical grid with expandIndex fixed columns, which must be positive for
 * GridCells.Fixed. Each cell reports its layout coordinates under its ItemId. A cell is marked
 * selected only when its itemId equals selectedItem, so a null selectedItem marks none.
 */
@Composable
fun ToolbarPanel(
    modifier: Modifier = Modifier,
    toolItemsSection: () -> Unit,
    toolItems: List<ToolbarItem>,
    onClick: (ToolbarItem) -> Unit,
    onLongClick: () -> Unit,
    onClickToolTip: (ToolbarItem) -> Unit,
    listPositionState: ListPositionState,
    selectedItem: ItemId?,
    expandIndex: Int
) {
    // Runs the callback in a coroutine after composition, and again whenever a different lambda
    // instance is passed as the key.
    LaunchedEffect(toolItemsSection) {
        toolItemsSection()
    }
    val gridState = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(expandIndex),
        modifier = modifier.fillMaxSize(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Each cell's onGloballyPositioned fires after every layout pass, so the position recorded
        // for an id follows the cell as the grid changes.
        gridItems(toolItems) { item ->
            BaseIconToolItem(
                modifier = Modifier.onGloballyPositioned { listPositionState.onPositioned(item.itemId, it) },
                item = item,
                onClick = { onClick(item) },
                onClickToolTip = onClickToolTip,
                colors = LocalToolbarColors.current.iconButtonColors,
                enabled = item.enabled,
                isSelected = item.itemId == selectedItem
            )
        }
    }
}

/**
 * Text-button variant of an icon item; zero content padding lets the icon use the whole button
 * area.
 */
@Composable
fun ToolItemSurface(
    modifier: Modifier,
    item: ToolbarItem,
    onClick: () -> Unit,
    colors: ButtonColors,
    enabled: Boolean = true,
    shape: Shape = IconButtonDefaults.filledShape
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = item.contentDescription
        )
    }
}

/**
 * Draws the items as a single row that the user cannot scroll, each cell exactly itemWidth by
 * itemHeight. For example, six items at a 35dp column width fill a 210dp main share. Items that do
 * not fit cannot be reached by swiping. Every cell reports its coordinates to listPositionState.
 */
@Composable
fun ToolbarItemList(
    modifier: Modifier,
    toolItems: List<ToolbarItem>,
    itemWidth: Dp,
    onClick: (ToolbarItem) -> Unit,
    onClickToolTip: (ToolbarItem) -> Unit,
    itemHeight: Dp,
    listPositionState: ListPositionState,
    selectedItem: ItemId?
) {
    rememberLazyGridState()
    LocalDensity.current
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
        userScrollEnabled = false
    ) {
        items(toolItems) { item ->
            BaseIconToolItem(
                modifier = Modifier
                    .width(itemWidth)
                    .height(itemHeight)
                    .onGloballyPositioned { listPositionState.onPositioned(item.itemId, it) },
                item = item,
                onClick = { onClick(item) },
                onClickToolTip = onClickToolTip,
                colors = LocalToolbarColors.current.iconButtonColors,
                enabled = item.enabled,
                isSelected = item.itemId == selectedItem
            )
        }
    }
}

/**
 * Splits width into leading, main and trailing slots according to which side items exist. It
 * passes the main slot's width modifier and a per-column width (main width divided by columnCount)
 * to content. The trailing item picks a voice, rotated or plain icon by its ItemId.
 */
@Composable
fun AnimatedToolItem(
    modifier: Modifier,
    width: Dp,
    onClick: (ToolbarItem) -> Boolean,
    onClickToolTip: (ToolbarItem) -> Unit = {},
    itemHeight: Dp,
    leadingItem: ToolbarItem?,
    trailingItem: ToolbarItem? = null,
    voiceState: ToolbarState.Voice? = null,
    listPositionState: ListPositionState = rememberListPositionState(),
    selectedItem: ItemId? = null,
    columnCount: Int = 6,
    content: @Composable RowScope.(Modifier, Dp) -> Unit
) {
    // share of the width taken by the leading item, the main content and the trailing item
    val leadingFraction: Float
    val mainFraction: Float
    val trailingFraction: Float
    // Worked example at width 300dp with both items: leading 30dp, main 210dp, trailing 60dp,
    // column 35dp. With only a trailing item: 0dp, 270dp, 30dp, and the column is 45dp.
    when {
        leadingItem == null && trailingItem == null -> {
            leadingFraction = 0f
            mainFraction = 1f
            trailingFraction = 0f
        }
        leadingItem == null -> {
            leadingFraction = 0f
            mainFraction = 0.9f
            trailingFraction = 0.1f
        }
        trailingItem == null -> {
            leadingFraction = 0.1f
            mainFraction = 0.9f
            trailingFraction = 0f
        }
        else -> {
            leadingFraction = 0.1f
            mainFraction = 0.7f
            trailingFraction = 0.2f
        }
    }
    val leadingWidth = remember { mutableStateOf(0.dp) }
    val mainWidth = remember { mutableStateOf(0.dp) }
    val trailingWidth = remember { mutableStateOf(0.dp) }
    val columnWidth = remember { mutableStateOf(0.dp) }
    LocalDensity.current
    // These states are reassigned from width on every composition, so the slots always track the
    // current width. columnCount must be positive, since dividing by 0 gives an infinite column
    // width.
    leadingWidth.value = width * leadingFraction
    trailingWidth.value = width * trailingFraction
    mainWidth.value = width * mainFraction
    columnWidth.value = mainWidth.value / columnCount

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The leading box is always composed, but its width is 0dp whenever leadingItem is null.
        // Unlike the trailing box, it records no position.
        Box(
            modifier = Modifier
                .width(leadingWidth.value)
                .height(itemHeight)
                .onGloballyPositioned { },
            contentAlignment = Alignment.Center
        ) {
            // The leading icon is an itemHeight square clipped to a circle.
            if (leadingItem != null) {
                BaseIconToolItem(
                    modifier = Modifier.size(itemHeight).clip(CircleShape),
                    item = leadingItem,
                    onClick = { onClick(leadingItem) },
                    onClickToolTip = onClickToolTip,
                    colors = LocalToolbarColors.current.iconButtonColors,
                    isSelected = leadingItem.itemId == selectedItem
                )
            }
        }
        // The caller's content sits between the two side slots and gets the main width plus the
        // column width for sizing its own items.
        content(Modifier.width(mainWidth.value), columnWidth.value)
        // The trailing slot is composed only when there is a trailing item. The position recorded
        // under its id is that of the whole box, which is aligned to its end, not just the icon.
        if (trailingItem != null) {
            val itemModifier = Modifier.size(itemHeight)
            Box(
                modifier = Modifier
                    .width(trailingWidth.value)
                    .padding(0.dp)
                    .onGloballyPositioned { listPositionState.onPositioned(trailingItem.itemId, it) },
                contentAlignment = Alignment.CenterEnd
            ) {
                val trailingId = trailingItem.itemId
                // VOICE gets whether voiceState is Voice.Active, CANDIDATE_BACK reuses the plain
                // icon turned 180 degrees, and any other id gets the plain icon.
                when (trailingId) {
                    ItemId.VOICE -> VoiceToolItem(
                        itemModifier,
                        { onClick(it) },
                        voiceState is ToolbarState.Voice.Active,
                        false,
                        onClickToolTip,
                        trailingId == selectedItem
                    )
                    ItemId.OLD_VOICE -> OldVoiceToolItem(
                        itemModifier,
                        { onClick(it) },
                        false,
                        onClickToolTip,
                        trailingId == selectedItem
                    )
                    ItemId.CANDIDATE_BACK -> IconToolItem(
                        modifier = itemModifier.rotate(180f),
                        item = trailingItem,
                        onClick = { onClick(trailingItem) },
                        onClickToolTip = onClickToolTip,
                        isSelected = trailingId == selectedItem
                    )
                    else -> IconToolItem(
                        modifier = itemModifier,
                        item = trailingItem,
                        onClick = { onClick(trailingItem) },
                        onClickToolTip = onClickToolTip,
                        isSelected = trailingId == selectedItem
                    )
                }
            }
        }
    }
}

/**
 * Creates a ListPositionState kept with rememberSaveable through ListPositionState.Saver, so it
 * survives activity recreation. The initial values are used only the first time nothing has been
 * saved.
 */
@Composable
fun rememberListPositionState(
    initialItem: ItemId = ItemId.CLIPBOARD_PASTE,
    initialIndex: Int = 0
): ListPositionState {
    return rememberSaveable(saver = ListPositionState.Saver) {
        ListPositionState(initialItem, initialIndex)
    }
}

/**
 * Collects the view model's state, sizes and selection, derives whether a panel is shown, and
 * composes the top row and the matching panel. Clicks are forwarded to the view model's handlers.
 */
@Composable
fun ToolbarContent(vm: BaseToolbarViewModel) {
    vm.inputState.collectAsState()
    val state = vm.state.collectAsState().value
    val toolItems = vm.toolItems.value
    val secondaryItems = vm.secondaryItems.value
    // nothing is drawn while the toolbar is hidden
    if (state is ToolbarState.Hidden) return

    val toolbarHeight = vm.toolbarHeight.collectAsState().value
    // Item height is 85% of the toolbar height, for example 40.8dp for a 48dp toolbar.
    val itemHeight = toolbarHeight * 0.85f
    val horizontalPadding = 13.dp
    val listPositionState = rememberListPositionState()
    val selectedItemState = vm.selectedItemId.collectAsState()
    rememberCoroutineScope()
    // A local copy of the selection; the panel's toolItemsSection callback can overwrite it with
    // the view model's current value.
    var selectedItem = selectedItemState.value
    val onClickToolTip: (ToolbarItem) -> Unit = { vm.onToolTipClick(it) }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val toolbarWidth = vm.toolbarWidth.collectAsState().value
    val panelHeight = vm.panelHeight.collectAsState().value
    val showPanel = remember { mutableStateOf(false) }
    val externalPanelState = vm.externalPanelState

    // Recomputed on every composition: any Controller state except Idle opens the panel, External
    // follows the external panel's visibility, and Collapsed or any unlisted state keeps it
    // closed.
    showPanel.value = when (state) {
        is ToolbarState.ToolPanel -> true
        is ToolbarState.Secondary -> true
        is ToolbarState.ItemList -> true
        is ToolbarState.Controller -> state !is ToolbarState.Controller.Idle
        is ToolbarState.Collapsed -> false
        is ToolbarState.Options -> true
        is ToolbarState.External -> externalPanelState.isVisible.value
        else -> false
    }

    LaunchedEffect(null) { }

    val colors = LocalToolbarColors.current
    val controller = vm.controller
    Column(
        modifier = Modifier
            .background(colors.background, RectangleShape)
            .clickable(enabled = false) { }
            .onGloballyPositioned { }
    ) {
        // Width left after 13dp of padding on each side, for example 334dp for a 360dp toolbar.
        val contentWidth = toolbarWidth - horizontalPadding * 2
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .width(toolbarWidth)
                .height(toolbarHeight)
        ) {
            // Collapsed uses its own leading item, and so does a visible External panel, which
            // leaves no leading item. Every composition in that visible case also calls
            // vm.onExternalPanelVisible().
            val leadingItem = when (state) {
                is ToolbarState.Collapsed -> ToolbarItems.collapsedLeadingItem
                is ToolbarState.External -> if (externalPanelState.isVisible.value) {
                    vm.onExternalPanelVisible()
                    null
                } else {
                    ToolbarItems.defaultLeadingItem
                }
                else -> ToolbarItems.defaultLeadingItem
            }
            val trailingItem = vm.trailingItem.collectAsState().value
            // A non-Idle Controller state replaces the whole item row. vm.controller must be
            // non-null here, or the !! throws a NullPointerException.
            if (state is ToolbarState.Controller && state !is ToolbarState.Controller.Idle) {
                ControllerToolbar(
                    Modifier.fillMaxSize().width(contentWidth),
                    contentWidth,
                    controller!!,
                    itemHeight,
                    state,
                    { vm.onControllerAction(it) }
                )
            } else {
                // In the Collapsed state the main share shows secondaryItems instead of toolItems,
                // laid out in the default six columns.
                AnimatedToolItem(
                    modifier = Modifier.fillMaxSize().width(contentWidth),
                    width = contentWidth,
                    onClick = { vm.onItemClick(it) },
                    onClickToolTip = onClickToolTip,
                    itemHeight = itemHeight,
                    leadingItem = leadingItem,
                    trailingItem = trailingItem,
                    voiceState = state as? ToolbarState.Voice,
                    listPositionState = listPositionState,
                    selectedItem = selectedItem
                ) { itemModifier, columnWidth ->
                    ToolbarItemList(
                        modifier = itemModifier,
                        toolItems = if (state is ToolbarState.Collapsed) secondaryItems else toolItems,
                        itemWidth = columnWidth,
                        onClick = { vm.onItemClick(it) },
                        onClickToolTip = onClickToolTip,
                        itemHeight = itemHeight,
                        listPositionState = listPositionState,
                        selectedItem = selectedItem
                    )
                }
            }
        }
        // The panel takes the height left after the toolbar row, for example 300dp - 48dp = 252dp.
        if (showPanel.value) {
            Box(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth()
                    .height(panelHeight - toolbarHeight)
            ) {
                when (state) {
                    is ToolbarState.ToolPanel -> {
                        // Toolbars wider than 480dp get six columns; 480dp or narrower get four.
                        val expandIndex = if (toolbarWidth > 480.dp) 6 else 4
                        ToolbarPanel(
                            toolItemsSection = { selectedItem = vm.selectedItemId.value },
                            toolItems = toolItems,
                            onClick = { vm.onPanelItemClick(it) },
                            onLongClick = { vm.onPanelLongClick() },
                            onClickToolTip = onClickToolTip,
                            listPositionState = listPositionState,
                            selectedItem = selectedItem,
                            expandIndex = expandIndex
                        )
                    }
                    is ToolbarState.Secondary -> SecondaryPanel()
                    is ToolbarState.ItemList -> ItemListPanel(
                        items = state.items,
                        onClick = { vm.onListItemClick(it) }
                    )
                    is ToolbarState.Controller -> {
                        // Matches the showPanel rule: an Idle controller state draws no panel
                        // content.
                        if (state !is ToolbarState.Controller.Idle) {
                            ControllerPanel(controller = controller, state = state)
                        }
                    }
                    is ToolbarState.Collapsed -> {
                    }
                    is ToolbarState.Options -> OptionsPanel(controller)
                    is ToolbarState.External -> {
                        if (externalPanelState.isVisible.value) {
                            ExternalPanel(externalPanelState)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    vm.layoutState.collectAsState()
    val selected = selectedItem
    // Looks up the recorded position only for a real selection other than the three tutorial ids.
    if (selected != null &&
        selected != ItemId.TUTORIAL_START &&
        selected != ItemId.TUTORIAL_END &&
        selected != ItemId.TUTORIAL_PAUSE
    ) {
        // the selected item may or may not have a recorded position here
        listPositionState.positionOf(selected)
        LocalConfiguration.current
    }
}

@Composable
fun ToolLabel(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.wrapContentSize(),
        color = LocalToolbarColors.current.textColor,
        fontSize = 20.sp,
        textAlign = TextAlign.Start,
        maxLines = 1
    )
}

/**
 * Wraps FilledIconButton for toolbar items. A null item draws an empty button whose clicks are
 * dropped. An iconRes of 0, which is Android's invalid resource id, draws no icon.
 */
@Composable
fun BaseIconToolItem(
    modifier: Modifier,
    item: ToolbarItem?,
    onClick: () -> Unit = {},
    onClickToolTip: (ToolbarItem) -> Unit = {},
    colors: IconButtonColors,
    enabled: Boolean = true,
    shape: Shape = IconButtonDefaults.filledShape,
    isSelected: Boolean = false
) {
    val interactionSource = remember { MutableInteractionSource() }
    val viewConfiguration = LocalViewConfiguration.current
    rememberCoroutineScope()
    // On each Press the flag is reset and a delay of the long-press timeout starts. collectLatest
    // cancels that delay when the next interaction, such as a release, arrives, so the flag
    // becomes true only for a press held past the timeout.
    LaunchedEffect(interactionSource) {
        var isLongPress = false
        interactionSource.interactions.collectLatest { interaction ->
            if (interaction is PressInteraction.Press) {
                isLongPress = false
                delay(viewConfiguration.longPressTimeoutMillis)
                isLongPress = true
            }
        }
    }
    FilledIconButton(
        onClick = {
            if (item != null) {
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        if (item != null) {
            val iconRes = item.iconRes
            if (iconRes != 0) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = item.contentDescription,
                    modifier = Modifier.padding(0.dp)
                )
            }
        }
    }
}

/**
 * Shows toolItems in a fixed four-column grid that cannot scroll, each item an itemSize square. It
 * records no positions and marks no selection.
 */
@Composable
fun ToolItemsSection(
    modifier: Modifier,
    toolItems: List<ToolbarItem>,
    onClick: (ToolbarItem) -> Unit,
    itemSize: Dp
) {
    val gridState = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier.fillMaxWidth(),
        state = gridState,
        contentPadding = PaddingValues(0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalArrangement = Arrangement.SpaceEvenly,
        userScrollEnabled = false
    ) {
        gridItems(toolItems) { item ->
            BaseIconToolItem(
                modifier = Modifier.size(itemSize),
                item = item,
                onClick = { onClick(item) },
                colors = LocalToolbarColors.current.iconButtonColors
            )
        }
    }
}

@Composable
fun ToolTitle(title: String, modifier: Modifier) {
    // Centres a 20sp title in the toolbar text colour inside a box sized to its content.
    Box(modifier = modifier.wrapContentSize()) {
        Text(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            color = LocalToolbarColors.current.textColor,
            fontSize = 20.sp,
            textAlign = TextAlign.Start
        )
    }
}
