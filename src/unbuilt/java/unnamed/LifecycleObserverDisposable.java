/*
 * Undo handle for a lifecycle observer registration. It keeps the owner and the observer together,
 * so that dispose detaches that same observer from the owner's lifecycle when the disposable
 * effect ends.
 */
package unnamed;

import common.DisposableEffectResult;
import common.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final SetupLifecycleObserver lifecycleObserver;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner2, SetupLifecycleObserver lifecycleObserver2) {
        this.lifecycleOwner = lifecycleOwner2;
        this.lifecycleObserver = lifecycleObserver2;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
    }
}
