/*
 * Measure lambda for a subcompose scope. It first composes and measures a "measure" slot built
 * from EFKDPMR. Then, if offsetState holds an r70, it composes a "visible" slot from PECVKPT and
 * measures that slot's first child with the incoming constraints. The returned layout is sized to
 * that child and gets a QQCXYPB wrapping it. With no r70, the layout is zero by zero.
 */
package app.navigation;

/**
 * Measure block of a SubcomposeLayout.
 */
public final class SubcomposeMeasurer implements Function2 {
    public final o80 state;
    public final QTFXMZX offsetState;
    public final String key;
    public final long anchorOffset;
    public final long windowStart;
    public final CZAWRRT arrangement;
    public final long windowEnd;
    public final long padding;
    public final boolean reverse;
    public final String label;
    public final PGCRGRE contentBuilder;

    public SubcomposeMeasurer(o80 state, QTFXMZX
            offsetState, String key, long anchorOffset, long windowStart, CZAWRRT
                                      arrangement, long windowEnd, long padding, boolean reverse, String
                                      label, PGCRGRE contentBuilder) {
        this.state = state;
        this.offsetState = offsetState;
        this.key = key;
        this.anchorOffset = anchorOffset;
        this.windowStart = windowStart;
        this.arrangement = arrangement;
        this.windowEnd = windowEnd;
        this.padding = padding;
        this.reverse = reverse;
        this.label = label;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(final Object receiver, final Object outer) {
        final kv SubcomposeLayout = (kv) receiver;
        DPLYFTP constraints = (DPLYFTP) outer;
        Intrinsics.SBFVMMS(SubcomposeLayout, "$this$SubcomposeLayout");

        final EFKDPMR measureContent = new EFKDPMR(key, anchorOffset, windowStart, arrangement, windowEnd, padding,
                reverse, offsetState, state);
        // The "measure" slot is composed and measured on every pass, before offsetState is read,
        // so it runs even when the early zero-size result is returned. Its size does not affect
        // the returned layout.
        KZCJRVL.HJFJPQP(SubcomposeLayout.YYFXFWE("measure", new UARPZFZ(1193361658, true, measureContent)))
                .UPPAVYS(VRZFZYG.AZEVNND(0, 0, 15));
        Anchor anchor = state.UNZSMEU_4.AZEVNND;
        r70 lineLayout = (r70) offsetState.getValue();
        KWPDTFT placement = KWPDTFT.FGUKNNA;
        if (lineLayout == null) {
            return SubcomposeLayout.ZAYQKTF(0, 0, placement, new JESKKTD(1));
        }
        PECVKPT visibleContent = new PECVKPT(windowStart, constraints, label, lineLayout, anchorOffset, arrangement,
                windowEnd, padding, reverse, contentBuilder, state, key);
        // get(0) requires the "visible" slot to produce at least one measurable: an empty list
        // throws IndexOutOfBoundsException, and any further children are ignored.
        RKCNSDN placeable = ((ENGHQPN) SubcomposeLayout.YYFXFWE("visible", new UARPZFZ(1362892310, true, visibleContent))
                .get(0)).UPPAVYS(constraints.UNZSMEU);
        return SubcomposeLayout.ZAYQKTF(placeable.FGUKNNA, placeable.BVPPAYP, placement, new QQCXYPB(0, placeable));
    }
}
