/*
 * Drives license registration for the input method. startRegistration$default guards against
 * overlapping runs, publishes InProgress on the state flow and launches a RegistrationTask on the
 * IO dispatcher. performRegistration builds and sends a registration request, then maps the
 * server's ApiResult to a RegistrationResult while updating the shared RegistrationState: counters
 * reset on any parsed response, keys or signatures are checked through RegCodec, and recordAttempt
 * advances a retry schedule on network or server failures. inputMethod, deviceId and
 * regPreferences must be assigned before performRegistration runs, because an unset context or
 * device id throws. resetPreferences writes the common rejected status.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;

import com.brirerel.inputmethod.q9latin.LatinIME;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import shared.StringLookup;

public final class RegistrationController {

    /**
     * Holds the current RegistrationResult; it starts at Idle and is set to InProgress by
     * startRegistration$default before each launch.
     */
    public final MutableStateFlow<RegistrationResult> state;
    public final Clock clock;
    public final RegCodec hasher;
    public final SyncMonitor syncMonitor;
    public final RegistrationResult.Idle initialState;
    public LatinIME inputMethod;
    /**
     * Registration bookkeeping (attempt count, retry flag, next check time, status codes) that
     * performRegistration, resetPreferences and recordAttempt read and write; unlike the context
     * it has no guard here, so it must be set before any of them run.
     */
    public RegistrationState regPreferences;
    /**
     * Job of the last launched registration, kept so that a second call while it runs can be
     * skipped.
     */
    public Job pendingJob;
    public DeviceIdentity deviceId;
    public LocalDate currentDate;


    /**
     * The clock uses the system default zone; recordAttempt reads it to compute the next check
     * time.
     */
    public RegistrationController() {
        Clock clock = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone(...)");
        this.clock = clock;
        this.hasher = RegCodec.INSTANCE;
        this.syncMonitor = new SyncMonitor(16);
        RegistrationResult.Idle idle = RegistrationResult.Idle.INSTANCE;
        this.state = StateFlowKt.MutableStateFlow(idle);
        this.initialState = idle;
    }

    /**
     * Default-argument bridge: bit 4 of mask drops the fallback blob and bit 8 drops its data, so
     * mask 12 launches with the primary blob only.
     */
    public static void startRegistration$default(RegistrationController controller, LicenseBlob primary, String userData, LicenseBlob fallback, String fallbackData, LicenseConfig config, int mask) {
        if ((mask & 4) != 0) fallback = null;
        if ((mask & 8) != 0) fallbackData = null;

        Job previousJob = controller.pendingJob;

        // A finished registration leaves Registered as the state; forgetting its job lets a new
        // run start.
        if (previousJob != null && controller.state.getValue() instanceof RegistrationResult.Registered)
            controller.pendingJob = null;

        Job activeJob = controller.pendingJob;
        // Returns without launching while an earlier job is still active and the state still reads
        // InProgress, so a repeated call during a running attempt does nothing.
        if (activeJob != null && activeJob.isActive() && controller.state.getValue() instanceof RegistrationResult.InProgress)
            return;

        // InProgress is published before the launch so the guard above already sees it on the next
        // call.
        controller.state.setValue(RegistrationResult.InProgress.INSTANCE);

        GlobalScope scope = GlobalScope.INSTANCE;

        // Runs in GlobalScope on the IO dispatcher, so the task is not tied to the caller's
        // lifetime; the returned job feeds the guard above.
        controller.pendingJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RegistrationTask(controller, primary, userData, fallback, fallbackData, config, null));
    }

    /**
     * Returns Registered, Rejected, Failed, LicenseReset, NetworkRetry or ServerRetry, or the
     * result of the single fallback call. A fallback blob and its data are tried only when an
     * activation reply carries an empty key.
     */
    public final RegistrationResult performRegistration(
        LicenseBlob primary,
        String userData,
        LicenseBlob fallback,
        String fallbackData,
        LicenseConfig config) {




        LatinIME latinIME = inputMethod;
        // Each read of inputMethod repeats this check; an unset context throws
        // UninitializedPropertyAccessException named "context" instead of proceeding.
        if (latinIME == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String appName = config.appname_for_URL();
        Intrinsics.checkNotNullExpressionValue(appName, "appname_for_URL(...)");
        // Site id is resolved from the app name in config and handed to the client together with
        // the built request.
        String siteId = SiteIds.forApp(latinIME, appName);

// Build the request
        Context context2 = inputMethod;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        RequestBuilder builder = new RequestBuilder(context2);
        // The endpoint comes from a string resource, and the primary blob's license code is the
        // value being registered.
        builder.url = context2.getString(R.string.registration_url);
        builder.licenseCode = primary.code;

        // Request type is looked up through StringLookup by numeric id.
        String type = StringLookup.getString(3525150);
        builder.requestType = type;
        builder.userData = userData;

        LatinIME latinIME2 = inputMethod;
        if (latinIME2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Client name and id come from the input method; the same id later goes to
        // ClearLicenseTask when a license is cleared.
        builder.clientName = ClientInfo.getName(latinIME2);

        LatinIME latinIME3 = inputMethod;
        if (latinIME3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        builder.clientId = ClientInfo.getId(latinIME3);

// Device type for the stored device id

        LatinIME latinIME4 = inputMethod;
        if (latinIME4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        LatinIME latinIME5 = latinIME4;
        DeviceIdentity deviceIdentity = this.deviceId;
        // deviceId gets the same guard as the context, reported under the name mDeviceID.
        if (deviceIdentity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceID");
            throw null;
        }
        // Device type is described from the input method, the device_type preference key and the
        // stored device id.
        String dt = DrmSupportChecker.describe(latinIME5, PreferenceKeys.device_type, deviceIdentity, true);
        builder.setDeviceType(dt);

        // prepare runs once every field, including the device type, has been assigned and before
        // build reads the builder.
        builder.prepare();

// Client for the built request, its URL and the resolved site id
        Context context3 = inputMethod;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Resources resources = context3.getResources();
        RegistrationRequest built = builder.build();
        String url = builder.url;             Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        RegistrationClient client = new RegistrationClient(resources, built, url, siteId);

        ApiResult<RegistrationResponse> response;
        // Mode 1 on the primary blob selects send(true); any other mode sends with false.
        if (primary.mode == 1) response = client.send(true);
        else response = client.send(false);

        ApiResult<RegistrationResponse> serverResponse = response;


        if (serverResponse instanceof ApiResult.Success) {
            RegistrationResponse resp = (RegistrationResponse) ((ApiResult.Success) serverResponse).value;


            // A parsed activation reply clears pending state and zeroes the next check time and
            // attempt count, so a later failure starts its backoff from zero attempts.
            if (resp instanceof ActivationResponse) {
                regPreferences.clearPending();
                regPreferences.setStatusFlag(1);
                regPreferences.setNextCheckTime(0L);
                regPreferences.setAttemptCount(0);


                // An empty key means the server refused. The error code chooses the message unless
                // a usable fallback exists, meaning a non-null blob with non-null, non-empty data.
                if (resp.key.length() == 0) {
                    if (fallback == null || fallbackData == null || fallbackData.length() == 0) {
                        // Positive codes are matched against known resource ids; zero or negative
                        // codes fall through to the generic RX message.
                        if (resp.errorCode > 0) {
                            if (resp.errorCode == R.string.code_disabled) {

                                resetPreferences();
                                String registrationError = ErrorMessages.get(20);
                                return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                            }
                            else if (resp.errorCode == R.string.r19) {
                                resetPreferences();
                                String registrationError = ErrorMessages.get(20);
                                return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                            }
                            else if (resp.errorCode == R.string.r17) {

                                // This code clears the stored license. A ClearLicenseTask for the
                                // client id runs to completion on this thread, then the expiry is
                                // zeroed and the key blanked. LicenseReset is returned without
                                // calling resetPreferences.
                                LatinIME ctx = inputMethod;
                                if (ctx == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }

                                StateFlowKt.MutableStateFlow(ResultState.Reset.INSTANCE);

                                LicenseStore actualAdapter = new LicenseStore(ctx);
                                int newIssuerId = ClientInfo.getId(ctx);

                                ClearLicenseTask block = new ClearLicenseTask(
                                    actualAdapter,
                                    newIssuerId,
                                    null
                                );
                                runSync(block);
                                actualAdapter.setExpiry(0L);
                                actualAdapter.setKey("");


                                return (RegistrationResult) RegistrationResult.LicenseReset.INSTANCE;
                            } else {
                                resetPreferences();
                                String registrationError = ErrorMessages.get(19);
                                return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                            }
                        }  else{
                            resetPreferences();
                            Context ctx = inputMethod;
                            if (ctx == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            // Example: errorCode -3 yields the r2 text followed by " RX--3".
                            String registrationError = ctx.getString(R.string.r2) + " RX-" + resp.errorCode;
                            return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                        }
                    }

                    // recurse fallback
                    RegistrationResult fallbackResult = performRegistration(fallback, fallbackData, null, null, config);
                    // The fallback call passes null for its own fallback, so recursion goes at
                    // most one level deep.
                    return  fallbackResult;
                }

                // Only a 16-character key is verified. It must equal RegCodec's encoding of the
                // license code and user data, and compare returns 0 for a match.
                if (resp.key.length() == 16) {


                    int diff = this.hasher.compare(hasher.encode(primary.code, userData), resp.key);
                    if (diff == 0) {
                        regPreferences.markChecked();

                        return RegistrationResult.Registered.INSTANCE;
                    }


                    // A mismatch clears the status and detail codes but, unlike the other
                    // rejections, does not call resetPreferences.
                    regPreferences.setStatusCode(-1);
                    regPreferences.setDetailCode(-1);
                    String registrationError = ErrorMessages.get(17);
                    return (RegistrationResult) new RegistrationResult.Rejected(registrationError);



                }


                // key present but not of the expected length
                resetPreferences();
                // Any other non-zero key length, such as 15 or 32, is rejected as malformed.
                String registrationError = ErrorMessages.get(18);
                return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
            }

            // A subscription reply applies the same counter reset and empty-key error mapping but
            // has no fallback retry. It validates the primary blob's signature, and the returned
            // key itself is not compared.
            if (resp instanceof SubscriptionResponse) {


                regPreferences.clearPending();
                regPreferences.setNextCheckTime(0L);
                regPreferences.setAttemptCount(0);
                regPreferences.setStatusFlag(1);

                if (resp.key.length() == 0) {
                    if (resp.errorCode > 0) {
                        if (resp.errorCode == R.string.r24) {

                            resetPreferences();
                            String registrationError = ErrorMessages.get(3);
                            return (RegistrationResult) new RegistrationResult.Rejected(registrationError);

                        } else if (resp.errorCode == R.string.r17) {

                            LatinIME ctx = inputMethod;
                            if (ctx == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }

                            StateFlowKt.MutableStateFlow(ResultState.Reset.INSTANCE);

                            LicenseStore actualAdapter = new LicenseStore(ctx);
                            int newIssuerId = ClientInfo.getId(ctx);

                            ClearLicenseTask block = new ClearLicenseTask(
                                actualAdapter,
                                newIssuerId,
                                null
                            );
                            runSync(block);
                            actualAdapter.setExpiry(0L);
                            actualAdapter.setKey("");


                            return (RegistrationResult) RegistrationResult.LicenseReset.INSTANCE;
                        } else {

                            resetPreferences();
                            String registrationError = ErrorMessages.get(0);
                            return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                        }
                    }  else{

                        resetPreferences();
                        Context ctx = inputMethod;
                        if (ctx == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String registrationError = ctx.getString(R.string.r2) + " RX-" + resp.errorCode;
                        return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                    }
                }

                // Without a signature the subscription is rejected with message 16 and preferences
                // stay as set above.
                if (primary.hasSignature()) {
                    String decrypted = this.hasher.signatureFor(primary.code, userData);

                    short step = -1;
                    // step stays -1 unless the computed signature matches; readDays then gives the
                    // validity in days. Example: 7 passes and is stored as the status, while 0, -1
                    // or 31 are rejected.
                    if (this.hasher.compare(decrypted, primary.signature) == 0) step = this.hasher.readDays(primary.signature);
                    if (step <= 0 || step > 30) {
                        // validity out of range
                        resetPreferences();
                        String registrationError = ErrorMessages.get(1);
                        return (RegistrationResult) new RegistrationResult.Rejected(registrationError);
                    }


                    regPreferences.setStatus(step);
                    regPreferences.setStatusCode(-1);
                    regPreferences.markChecked();

                    return RegistrationResult.Registered.INSTANCE;


                }
                String registrationError = ErrorMessages.get(16);
                return (RegistrationResult) new RegistrationResult.Rejected(registrationError);


            }


            // unknown response type
            Context ctx = inputMethod;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String registrationError = ctx.getString(R.string.r2) + "Er-2";
            return (RegistrationResult) new RegistrationResult.Failed(registrationError);
        }

        if (serverResponse instanceof ApiResult.NetworkFailure) {


            // Count and retry flag are read before recordAttempt increments the stored count, so
            // the cap below tests the pre-failure count plus one.
            int attemptCount = regPreferences.getAttemptCount();
            int backoff = regPreferences.getRetryFlag();

            recordAttempt(attemptCount);
            // retry only while the flag is set and fewer than 13 attempts were made
            if (backoff == 0 || attemptCount + 1 >= 13) {
                // Example: with the flag set, a count of 11 gives 12 and returns NetworkRetry,
                // while 12 gives 13 and returns Failed. Any count returns Failed when the flag is
                // 0.
                LatinIME ctx = this.inputMethod;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String windowMsg = ErrorMessages.describe(ctx, ((ApiResult.NetworkFailure) serverResponse).error);
                return new RegistrationResult.Failed(windowMsg);
            } else {

                LatinIME ctx = this.inputMethod;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String windowMsg = ErrorMessages.describe(ctx, ((ApiResult.NetworkFailure) serverResponse).error);
                return new RegistrationResult.NetworkRetry(windowMsg);
            }
        }

        if (serverResponse instanceof ApiResult.ServerFailure) {

            int attemptCount = regPreferences.getAttemptCount();
            recordAttempt(attemptCount);

            // Same 13-attempt cap as network failures, but the retry flag is read after
            // recordAttempt. Both outcomes carry the server's error text after the r2 and r29
            // strings.
            if (regPreferences.getRetryFlag() == 0 || attemptCount + 1 >= 13) {
                Context ctx = inputMethod;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String error = ((ApiResult.ServerFailure) serverResponse).error;
                String windowVio = ctx.getString(R.string.r2) + ctx.getString(R.string.r29) + error;
                return new RegistrationResult.Failed(windowVio);
            } else{

                Context ctx = inputMethod;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String error = ((ApiResult.ServerFailure) serverResponse).error;
                String windowVio = ctx.getString(R.string.r2) + ctx.getString(R.string.r29) + error;
                return new RegistrationResult.ServerRetry(windowVio);
            }


        }


        // unknown result type
        Context ctx = inputMethod;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String registrationError = ctx.getString(R.string.r2) + "Er-2";
        return (RegistrationResult) new RegistrationResult.Failed(registrationError);
    }

    /**
     * Marks the state checked and writes status -100 with detail and status codes of -1; most
     * rejection paths call this before returning.
     */
    public final void resetPreferences() {
        regPreferences.markChecked();
        regPreferences.setStatus(-100);
        regPreferences.setDetailCode(-1);
        regPreferences.setStatusCode(-1);

        this.syncMonitor.getClass();


    }

    // Back off longer after repeated failures
    private static void runSync(ClearLicenseTask block) {
        // runBlocking holds the calling thread until the ClearLicenseTask finishes. An interrupt
        // sets the thread's interrupt flag again instead of propagating, and the caller still goes
        // on to blank the store.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Schedules the next check from the count before this failure: above 8 it is twelve hours
     * ahead, above 4 it is three hours ahead, otherwise it is now. Example: count 5 sets now plus
     * 3 hours and stores 6.
     */
    public final void recordAttempt(int attemptCount) {

        if (((double) attemptCount) > 8.0d) {
            regPreferences.setNextCheckTime(LocalDateTime.now(this.clock).plusHours(12L).toInstant(ZoneOffset.UTC).toEpochMilli());
        } else if (((double) attemptCount) > 4.0d) {
            regPreferences.setNextCheckTime(LocalDateTime.now(this.clock).plusHours(3L).toInstant(ZoneOffset.UTC).toEpochMilli());
        } else {
            regPreferences.setNextCheckTime(this.clock.millis());
        }
        RegistrationState regPreferences = this.regPreferences;

        regPreferences.setAttemptCount(attemptCount + 1);

    }



}
