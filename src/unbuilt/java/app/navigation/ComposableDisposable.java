/*
 * Releases one of two kinds of resource, chosen by kind.
 */
package app.navigation;

public final class ComposableDisposable implements DisposableResult {

    /**
     * Decides how target is cast: 0 means a LauncherHolder and any other value means a TaskGroup,
     * so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ComposableDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                ResultLauncher launcher = ((LauncherHolder) target).launcher;
                Unit result;
                // If the holder's launcher is still null, result stays null and the
                // IllegalStateException below is thrown instead of silently doing nothing.
                if (launcher != null) {
                    launcher.unregister();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;

            }

            default: {
                TaskGroup group = (TaskGroup) target;
                // Cancels every task in the group in list order; an empty group does nothing.
                for (CancellableTask task : group.tasks) {
                    task.cancel();
                }
                break;

            }
        }
    }
}
