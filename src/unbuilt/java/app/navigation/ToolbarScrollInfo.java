/*
 * Exposes toolbarState's scroll position through ScrollSemantics, estimating pixel positions from
 * the first visible index and its scroll offset, and reading paddings and viewport size from the
 * layout info. Scroll requests are passed on to toolbarState.scroll.
 */
package app.navigation;

public final class ToolbarScrollInfo implements ScrollSemantics {

    public final ToolbarState toolbarState;

    public ToolbarScrollInfo(ToolbarState toolbarState) {
        this.toolbarState = toolbarState;
    }

    @Override
    public final CollectionInfo getVisibleRange() {
        // The visible range is reported as -1, -1 instead of being computed.
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final float getPixelOffset() {
        ToolbarState toolbarState = this.toolbarState;
        // Index times 500 plus the offset: index 2 with offset 30 gives 1030.
        return toolbarState.scrollPosition.scrollOffset.getIntValue() + (toolbarState.scrollPosition.index.getIntValue() * 500);
    }

    @Override
    public final int getEndOffset() {
        ToolbarState toolbarState = this.toolbarState;
        return toolbarState.getLayoutInfo().getBeforeContentPadding() + toolbarState.getLayoutInfo().getAfterContentPadding();
    }

    @Override
    public final float getScrollPosition() {
        ToolbarState toolbarState = this.toolbarState;
        int index = toolbarState.scrollPosition.index.getIntValue();
        int offset = toolbarState.scrollPosition.scrollOffset.getIntValue();
        // Same estimate, plus 100 while the toolbar can still scroll forward.
        return toolbarState.canScrollForward() ? ((float) ((index * 500) + offset) + 100) : ((index * 500) + offset);
    }

    @Override
    public final int getMainAxisPosition() {
        ToolbarState toolbarState = this.toolbarState;
        // Viewport size is packed, with height in the low 32 bits for vertical layouts and width
        // in the high 32 bits otherwise.
        return (int) (toolbarState.getLayoutInfo().getOrientation() == Orientation.Vertical ? toolbarState.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL : toolbarState.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final Object animateScrollToItem(int i, Continuation continuation) {
        ToolbarStateCompanion companion = ToolbarState.COMPANION;
        ToolbarState toolbarState = this.toolbarState;
        toolbarState.getClass();
        Object result = toolbarState.scroll(ScrollPriority.Default, new ScrollToItemBlock(toolbarState, i, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        // Returns COROUTINE_SUSPENDED when the scroll suspended, otherwise Unit.
        return result == suspended ? result : unit;
    }
}
