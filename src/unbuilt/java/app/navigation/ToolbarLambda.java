/*
 * A single Function1 whose caseId picks one of six behaviours, each cast from the captured object:
 * drawing a colour rectangle, flagging a disk cache after a write error, completing a startup
 * signal once, unregistering an observer, applying a drag delta to a grid's scroll state, and
 * forwarding to DeferredCalls. The drag case builds up sub-pixel deltas in pendingScroll, shifts
 * the measured items in place when that is possible and forces a remeasure otherwise. It then
 * plans prefetching for the next line in the scroll direction. Each caseId must be paired with the
 * captured type its branch casts to, or the cast fails with ClassCastException.
 */
package app.navigation;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * invoke dispatches on caseId; every id outside 0 to 4, negative ones included, falls through to
 * the DeferredCalls branch.
 */
public final class ToolbarLambda extends LambdaBase implements Function1 {

    /**
     * Fixed at construction; it selects the branch of invoke, and with it the types expected for
     * both the argument and captured.
     */
    public final int caseId;
    /**
     * Per-case context, cast according to caseId to State, DiskCache, CompletionSignal,
     * ObserverRegistry, GridScrollState or CallTarget; case 2 casts it only after winning the
     * shared start flag.
     */
    public final Object captured;

    public ToolbarLambda(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Object cap = captured;
        switch (caseId) {
            // obj must be a DrawScope and captured a State whose value is an Icon.
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                State state = (State) cap;

                // The Icon's packed value is compared with Icon.Unspecified; only a specified
                // value leads to a rectangle drawn with that value, otherwise the scope is left
                // untouched.
                long value = ((Icon) state.getValue()).packedValue;
                if (!Icon.isUnspecified(value, Icon.Unspecified)) {
                    DrawScope.drawRect$default(drawScope, value, 0L, 0L, 0.0F, 126);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IOException it = (IOException) obj;
                DiskCache diskCache = (DiskCache) cap;
                // A null exception argument throws here, before the cache is modified.
                Intrinsics.checkNotNullParameter(it, "it");
                ResultCompanion resultCompanion = ResultSupport.COMPANION;
                // The exception's content is not inspected; its only effect is to set
                // hasWriteErrors on the captured cache, and nothing in this branch clears it
                // again.
                diskCache.hasWriteErrors = true;
                return Unit.INSTANCE;
            }
            case 2: {
                // started is a static flag shared by every case-2 lambda, so only the first call
                // that flips it from false to true completes its own signal; every later call, on
                // any instance, returns Unit without touching its captured signal.
                if (StartupGate.started.compareAndSet(false, true)) {
                    CompletionSignal signal = (CompletionSignal) cap;
                    signal.complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ObserverHandle it2 = (ObserverHandle) obj;
                ObserverRegistry registry = (ObserverRegistry) cap;
                // The handle is detached before the registry is searched, so it is detached even
                // when the registry holds no reference to it.
                it2.detach();
                MutableVector observers = registry.observers;

                // Linear search for the first WeakReference whose referent equals the handle; i
                // stays -1 when nothing matches, including when the vector is empty or the
                // matching reference has already been cleared.
                int i = -1;
                int size = observers.size;
                if (size > 0) {
                    Object[] content = observers.content;
                    int i2 = 0;
                    while (true) {
                        if (Intrinsics.areEqual(((WeakReference) content[i2]).get(), it2)) {
                            i = i2;
                            break;
                        }
                        int i3 = i2 + 1;
                        if (i3 >= size) {
                            break;
                        }
                        i2 = i3;
                    }
                }
                MutableVector<WeakReference<ObserverHandle>> remaining = registry.observers;
                // Only the first matching entry is removed; any duplicate reference to the same
                // handle stays registered.
                if (i >= 0) {
                    remaining.removeAt(i);
                }
                // onEmpty fires whenever the vector is empty after this step, even when nothing
                // was removed because it was already empty. Example: one entry for the handle is
                // removed, size becomes 0 and onEmpty runs; with two entries, one is removed and
                // it does not run.
                if (remaining.isEmpty()) {
                    registry.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The drag delta arrives negated; the consumed amount is handed back negated as well.
                float f = -((Number) obj).floatValue();
                // In f's sign a negative value scrolls forward and a positive one backward, as the
                // canScroll checks below show.
                GridScrollState gridState = (GridScrollState) cap;
                // A delta toward an edge the grid cannot move past is consumed as zero, and
                // pendingScroll is left as it was. Example: f = -12 while canScrollForward is
                // false returns zero.
                if (f < 0.0f && !gridState.canScrollForward() || f > 0.0f && !gridState.canScrollBackward()) {
                    f = 0.0f;
                } else {
                    // pendingScroll may hold only a sub-pixel remainder of at most 0.5 on entry;
                    // the leftover step at the end of this branch keeps that true for the next
                    // call by resetting any larger value.
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        throw new IllegalStateException(("entered drag with non-zero pending scroll: " + gridState.pendingScroll).toString());
                    }
                    scrollApplied: {
                        // The delta is added to the remainder carried from earlier calls; while
                        // the sum stays within 0.5 no layout work happens and f counts as fully
                        // consumed. Example: 0.3 + 0.1 = 0.4 is simply kept, while 0.3 + 2.4 = 2.7
                        // goes on to be applied.
                        if (Math.abs(gridState.pendingScroll += f) > 0.5f) {
                            GridMeasureResult measureResult = (GridMeasureResult) gridState.layoutInfoState.getValue();
                            float preScroll = gridState.pendingScroll;
                            // Whole pixels to apply: 2.7 rounds to 3. preScroll keeps 2.7 so the
                            // amount used up can be measured once the layout has been updated.
                            int intDelta = Rounding.roundToInt(preScroll);
                            boolean remeasureNeeded = measureResult.remeasureNeeded;
                            PrefetchScope prefetchScope = gridState.prefetchScope;
                            PrefetchStrategy prefetchStrategy = gridState.prefetchStrategy;
                            // Shift the visible items in place while the scroll stays inside the measured lines.
                            if (!remeasureNeeded) {
                                // Every fast-path check from here on must pass; when any one
                                // fails, control drops to the remeasure code after the labelled
                                // block.
                                Object items = measureResult.visibleItems;
                                if (!((List) items).isEmpty()) {
                                    MeasuredLine firstLine = measureResult.firstVisibleLine;
                                    if (firstLine != null) {
                                        // The first visible line must stay first. Example: offset
                                        // 40, line size 100 and intDelta 3 give 37, which lies
                                        // inside 0 to 99; a result below 0, or of 100 or more,
                                        // falls through to the remeasure path.
                                        int newOffset = measureResult.firstVisibleLineScrollOffset - intDelta;
                                        if (newOffset >= 0 && newOffset < firstLine.mainAxisSizeWithSpacings) {
                                            MeasuredItem first = (MeasuredItem) ListUtils.first((List) items);
                                            MeasuredItem last = (MeasuredItem) ListUtils.last((List) items);
                                            // An item flagged nonScrollable at either end of the
                                            // visible list forces the remeasure path.
                                            if (!first.nonScrollable && !last.nonScrollable) {
                                                int viewportEnd = measureResult.viewportEnd;
                                                int viewportStart = measureResult.viewportStart;
                                                Orientation orientation = measureResult.orientation;
                                                // Room check before shifting. For a negative
                                                // intDelta, the first item must end more than
                                                // -intDelta past viewportStart and the last item
                                                // more than -intDelta past viewportEnd. Otherwise
                                                // both must start more than intDelta before those
                                                // edges. Example: intDelta = -10, first item ends 25
                                                // past the start, last item ends 12 past the end;
                                                // the minimum, 12, exceeds 10, so the shift is
                                                // allowed. With 8 it would not be.
                                                if (intDelta < 0
                                                        ? Math.min(GridItemOffsets.mainAxisOffset(first, orientation)
                                                        + first.mainAxisSizeWithSpacings - viewportStart,
                                                        GridItemOffsets.mainAxisOffset(last, orientation) + last.mainAxisSizeWithSpacings - viewportEnd)
                                                        > -intDelta
                                                        : Math.min(viewportStart - GridItemOffsets.mainAxisOffset(first, orientation),
                                                        viewportEnd - GridItemOffsets.mainAxisOffset(last, orientation)) > intDelta) {
                                                    // Lowering the stored first-line offset by intDelta
                                                    // keeps it consistent with every scrollable item
                                                    // moving by +intDelta below.
                                                    measureResult.firstVisibleLineScrollOffset -= intDelta;
                                                    int itemCount = ((List) items).size();
                                                    // Items flagged nonScrollable keep their position;
                                                    // all the others move along the main axis only.
                                                    for (int n = 0; n < itemCount; n++) {
                                                        MeasuredItem item = (MeasuredItem) ((List) items).get(n);
                                                        if (!item.nonScrollable) {
                                                            long offset = item.offset;
                                                            boolean vertical = item.isVertical;
                                                            int x;
                                                            if (vertical) {
                                                                // The packed offset holds x in the high 32 bits and
                                                                // y in the low 32 bits; intDelta goes to y for
                                                                // vertical items and to x otherwise. Example: a
                                                                // vertical item at x 0, y 120 with intDelta 3 moves
                                                                // to y 123.
                                                                x = (int) (offset >> 32);
                                                            } else {
                                                                x = (int) (offset >> 32) + intDelta;
                                                            }
                                                            item.offset = IntOffsetPacking.pack(x,
                                                                    vertical ? (int) (offset & 0xffffffffL) + intDelta
                                                                    : (int) (offset & 0xffffffffL));
                                                            // Each placeable's placement animation, when one
                                                            // exists for the item key, gets the same main-axis
                                                            // shift on its raw offset, using the same packing,
                                                            // so it moves together with the item.
                                                            int placeableCount = item.placeables.size();
                                                            for (int p = 0; p < placeableCount; p++) {
                                                                ItemPlacementAnimation animation = item.animator.getAnimation(p,
                                                                        item.key);
                                                                if (animation != null) {
                                                                    long rawOffset = animation.rawOffset;
                                                                    int ax;
                                                                    if (vertical) {
                                                                        ax = (int) (rawOffset >> 32);
                                                                    } else {
                                                                        ax = (int) (rawOffset >> 32) + intDelta;
                                                                    }
                                                                    int ay;
                                                                    if (vertical) {
                                                                        ay = (int) (rawOffset & 0xffffffffL) + intDelta;
                                                                    } else {
                                                                        ay = (int) (rawOffset & 0xffffffffL);
                                                                    }
                                                                    animation.rawOffset = IntOffsetPacking.pack(ax, ay);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The result records the whole pixels consumed, and
                                                    // a positive shift sets scrollForwardPossible when
                                                    // it was false.
                                                    measureResult.consumedScroll = intDelta;
                                                    if (!measureResult.scrollForwardPossible && intDelta > 0) {
                                                        measureResult.scrollForwardPossible = true;
                                                    }
                                                    // The updated result is published through
                                                    // applyMeasureResult with true, then a fresh Unit is
                                                    // written to placementInvalidator; both happen
                                                    // before the consumed amount is read from
                                                    // pendingScroll.
                                                    gridState.applyMeasureResult(measureResult, true);
                                                    Unit invalidation = Unit.INSTANCE;
                                                    gridState.placementInvalidator.setValue(invalidation);
                                                    // scrollDelta is how much of pendingScroll the steps
                                                    // above used up, in f's sign. Example: preScroll 2.7
                                                    // with 0.7 still pending gives 2.0.
                                                    float scrollDelta = preScroll - gridState.pendingScroll;
                                                    if (gridState.prefetchingEnabled) {
                                                        prefetchStrategy.getClass();
                                                        // Prefetch planning needs at least one visible item,
                                                        // because it reads the first or the last one.
                                                        if (!measureResult.getVisibleItemsInfo().isEmpty()) {
                                                            boolean scrollingForward;
                                                            // A negative scrollDelta means forward; zero counts
                                                            // as backward.
                                                            if (scrollDelta < 0.0f) {
                                                                scrollingForward = true;
                                                            } else {
                                                                scrollingForward = false;
                                                            }
                                                            int lineToPrefetch;
                                                            int nextItemIndex;
                                                            if (scrollingForward) {
                                                                GridItemInfo lastItem = (GridItemInfo) ListUtils.last(measureResult.getVisibleItemsInfo());
                                                                if (measureResult.getOrientation() == Orientation.Vertical) {
                                                                    lineToPrefetch = lastItem.getRow();
                                                                } else {
                                                                    lineToPrefetch = lastItem.getColumn();
                                                                }
                                                                lineToPrefetch++;
                                                                nextItemIndex = ((GridItemInfo) ListUtils.last(measureResult.getVisibleItemsInfo()))
                                                                        .getIndex() + 1;
                                                            } else {
                                                                GridItemInfo firstItem = (GridItemInfo) ListUtils.first(measureResult.getVisibleItemsInfo());
                                                                if (measureResult.getOrientation() == Orientation.Vertical) {
                                                                    lineToPrefetch = firstItem.getRow();
                                                                } else {
                                                                    lineToPrefetch = firstItem.getColumn();
                                                                }
                                                                lineToPrefetch--;
                                                                nextItemIndex = ((GridItemInfo) ListUtils.first(measureResult.getVisibleItemsInfo()))
                                                                        .getIndex() - 1;
                                                            }
                                                            // Nothing is scheduled or marked urgent when the
                                                            // neighbouring index lies outside 0 to
                                                            // totalItemsCount - 1, as happens at either end of
                                                            // the data.
                                                            if (nextItemIndex >= 0 && nextItemIndex < measureResult.getTotalItemsCount()) {
                                                                int currentLine = prefetchStrategy.lineToPrefetch;
                                                                MutableVector handles = prefetchStrategy.currentLinePrefetchHandles;
                                                                // New handles are scheduled only when the target
                                                                // line changed and is not negative; asking for the
                                                                // same line again keeps the existing handles.
                                                                if (lineToPrefetch != currentLine && lineToPrefetch >= 0) {
                                                                    // Old handles are cancelled only when the scroll
                                                                    // direction flipped; in both cases the list is then
                                                                    // cleared before this line's handles are added.
                                                                    if (prefetchStrategy.wasScrollingForward != scrollingForward) {
                                                                        int handleCount = handles.size;
                                                                        if (handleCount > 0) {
                                                                            Object[] content = handles.content;
                                                                            int h = 0;
                                                                            do {
                                                                                ((PrefetchState.PrefetchHandle) content[h]).cancel();
                                                                            } while (++h < handleCount);
                                                                        }
                                                                    }
                                                                    prefetchStrategy.wasScrollingForward = scrollingForward;
                                                                    prefetchStrategy.lineToPrefetch = lineToPrefetch;
                                                                    handles.clear();
                                                                    prefetchScope.getClass();
                                                                    ArrayList newHandles = new ArrayList<>();
                                                                    GridScrollState scopeState = prefetchScope.state;
                                                                    // The current snapshot and its read observer are
                                                                    // saved so the finally block can restore both after
                                                                    // the lookup.
                                                                    StateSnapshot previous = ((StateSnapshot.Companion) null).getCurrentThreadSnapshot();
                                                                    Function1<Object, Unit> readObserver;
                                                                    if (previous != null) {
                                                                        readObserver = previous.getReadObserver();
                                                                    } else {
                                                                        readObserver = null;
                                                                    }
                                                                    // Everything up to restoreNonObservable runs with
                                                                    // the snapshot returned here made current.
                                                                    StateSnapshot nonObservable = ((StateSnapshot.Companion) null).makeCurrentNonObservable(previous);
                                                                    try {
                                                                        // prefetchInfoRetriever maps the line number to
                                                                        // pairs of item index and constraints; each pair is
                                                                        // scheduled with PrefetchState and the returned
                                                                        // handle is collected.
                                                                        List lineItems = (List) ((Function1) ((GridMeasureResult) scopeState.layoutInfoState.getValue()).prefetchInfoRetriever)
                                                                                .invoke(lineToPrefetch);
                                                                        int lineItemCount = lineItems.size();
                                                                        for (int k = 0; k < lineItemCount; k++) {
                                                                            Pair pair = (Pair) lineItems.get(k);
                                                                            PrefetchState prefetchState = scopeState.prefetchState;
                                                                            int itemIndex = ((Number) pair.first)
                                                                                    .intValue();
                                                                            newHandles.add(prefetchState.schedulePrefetch(((Constraints) pair.second).value,
                                                                                    itemIndex));
                                                                        }
                                                                        Unit result = Unit.INSTANCE;
                                                                    } finally {
                                                                        ((StateSnapshot.Companion) null).restoreNonObservable(previous, nonObservable, readObserver);
                                                                    }
                                                                    // Handles are appended after the clear above, so the
                                                                    // list now holds only the handles for this line.
                                                                    handles.addAll(handles.size, newHandles);
                                                                }
                                                                // Urgency check: every handle is marked urgent when
                                                                // the part of the edge item still outside the
                                                                // viewport is smaller than the step just taken.
                                                                if (scrollingForward) {
                                                                    GridItemInfo lastItem = (GridItemInfo) ListUtils.last(measureResult.getVisibleItemsInfo());
                                                                    // Sizes are packed like offsets, height in the low
                                                                    // 32 bits for vertical grids and width in the high
                                                                    // 32 bits otherwise. Example: last item at 960, size
                                                                    // 80, spacing 10 and viewport end 1000 leave 50
                                                                    // hidden; with scrollDelta -60, 50 is less than 60,
                                                                    // so the handles become urgent.
                                                                    int mainAxisSize = (int) (measureResult.getOrientation()
                                                                            == Orientation.Vertical
                                                                            ? lastItem.getSize() & 0xffffffffL
                                                                            : lastItem.getSize() >> 32);
                                                                    int spacing = measureResult.getMainAxisItemSpacing();
                                                                    if (GridItemOffsets.mainAxisOffset(lastItem, measureResult.getOrientation())
                                                                            + mainAxisSize + spacing - measureResult.getViewportEndOffset() < -scrollDelta) {
                                                                        int urgentCount = handles.size;
                                                                        if (urgentCount > 0) {
                                                                            Object[] urgentContent = handles.content;
                                                                            int u = 0;
                                                                            do {
                                                                                ((PrefetchState.PrefetchHandle) urgentContent[u]).markAsUrgent();
                                                                            } while (++u < urgentCount);
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The backward case mirrors this, comparing the
                                                                    // hidden part of the first visible item before the
                                                                    // viewport start with scrollDelta. Example: start 0
                                                                    // and first item at -30 give 30, less than a
                                                                    // scrollDelta of 45, so the handles become urgent.
                                                                    GridItemInfo firstItem = (GridItemInfo) ListUtils.first(measureResult.getVisibleItemsInfo());
                                                                    if (measureResult.getViewportStartOffset() - GridItemOffsets.mainAxisOffset(firstItem,
                                                                            measureResult.getOrientation()) < scrollDelta) {
                                                                        int urgentCount = handles.size;
                                                                        if (urgentCount > 0) {
                                                                            Object[] urgentContent = handles.content;
                                                                            int u = 0;
                                                                            do {
                                                                                ((PrefetchState.PrefetchHandle) urgentContent[u]).markAsUrgent();
                                                                            } while (++u < urgentCount);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Leaves the labelled block, so the remeasure code
                                                    // below runs only when some fast-path check failed.
                                                    break scrollApplied;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Remeasure path: a remeasure is forced only when a Remeasurement is
                            // attached; without one this step does nothing, and pendingScroll
                            // keeps its value for the leftover step at the end.
                            Remeasurement remeasurement = gridState.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            // Same used-up calculation as the fast path, read after the forced
                            // remeasure.
                            float scrollDelta = preScroll - gridState.pendingScroll;
                            // Prefetch planning below repeats the fast path's steps, but it reads
                            // the grid's current layout info instead of the in-place measure
                            // result.
                            GridLayoutInfo layoutInfo = gridState.getLayoutInfo();
                            if (gridState.prefetchingEnabled) {
                                prefetchStrategy.getClass();
                                if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                                    boolean scrollingForward;
                                    if (scrollDelta < 0.0f) {
                                        scrollingForward = true;
                                    } else {
                                        scrollingForward = false;
                                    }
                                    int lineToPrefetch;
                                    int nextItemIndex;
                                    if (scrollingForward) {
                                        GridItemInfo lastItem = (GridItemInfo) ListUtils.last(layoutInfo.getVisibleItemsInfo());
                                        if (layoutInfo.getOrientation() == Orientation.Vertical) {
                                            lineToPrefetch = lastItem.getRow();
                                        } else {
                                            lineToPrefetch = lastItem.getColumn();
                                        }
                                        lineToPrefetch++;
                                        nextItemIndex = ((GridItemInfo) ListUtils.last(layoutInfo.getVisibleItemsInfo())).getIndex() + 1;
                                    } else {
                                        GridItemInfo firstItem = (GridItemInfo) ListUtils.first(layoutInfo.getVisibleItemsInfo());
                                        if (layoutInfo.getOrientation() == Orientation.Vertical) {
                                            lineToPrefetch = firstItem.getRow();
                                        } else {
                                            lineToPrefetch = firstItem.getColumn();
                                        }
                                        lineToPrefetch--;
                                        nextItemIndex = ((GridItemInfo) ListUtils.first(layoutInfo.getVisibleItemsInfo())).getIndex() - 1;
                                    }
                                    // As before, an out-of-range neighbouring index skips both
                                    // scheduling and urgency marking.
                                    if (nextItemIndex >= 0 && nextItemIndex < layoutInfo.getTotalItemsCount()) {
                                        int currentLine = prefetchStrategy.lineToPrefetch;
                                        MutableVector handles = prefetchStrategy.currentLinePrefetchHandles;
                                        if (lineToPrefetch != currentLine && lineToPrefetch >= 0) {
                                            if (prefetchStrategy.wasScrollingForward != scrollingForward) {
                                                int handleCount = handles.size;
                                                if (handleCount > 0) {
                                                    Object[] content = handles.content;
                                                    int h = 0;
                                                    do {
                                                        ((PrefetchState.PrefetchHandle) content[h]).cancel();
                                                    } while (++h < handleCount);
                                                }
                                            }
                                            prefetchStrategy.wasScrollingForward = scrollingForward;
                                            prefetchStrategy.lineToPrefetch = lineToPrefetch;
                                            handles.clear();
                                            prefetchScope.getClass();
                                            ArrayList newHandles = new ArrayList<>();
                                            GridScrollState scopeState = prefetchScope.state;
                                            StateSnapshot previous = ((StateSnapshot.Companion) null).getCurrentThreadSnapshot();
                                            Function1<Object, Unit> readObserver;
                                            if (previous != null) {
                                                readObserver = previous.getReadObserver();
                                            } else {
                                                readObserver = null;
                                            }
                                            // The lookup again runs between
                                            // makeCurrentNonObservable and restoreNonObservable;
                                            // the finally block restores the previous snapshot and
                                            // read observer even if the retriever throws.
                                            StateSnapshot nonObservable = ((StateSnapshot.Companion) null).makeCurrentNonObservable(previous);
                                            try {
                                                List lineItems = (List) ((Function1) ((GridMeasureResult) scopeState.layoutInfoState.getValue()).prefetchInfoRetriever)
                                                        .invoke(lineToPrefetch);
                                                int lineItemCount = lineItems.size();
                                                for (int k = 0; k < lineItemCount; k++) {
                                                    Pair pair = (Pair) lineItems.get(k);
                                                    PrefetchState prefetchState = scopeState.prefetchState;
                                                    int itemIndex = ((Number) pair.first).intValue();
                                                    newHandles.add(prefetchState.schedulePrefetch(((Constraints) pair.second).value,
                                                            itemIndex));
                                                }
                                                Unit result = Unit.INSTANCE;
                                            } finally {
                                                ((StateSnapshot.Companion) null).restoreNonObservable(previous, nonObservable, readObserver);
                                            }
                                            // Only this line's handles remain in the list after
                                            // the append.
                                            handles.addAll(handles.size, newHandles);
                                        }
                                        if (scrollingForward) {
                                            GridItemInfo lastItem = (GridItemInfo) ListUtils.last(layoutInfo.getVisibleItemsInfo());
                                            int mainAxisSize = (int) (layoutInfo.getOrientation() == Orientation.Vertical
                                                    ? lastItem.getSize() & 0xffffffffL : lastItem.getSize() >> 32);
                                            int spacing = layoutInfo.getMainAxisItemSpacing();
                                            // Forward urgency uses the layout info's last item,
                                            // its spacing and its viewport end offset.
                                            if (GridItemOffsets.mainAxisOffset(lastItem, layoutInfo.getOrientation()) + mainAxisSize + spacing
                                                    - layoutInfo.getViewportEndOffset() < -scrollDelta) {
                                                int urgentCount = handles.size;
                                                if (urgentCount > 0) {
                                                    Object[] urgentContent = handles.content;
                                                    int u = 0;
                                                    do {
                                                        ((PrefetchState.PrefetchHandle) urgentContent[u]).markAsUrgent();
                                                    } while (++u < urgentCount);
                                                }
                                            }
                                        } else {
                                            GridItemInfo firstItem = (GridItemInfo) ListUtils.first(layoutInfo.getVisibleItemsInfo());
                                            // Backward urgency compares the first item's hidden
                                            // part before the viewport start with scrollDelta.
                                            if (layoutInfo.getViewportStartOffset() - GridItemOffsets.mainAxisOffset(firstItem, layoutInfo.getOrientation()) < scrollDelta) {
                                                int urgentCount = handles.size;
                                                if (urgentCount > 0) {
                                                    Object[] urgentContent = handles.content;
                                                    int u = 0;
                                                    do {
                                                        ((PrefetchState.PrefetchHandle) urgentContent[u]).markAsUrgent();
                                                    } while (++u < urgentCount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A leftover larger than half a pixel is taken off f, and pendingScroll is
                    // zeroed so the next call enters with none. Example: f = 2.4 with 0.7 left
                    // over gives f = 1.7.
                    if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                        f -= gridState.pendingScroll;
                        gridState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-f);
            }
            default:
                // Every other caseId passes the argument and the captured object straight to
                // DeferredCalls.apply and returns Unit.
                DeferredCalls.apply((CallInput) obj, (CallTarget) cap);
                return Unit.INSTANCE;
        }
    }
}
