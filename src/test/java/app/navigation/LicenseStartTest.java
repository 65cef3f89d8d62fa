/*
 * Checks how a stored licence is loaded and refused. setUp makes an empty file, dated a day back,
 * the app's apk. Tests write licence files built by blob into the files directory and set flags in
 * default shared preferences. They then start SetupAActivity or call a new LicenseManager, and
 * check the result along with the licence_status and registered values left behind.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.galtelio.setup.SetupAActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored licence, loaded when the app starts: each of its refusals. */
@RunWith(RobolectricTestRunner.class)
public class LicenseStartTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        File apk = new File(app.getFilesDir(), "base.apk");
        apk.createNewFile();
        apk.setLastModified(System.currentTimeMillis() - 86_400_000L);
        app.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void aStoredTrialThatDoesNotVerifyIsRefusedAtStart() throws IOException {
        prefs.edit().putInt("check_flag", 1).apply();
        store("setting.db", blob(1));
        // setup() runs the activity's start, and the stored trial is refused there.
        Robolectric.buildActivity(SetupAActivity.class).setup();
        assertEquals(-101, prefs.getInt("licence_status", 0));
        assertEquals(-1, prefs.getInt("registered", 0));
    }

    @Test
    public void theTrialLoadRefusesAFutureApkTimeATrialNotEnabledAndNothingStored() throws IOException {
        LicenseManager manager = manager();
        File apk = new File(app.getApplicationInfo().sourceDir);
        // An apk time a day ahead of now makes the load return Invalid, even with the trial
        // stored.
        apk.setLastModified(System.currentTimeMillis() + 86_400_000L);
        prefs.edit().putInt("check_flag", 1).apply();
        store("setting.db", blob(1));
        assertSame(LicenseResult.Invalid.INSTANCE, manager.loadLicense(app));
        // With the apk back a day in the past, check_flag -1 gives Unlicensed. Flag 1 with
        // setting.db deleted gives Unlicensed too.
        apk.setLastModified(System.currentTimeMillis() - 86_400_000L);
        prefs.edit().putInt("check_flag", -1).apply();
        assertSame(LicenseResult.Unlicensed.INSTANCE, manager.loadLicense(app));
        prefs.edit().putInt("check_flag", 1).apply();
        new File(app.getFilesDir(), "setting.db").delete();
        assertSame(LicenseResult.Unlicensed.INSTANCE, manager.loadLicense(app));
        // Because of the -100 fallback, this holds whether licence_status is -100 or absent.
        assertEquals(-100, prefs.getInt("licence_status", -100));
    }

    @Test
    public void storedPermanentAndDayLimitedBlobsGiveNoKeySoTheSyncStaysUnlicensed() throws IOException {
        prefs.edit().putInt("registered", 1).putInt("remaining_days", 30).apply();
        // Each category is written to both licence files, replacing the previous contents, and a
        // new manager syncs from them.
        for (int category = 2; category <= 3; category++) {
            store("license1", blob(category));
            store("license2", blob(category));
            assertSame(LicenseResult.Unlicensed.INSTANCE, manager().syncLicense());
            assertEquals(-100, prefs.getInt("licence_status", -100));
        }
    }

    private LicenseManager manager() {
        // Fresh collaborators on each call, so nothing carries over from an earlier load.
        return new LicenseManager(new LicenseConfig(app), new DeviceIdentity(app), new SettingStore(app), new RegistrationState(app));
    }

    private static byte[] blob(int category) {
        // All bytes are 0 except three fields: byte 0 holds the category, bytes 2 to 17 the serial
        // in ASCII, and bytes 18 to 33 the code. SIZE must be at least 34 for the copies to fit.
        byte[] bytes = new byte[LicenseBlob.SIZE];
        bytes[0] = (byte) category;
        byte[] serial = "AB12CD34EF56GH78".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(serial, 0, bytes, 2, 16);
        byte[] code = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(code, 0, bytes, 18, 16);
        return bytes;
    }

    private void store(String name, byte[] bytes) throws IOException {
        // Overwrites any file of that name; try-with-resources closes the stream even if the write
        // fails.
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
            out.write(bytes);
        }
    }
}
