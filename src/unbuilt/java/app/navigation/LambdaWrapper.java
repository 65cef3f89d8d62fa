/*
 * Two-argument composable callback that renders stored content against a stored target. Kind 0
 * renders through ModifierHost with the target cast as a modifier; every other kind renders
 * through ScopedContent with the target cast as a content scope.
 */
package app.navigation;

public final class LambdaWrapper extends LambdaBase implements Function2 {
    /**
     * Only 0 selects a distinct path; all other values take the default branch.
     */
    public final int kind;
    public final Object target;
    public final ComposableLambda content;
    public final int changed;

    public LambdaWrapper(Object target, ComposableLambda content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerIn = (Composer) composer;
        ((Number) changedFlags).intValue();

        switch (kind) {
            case 0: {
                // Bit 0 is ORed into the stored flags before the update, so a stored 6 is passed
                // as 7.
                int changedIn = ChangedFlags.update(changed | 1);
                ModifierHost.render(changedIn, content, composerIn, (androidx.compose.ui.RLBMSWX) target);
                return Unit.INSTANCE;
            }
            default: {
                int changedIn = ChangedFlags.update(changed | 1);
                // The target must be a ContentScope here, or the cast throws ClassCastException.
                ScopedContent.render((ContentScope) target, content, composerIn, changedIn);
                return Unit.INSTANCE;
            }
        }
    }
}
