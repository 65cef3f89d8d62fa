/*
 * Suspension record for getToolbarClickRecord: it holds the view model and the resumed value, and
 * on resumption calls that method again, passing itself.
 */
package app.navigation;

@DebugMetadata(c = "com.galtelio.toolbar.BaseToolbarViewModel", f = "BaseToolbarViewModel.kt", l = 1707, m = "getToolbarClickRecord$q9and_q9andQ9ObfuscateCodeRelease")
public final class ToolbarClickRecordContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ToolbarViewModel viewModel;

    public ToolbarClickRecordContinuation(ToolbarViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, while result holds the value being resumed
        // with.
        this.label |= Integer.MIN_VALUE;
        return viewModel.getToolbarClickRecord(this);
    }
}
