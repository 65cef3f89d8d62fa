/*
 * Runs RegistrationController's online check and its scheduled check flow against a local
 * LicenceServer. setUp makes an empty file the app's apk, and the schedule tests set that file's
 * modified time relative to the clock. setUp also stores the server's address as the registration
 * URL and gives the controller a clock fixed at NOON. check calls performRegistration once.
 * schedule collects verifyRequestFlow and requires exactly one result. Outcomes are read back from
 * default shared preferences.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import com.brirerel.inputmethod.q9latin.LatinIME;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyboard's online licence check and its re-verification schedule, against the refusing server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000.
     */
    private static final long DAY = 86_400_000L;
    private static final Instant NOON = Instant.parse("2026-03-10T12:00:00Z");

    /**
     * Made in the constructor, so each test instance has its own server, which tearDown stops.
     */
    private final LicenceServer server;
    private Application app;
    private SharedPreferences prefs;
    private File apk;
    private RegistrationController controller;

    public LicenceCheckTest() throws IOException {
        server = new LicenceServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        apk = new File(app.getFilesDir(), "base.apk");
        apk.createNewFile();
        // Code that reads the app's source path finds this file, whose modified time the tests
        // control.
        app.getApplicationInfo().sourceDir = apk.getPath();
        ComposeTestSupport.edit(p -> p.set(SettingsKey.REGISTRATION_URL, server.address()));
        controller = new RegistrationController();
        controller.inputMethod = Robolectric.buildService(LatinIME.class).get();
        controller.regPreferences = new RegistrationState(app);
        controller.deviceId = new DeviceIdentity(app);
        // Replaced by reflection with a clock fixed at NOON, so stored times can be compared with
        // NOON exactly.
        Field clock = RegistrationController.class.getField("clock");
        clock.setAccessible(true);
        clock.set(controller, Clock.fixed(NOON, ZoneOffset.UTC));
    }

    /** Also lets the main thread take the store's changes here, not in the next test of the sandbox. */
    @After
    public void tearDown() {
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServersRefusalIsStoredAsNoLicence() {
        RegistrationResult result = check();
        assertEquals("Er-19", ((RegistrationResult.Rejected) result).message);
        assertEquals(-100, prefs.getInt("licence_status", 0));
        // The -1 fallback tells a stored 0 apart from an absent count.
        assertEquals(0, prefs.getInt("attempt_count", -1));
    }

    @Test
    public void eachRefusalCodeHasItsResultAndNotFoundClearsTheStoredKey() throws IOException {
        prefs.edit().putString("licence_key", "KEY").putLong("licence_expiry", 5L).apply();
        List<String> results = new ArrayList<>();
        for (String refusal : List.of("disabled", "suspended", "used", "not_found")) {
            // Each refusal has its own server, stopped after its check, so the cases don't share
            // one.
            LicenceServer refusing = new LicenceServer(refusal);
            ComposeTestSupport.edit(p -> p.set(SettingsKey.REGISTRATION_URL, refusing.address()));
            RegistrationResult result = check();
            // Rejected results are kept by message and other results by class name, so one list
            // compares all four outcomes.
            results.add(result instanceof RegistrationResult.Rejected ? ((RegistrationResult.Rejected) result).message
                    : result.getClass().getSimpleName());
            refusing.stop();
        }
        assertEquals(List.of("Er-20", "Er-20", "Er-19", "LicenseReset"), results);
        // After not_found, the key is an empty string and the expiry is 0. The null and -1
        // fallbacks show that both are present rather than removed.
        assertEquals("", prefs.getString("licence_key", null));
        assertEquals(0L, prefs.getLong("licence_expiry", -1));
    }

    @Test
    public void aNetworkFailureIsRetriedLaterAndLaterUntilTheThirteenthAttempt() {
        // Port 1 on the loopback address is expected to refuse connections, so each attempt fails
        // at the network.
        ComposeTestSupport.edit(p -> p.set(SettingsKey.REGISTRATION_URL, "http://127.0.0.1:1/register"));
        List<Long> waits = new ArrayList<>();
        RegistrationResult result = null;
        for (int i = 0; i < 13; i++) {
            result = check();
            // Each wait is next_check_time minus NOON, the delay scheduled after that attempt.
            waits.add(prefs.getLong("next_check_time", 0) - NOON.toEpochMilli());
            if (i < 12) {
                assertTrue(result instanceof RegistrationResult.NetworkRetry);
            }
        }
        assertTrue(result instanceof RegistrationResult.Failed);
        // Attempts 1 to 5 retry at once, 6 to 9 after 3 hours, and 10 to 13 after 12 hours. The
        // 13th attempt returns Failed yet still stores a 12-hour wait.
        assertEquals(List.of(0L, 0L, 0L, 0L, 0L, 3 * 3_600_000L, 3 * 3_600_000L, 3 * 3_600_000L, 3 * 3_600_000L,
                12 * 3_600_000L, 12 * 3_600_000L, 12 * 3_600_000L, 12 * 3_600_000L), waits);
        assertEquals(13, prefs.getInt("attempt_count", 0));
    }

    @Test
    public void theScheduleSkipsUntilTheKeyboardIsActiveThenChecksAtOnce() {
        // Three days after install, while the keyboard is not the current input method, the flow
        // skips; once the keyboard is current, the check runs at once and is refused.
        apk.setLastModified(NOON.toEpochMilli() - 3 * DAY);
        assertSame(RegistrationResult.Skip.INSTANCE, schedule());
        makeCurrent();
        assertTrue(schedule() instanceof RegistrationResult.Rejected);
    }

    @Test
    public void everyEighthDayAfterInstallTheDueCheckIsNotedWhenItCannotBeMade() throws Exception {
        // The window opens some days after install and at an hour of the day, both given by this device's id;
        // late in the evening every hour has passed.
        Instant evening = NOON.plusSeconds(11 * 3600);
        Field clock = RegistrationController.class.getField("clock");
        clock.setAccessible(true);
        clock.set(controller, Clock.fixed(evening, ZoneOffset.UTC));
        // For a non-negative hash this gives 0 to 7. For example, a hash of 45 gives 45 % 16 = 13,
        // then 13 % 8 = 5. Install is then put 7 + 5 = 12 days, and later 8 + 5 = 13 days, before
        // the evening.
        long extraDays = VktDecoder.hashOf(DrmSupportChecker.idString(controller.deviceId)) % 16 % 8;
        prefs.edit().putInt("check_state", 1).apply();
        apk.setLastModified(evening.toEpochMilli() - (7 + extraDays) * DAY);
        // One day before the due day, nothing is noted.
        assertSame(RegistrationResult.Skip.INSTANCE, schedule());
        assertEquals(0L, prefs.getLong("last_check_time", 0));
        apk.setLastModified(evening.toEpochMilli() - (8 + extraDays) * DAY);
        // On the due day the flow still skips while the keyboard is not current, but it notes the
        // evening time as last_check_time.
        assertSame(RegistrationResult.Skip.INSTANCE, schedule());
        assertEquals(evening.toEpochMilli(), prefs.getLong("last_check_time", 0));
        makeCurrent();
        assertTrue(schedule() instanceof RegistrationResult.Rejected);
    }

    @Test
    public void aPassedNextCheckGivesTicketAtStageThirteenOrAfterAHundredDaysWithoutACheck() {
        prefs.edit().putInt("check_state", 1).putLong("next_check_time", NOON.toEpochMilli() - DAY).apply();
        // With the next check passed and install 99 days back, the flow only skips.
        apk.setLastModified(NOON.toEpochMilli() - 99 * DAY);
        assertSame(RegistrationResult.Skip.INSTANCE, schedule());
        // With install 200 days back and last_check_time removed, the flow gives Ticket and sets
        // attempt_count to 13. It gives Ticket again after the keyboard becomes current.
        apk.setLastModified(NOON.toEpochMilli() - 200 * DAY);
        prefs.edit().remove("last_check_time").apply();
        assertSame(RegistrationResult.Ticket.INSTANCE, schedule());
        assertEquals(13, prefs.getInt("attempt_count", 0));
        makeCurrent();
        assertSame(RegistrationResult.Ticket.INSTANCE, schedule());
    }

    private RegistrationResult check() {
        return controller.performRegistration(new LicenseBlob("AB12CD34EF56GH78", "0123456789ABCDEF", RegCodec.INSTANCE),
                "user@mail.example", null, null, new LicenseConfig(app));
    }

    private RegistrationResult schedule() {
        // Always NOON's UTC date, even after a test has moved the clock to the evening.
        controller.currentDate = LocalDate.ofInstant(NOON, ZoneOffset.UTC);
        List<RegistrationResult> emitted = new ArrayList<>();
        // Records each emitted result; the size check below fails if the flow emits none or more
        // than one.
        FlowCollector<RegistrationResult> collector = (value, cont) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        };
        LicenseBlob ticket = new LicenseBlob("AB12CD34EF56GH78", "0123456789ABCDEF", RegCodec.INSTANCE);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> VerifyRequestFlowCoroutineKt.verifyRequestFlow(
                    collector, controller, ticket, "user@mail.example", ticket, "user@mail.example", new LicenseConfig(app), cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(1, emitted.size());
        return emitted.get(0);
    }

    private void makeCurrent() {
        // Builds an entry for this package's LatinIME service, lists it as enabled and makes it
        // the default input method in secure settings.
        InputMethodInfo imi = new InputMethodInfo(app.getPackageName(), app.getPackageName() + ".LatinIME", "ime", null);
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(List.of(imi));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imi.getId());
    }
}
