/*
 * Wraps a VUMHAQE handler so that RJVERMA forwards the cause to it at most once, even when called
 * from several threads.
 */
package app.navigation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvokeHandler extends HELVYVQ {
    /**
     * The updater finds the field by this name string, so renaming _invoked$volatile makes class
     * initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceInvokeHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;

    public final VUMHAQE handler;

    public OnceInvokeHandler(VUMHAQE handler) {
        this.handler = handler;
    }

    @Override
    public final boolean JBQXVCH() {
        return true;
    }

    @Override
    public final void RJVERMA(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}
