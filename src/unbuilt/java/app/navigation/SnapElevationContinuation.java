/*
 * Holds the resume state for the suspending snapElevation call of a
 * FloatingActionButtonElevationAnimatable.
 */
package app.navigation;

@DebugMetadata(c = "androidx.compose.material.FloatingActionButtonElevationAnimatable", f = "FloatingActionButton.kt", l = {383}
        , m = "snapElevation")
public final class SnapElevationContinuation extends ContinuationImpl {

    public Object result;
    public FloatingActionButtonElevationAnimatable L$0;
    public int label;
    public final FloatingActionButtonElevationAnimatable this$0;

    public SnapElevationContinuation(FloatingActionButtonElevationAnimatable animatable, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = animatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering snapElevation with this same object, while
        // keeping the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling snapElevation again on the captured animatable, passing this object
        // as the continuation.
        return this.this$0.snapElevation(this);
    }
}
