/*
 * Extends Future with a method that registers a Runnable together with an Executor.
 */
package app.navigation;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
