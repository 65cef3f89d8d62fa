/*
 * A task action with no fields whose apply hands the task to Completions.complete, so one shared
 * instance suffices.
 */
package app.navigation;

public final class CompleteAction extends TaskAction {
    public static final CompleteAction SHARED = new CompleteAction();
    @Override
    public final void apply(Task task) {
        Completions.complete(task);
    }
}
