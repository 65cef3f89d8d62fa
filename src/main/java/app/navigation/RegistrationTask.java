/*
 * Runs one licence check as a coroutine block. invoke passes the primary and fallback licence
 * blobs, their user data and the config, all captured at construction, to the controller's
 * performRegistration. It then publishes the returned RegistrationResult through the controller's
 * state holder, so each task checks exactly what it was built with.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The background block of RegistrationController.startRegistration: one check, its result put into the state. */
public final class RegistrationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RegistrationController controller;
    public final LicenseBlob primary;
    public final String userData;
    public final LicenseBlob fallback;
    public final String fallbackData;
    public final LicenseConfig config;

    public RegistrationTask(RegistrationController controller, LicenseBlob primary, String userData, LicenseBlob fallback,
            String fallbackData, LicenseConfig config, Continuation<?> completion) {
        this.controller = controller;
        this.primary = primary;
        this.userData = userData;
        this.fallback = fallback;
        this.fallbackData = fallbackData;
        this.config = config;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is computed in full before setValue runs, so if performRegistration throws,
        // nothing is stored and the state keeps its earlier value.
        controller.state.setValue(controller.performRegistration(primary, userData, fallback, fallbackData, config));
        return Unit.INSTANCE;
    }
}
