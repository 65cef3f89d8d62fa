/*
 * Two-argument composable callback that captures every argument of an AnimatedLayouts.layout call
 * and replays them with the supplied composer. The captured arguments are the modifier, content,
 * offsets, duration, transitions, paddings, shape, direction and alpha. All fields are final and
 * set once in the constructor. Both stored flag words pass through ChangedFlags.update before each
 * call.
 */
package app.navigation;

public final class LayoutLambda extends LambdaBase implements Function2 {
    public final androidx.compose.ui.RLBMSWX modifier;
    public final LayoutContent content;
    public final long startOffset;
    public final long endOffset;
    public final long duration;
    public final ComposableLambda enterTransition;
    public final Padding startPadding;
    public final Padding endPadding;
    public final ShapeSpec shape;
    public final LayoutOptions.Direction layoutDirection;
    public final ComposableLambda exitTransition;
    public final ComposableLambda scaleTransition;
    public final float alpha;
    /**
     * First flag word; bit 0 is set on it before the update.
     */
    public final int flags;
    /**
     * Second flag word; it goes to the update unchanged.
     */
    public final int changedFlags;

    public LayoutLambda(androidx.compose.ui.RLBMSWX modifier, LayoutContent content, long startOffset, long endOffset,
                        long duration, ComposableLambda enterTransition, Padding startPadding, Padding endPadding,
                        ShapeSpec shape, LayoutOptions.Direction layoutDirection, ComposableLambda exitTransition,
                        ComposableLambda scaleTransition, float alpha, int flags, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.duration = duration;
        this.enterTransition = enterTransition;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.layoutDirection = layoutDirection;
        this.exitTransition = exitTransition;
        this.scaleTransition = scaleTransition;
        this.alpha = alpha;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 0 turns flags 4 into 5 before the update, while the second word is passed as
        // stored. The two results become the last two layout arguments.
        int changed = ChangedFlags.update(flags | 1);
        int changed1 = ChangedFlags.update(changedFlags);
        // The order must match layout's parameters. Several arguments share a type (three longs,
        // three ComposableLambdas, two Paddings), so a swap would still compile but change the
        // layout.
        AnimatedLayouts.layout(modifier, content, startOffset, endOffset, duration, enterTransition, startPadding,
                endPadding, shape, layoutDirection, exitTransition, scaleTransition, alpha, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
