/*
 * Writes one page's recent characters to the PageStore under the given key as a coroutine block.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/** Saves a page's recent characters. */
public final class SaveRecentTask implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    private final PageStore store;
    private final String key;
    private final Ref.ObjectRef<?> value;

    public SaveRecentTask(PageStore store, String key, Ref.ObjectRef<?> value, Continuation<?> completion) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        // The value is read from the shared Ref when invoke runs, not when the task is built, so a
        // later change to the Ref's element is what gets written; the cast fails if that element
        // is not a String.
        return store.write(key, (String) value.element, continuation);
    }
}
