/*
 * Holds a lifecycle owner and an observer so that, when a Compose DisposableEffect ends, dispose
 * detaches that observer from the owner's lifecycle.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Removing the observer stops it from receiving events after the effect leaves the
        // composition.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
