/*
 * A suspending lambda writes one setting into a mutable settings receiver and then passes the
 * changed settings to the cache. create copies the captured value, key and cache into a fresh
 * instance bound to the receiver. invoke runs create and then invokeSuspend at once, and that body
 * never suspends. A null value removes the key instead of storing it.
 */
package app.navigation;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.google.firebase.sessions.settings.SettingsCache$updateConfigValue$2", f = "SettingsCache.kt", l = {}, m = "invokeSuspend")
public final class UpdateConfigValueCoroutine extends SuspendLambda implements Function2 {
    // Set by create to the receiver and read in invokeSuspend as MutableSettings, so it stays null
    // on an instance that was only constructed.
    public Object settings;
    public final Object value;
    public final SettingsStore.ConfigUpdateCallback<Object> key;
    public final SettingsCache settingsCache;

    public UpdateConfigValueCoroutine(Object value, SettingsStore.ConfigUpdateCallback<Object> key, SettingsCache settingsCache, Continuation<? super UpdateConfigValueCoroutine> continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.settingsCache = settingsCache;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        SettingsStore.ConfigUpdateCallback<Object> key = this.key;
        SettingsCache settingsCache = this.settingsCache;
        UpdateConfigValueCoroutine updateConfigValueCoroutine = new UpdateConfigValueCoroutine(this.value, key, settingsCache, (Continuation) completion);
        updateConfigValueCoroutine.settings = receiver;
        return (Continuation<Unit>) (Continuation) updateConfigValueCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UpdateConfigValueCoroutine) (Object) create((MutableSettings) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any setting is touched.
        ResultKt.throwOnFailure(result);
        MutableSettings settings = (MutableSettings) this.settings;
        if (this.value != null) {
            settings.put(this.key, this.value);
        } else {
            settings.remove(this.key);
        }
        // Runs after the put or remove, so the cache receives settings that already hold the
        // change.
        SettingsCache.updateConfigValue(this.settingsCache, settings);
        return Unit.INSTANCE;
    }
}
