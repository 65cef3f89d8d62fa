package common;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its owner weakly, so a pending message does not keep it alive.
 */
public class OwnerHandler<T> extends Handler {
    private final WeakReference<T> ownerInstanceRef;

    public OwnerHandler(T ownerInstance) {
        super(Looper.getMainLooper());
        ownerInstanceRef = new WeakReference<>(ownerInstance);
    }

    public T getOwnerInstance() {
        return ownerInstanceRef.get();
    }
}
