/*
 * Coroutine block that has the licence store clear its data for the stored version code, then
 * completes with Unit without suspending.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The block that clears the stored licence when the server no longer knows it. */
public final class ClearLicenseTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LicenseStore store;
    public final int versionCode;

    public ClearLicenseTask(LicenseStore store, int versionCode, Continuation<?> completion) {
        this.store = store;
        this.versionCode = versionCode;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // This runs on whatever dispatcher launched the block; an exception from clear leaves
        // invoke and fails the coroutine.
        store.clear(versionCode);
        return Unit.INSTANCE;
    }
}
