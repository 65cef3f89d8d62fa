package app.navigation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The AtomicBoolean lets only the first outcome resume the continuation. Later onError or onResult
 * calls are ignored.
 */
public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final SNTHETH continuation;

    public ContinuationOutcomeReceiver(SNTHETH continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(E error) {
        if (compareAndSet(false, true)) {
            // The error is wrapped by ResultUtils.UNZSMEU before resuming, rather than being
            // thrown.
            continuation.resumeWith(ResultUtils.UNZSMEU(error));
        }
    }

    @Override
    public final void onResult(R result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
