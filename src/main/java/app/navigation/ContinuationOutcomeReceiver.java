/*
 * Adapts Android OutcomeReceiver callbacks to a Kotlin Continuation: onResult resumes it with the
 * value and onError with a failed Result. The inherited AtomicBoolean starts false and marks that
 * an outcome has arrived.
 */
package app.navigation;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final Continuation<? super R> continuation;

    public ContinuationOutcomeReceiver(Continuation<? super R> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(E error) {
        // Only the first callback to flip the flag from false to true resumes the continuation;
        // any later onResult or onError is dropped.
        if (compareAndSet(false, true)) {
            // The error is wrapped as a failed Result before resuming, rather than being
            // thrown.
            continuation.resumeWith(ResultKt.createFailure(error));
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
