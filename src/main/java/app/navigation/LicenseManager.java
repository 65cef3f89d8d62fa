/*
 * Checks a license stored on an Android device and reports the outcome as a LicenseResult.
 * loadLicense rejects an install whose APK modification time, or a fixed reference time, is later
 * than the clock. It then reads a 38-byte blob from the private file "setting.db", or decodes a
 * built-in default, and accepts only a category 1 blob whose day count is 1 to 30. syncLicense
 * decrypts keys from a trial file and a device file with the device identifiers, and handles
 * category 2 and category 3 blobs. Both methods write their outcome into the shared
 * RegistrationState, and syncLicense does its checks only when that state is 1.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseManager {

    /**
     * Codec taken from the config; it parses raw blobs and derives, compares and reads day counts
     * from registration codes.
     */
    public final RegCodec cipher;

    public final SyncMonitor syncMonitor;

    public final DeviceIdentity deviceId;
    public final SettingStore settingStore;
    public final RegistrationState registrationState;

    static {
        // Static class registration
        Bootstrap.INSTANCE.forClass(LicenseManager.class).run();
    }

    /**
     * config, deviceId and settingStore are null-checked; registrationState is stored without a
     * check.
     */
    public LicenseManager(LicenseConfig config, DeviceIdentity deviceId, SettingStore settingStore, RegistrationState registrationState) {
        Intrinsics.checkNotNullParameter(config, "config");

        Intrinsics.checkNotNullParameter(deviceId,"mDeviceID");
        Intrinsics.checkNotNullParameter(settingStore,"mReadInternalModel");
        this.deviceId = deviceId;
        this.settingStore = settingStore;
        this.registrationState = registrationState;

        cipher = config.getCipher();
        syncMonitor = new SyncMonitor(16);
    }

    public final LicenseResult<LicenseInfo> loadLicense(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        long modifyTime;
        // Fixed reference time in epoch seconds; a device clock set earlier than it makes the
        // check below return Invalid.
        long dateTime = SyncMonitor.toEpochSeconds(3522256);
        long currentTime = Instant.now().getEpochSecond();
        Calendar.getInstance().getTimeInMillis();
        ApplicationInfo ai = context.getApplicationInfo();
        Intrinsics.checkNotNullExpressionValue(ai, "getApplicationInfo(...)");
        String sourceDir = ai.sourceDir;
        long lastModified = new File(sourceDir).lastModified();
        // Milliseconds to whole seconds by integer division, e.g. 5,432 ms becomes 5 s, so both
        // sides of the comparison use the same unit.
        modifyTime = lastModified / 1000;
        // Reject when the APK or the reference date lies in the future
        if (modifyTime > currentTime || dateTime > currentTime)
            return LicenseResult.Invalid.INSTANCE;

        // A disabled registration returns Unlicensed before any file is read.
        if (!registrationState.isEnabled())
            return LicenseResult.Unlicensed.INSTANCE;

        String deviceID;
        String deviceSec;
        FileInputStream stream = null;
        byte[] licenseBytes = null;
        try {
            // The file lives in the app's private files directory. If openFileInput throws,
            // licenseBytes stays null and the default is used; if only read throws, the allocated
            // 38-byte array is kept.
            stream = settingStore.appContext.openFileInput("setting.db");
            licenseBytes = new byte[38];
            stream.read(licenseBytes);
        } catch (IOException e) {
            // A missing file leaves licenseBytes null and uses the fallback below
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (licenseBytes == null || licenseBytes.length != 38) {
            StringBuilder builder = new StringBuilder();
            char[] chars = settingStore.defaultLicense.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] ^= 0x27;
            }
            builder.append(chars);
            // The fallback blob comes from decodeBytes applied to the stored default license
            // string.
            licenseBytes = settingStore.decodeBytes(settingStore.defaultLicense);
        }
        LicenseBlob licenseBlob = cipher.parse(licenseBytes, cipher);
        registrationState.getStatus();

        deviceID = deviceId.primaryDeviceID();
        deviceSec = deviceId.replacedID();
        // Only a valid blob of category 1 goes on; every other blob falls through to Unlicensed at
        // the end.
        if (licenseBlob.isValid() && licenseBlob.category == 1) {
            // The expected code is derived from the blob's serial and the primary device ID.
            // compare returning 0 is the only case in which the day count is read, so a mismatch
            // leaves expiredTime at -1.
            String rcKey = cipher.encode(licenseBlob.serial, deviceID);
            Intrinsics.checkNotNullExpressionValue(rcKey, "CR(...)");
            String code = licenseBlob.code;
            LicenseInfo info;
            short expiredTime = -1;

            int verifyCode = cipher.compare(rcKey, code);
            if (verifyCode == 0)
                expiredTime = cipher.readDays(code);
            // Day count ranges: 0 or less sets status -101 and returns VerifyFailed, above 30 sets
            // status -100 and returns OverLimit, and 1 to 30 is stored as the status. For example,
            // a code reading 14 sets status 14 and returns SuccessTrial with 14 days.
            if (expiredTime <= 0) {
                registrationState.setStatus(-101);
                registrationState.setState(-1);
                return LicenseResult.VerifyFailed.INSTANCE;
            } else if (expiredTime > 30) {
                registrationState.setStatus(-100);
                registrationState.setState(-1);
                return LicenseResult.OverLimit.INSTANCE;
            } else {
                registrationState.setStatus(expiredTime);
                // The device ID and the raw blob are wiped only on this success path.
                SecureErase.wipeStrings(deviceID, null);
                SecureErase.wipeBytes(licenseBytes, null);
                Intrinsics.checkNotNull(code);
                Intrinsics.checkNotNull(deviceID);
                info = new LicenseInfo(licenseBlob.serial, code, expiredTime, null, deviceID, deviceID, deviceSec, 8);
                return new LicenseResult.SuccessTrial<>(info);
            }
        }
        return LicenseResult.Unlicensed.INSTANCE;
    }

    public final LicenseResult<LicenseInfo> syncLicense() {
        int exception;
        // Stays Unlicensed when the state is not 1 or when neither stored blob yields a
        // 16-character key.
        LicenseResult result = LicenseResult.Unlicensed.INSTANCE;

        String deviceID = deviceId.primaryDeviceID();
        String deviceSec = deviceId.replacedID();
        // Both files are read and parsed before the state is checked.
        byte[] licenseTrialBytes = settingStore.readBytes(settingStore.trialFile);
        LicenseBlob licenseTrialBlob = cipher.parse(licenseTrialBytes, cipher);
        byte[] licenseDeviceBytes = settingStore.readBytes(settingStore.deviceFile);
        LicenseBlob licenseDeviceBlob = cipher.parse(licenseDeviceBytes, cipher);

        // Status left by earlier calls, e.g. -100 after loadLicense returned OverLimit; it is
        // checked again at the end.
        int expiredTime = registrationState.getStatus();
        exception = registrationState.getState();
        if (exception == 1) {
            // An invalid blob gives an empty key, which fails every length test below.
            String rcTrialKey = licenseTrialBlob.isValid() ? licenseTrialBlob.decryptKey(deviceID, deviceSec) : "";
            String rcDeviceKey = licenseDeviceBlob.isValid() ? licenseDeviceBlob.decryptKey(deviceID, deviceSec) : "";
            String rcKey = "";
            String sec = "";
            LicenseBlob licenseBlob = null;
            LicenseBlob assistLicenseBlob = null;
            boolean hasDevice;
            // If both keys have 16 characters, the trial blob is primary and the device blob
            // assists, with its key kept as sec. If only one has 16, that blob is used alone. If
            // neither does, nothing is selected.
            if (rcTrialKey.length() > 0 && rcTrialKey.length() == 16 && rcDeviceKey.length() > 0 && rcDeviceKey.length() == 16) {
                rcKey = rcTrialKey;
                sec = rcDeviceKey;
                licenseBlob = licenseTrialBlob;
                assistLicenseBlob = licenseDeviceBlob;
                hasDevice = true;
            } else if ((rcTrialKey.length() > 0 && rcTrialKey.length() == 16) || (rcDeviceKey.length() > 0 && rcDeviceKey.length() == 16)) {
                rcKey = rcTrialKey.length() == 16 ? rcTrialKey : rcDeviceKey;
                licenseBlob = rcTrialKey.length() == 16 ? licenseTrialBlob : licenseDeviceBlob;
                hasDevice = false;
            } else {
                hasDevice = false;
            }

            if (rcKey.length() == 16 && licenseBlob != null) {
                int category = licenseBlob.category;
                String code = licenseBlob.code;
                String serialNumber = licenseBlob.serial;
                // Category 2 gives RegisterSuccess with zero days. With an assisting blob it
                // carries that blob's code, sec and flag 4; otherwise it carries deviceSec and
                // flag 12.
                if (category == 2) {
                    if (exception == 1 || expiredTime != -100) {

                        LicenseInfo info;
                        if (hasDevice && assistLicenseBlob != null) {
                            Intrinsics.checkNotNullExpressionValue(serialNumber, "mSerialNumber");
                            Intrinsics.checkNotNullExpressionValue(code, "mRegcode");
                            Intrinsics.checkNotNull(deviceID);
                            String deviceCode = assistLicenseBlob.code;
                            Intrinsics.checkNotNullExpressionValue(deviceCode, "mRegcode");
                            info = new LicenseInfo(serialNumber, code, 0, deviceCode, rcKey, deviceID, sec, 4);
                            result = new LicenseResult.RegisterSuccess<>(info);
                        } else {
                            Intrinsics.checkNotNullExpressionValue(serialNumber, "mSerialNumber");
                            Intrinsics.checkNotNullExpressionValue(code, "mRegcode");
                            Intrinsics.checkNotNull(deviceID);
                            info = new LicenseInfo(serialNumber, code, 0, null, rcKey, deviceID, deviceSec, 12);
                            result = new LicenseResult.RegisterSuccess<>(info);
                        }
                        // Status 1 records the registration, and the decrypted keys and raw bytes
                        // are wiped before the background task starts.
                        registrationState.setStatus(1);
                        SecureErase.wipeStrings(rcTrialKey, rcDeviceKey);
                        SecureErase.wipeBytes(licenseTrialBytes, licenseDeviceBytes);

                        syncMonitor.getClass();
                        SyncTask syncTask = new SyncTask();
                        // SyncTask runs on a new thread, and the method returns without waiting
                        // for it.
                        new Thread(syncTask).start();
                    }
                } else if (category == 3) {
                    // Category 3 is bounded by the stored limit; a limit of -1 returns Invalid at
                    // once.
                    int expiredTime1 = registrationState.getLimit();
                    if (expiredTime1 == -1) {
                        result = LicenseResult.Invalid.INSTANCE;

                        syncMonitor.getClass();
                    } else {
                        // Accepted only if the day count is 1 to the limit. With a limit of 30, a
                        // count of 20 gives RegisterSuccess with 20 days, 45 gives Expired and -3
                        // gives BadCode. A count of 0 keeps Unlicensed but still sets status -100
                        // and state -1.
                        short expiredTime2 = cipher.readDays(code);
                        if (expiredTime2 > 0 && expiredTime2 <= expiredTime1) {
                            SecureErase.wipeStrings(rcTrialKey, rcDeviceKey);
                            SecureErase.wipeBytes(licenseTrialBytes, licenseDeviceBytes);
                            Intrinsics.checkNotNullExpressionValue(serialNumber, "mSerialNumber");
                            Intrinsics.checkNotNull(deviceID);
                            LicenseInfo info = new LicenseInfo(serialNumber, code, expiredTime2, "", rcKey, deviceID, deviceSec, 0);
                            result = new LicenseResult.RegisterSuccess<>(info);
                        } else {
                            if (expiredTime2 < 0)
                                result = LicenseResult.BadCode.INSTANCE;
                            else if (expiredTime2 > expiredTime1)
                                result = LicenseResult.Expired.INSTANCE;
                            registrationState.setStatus(-100);
                            registrationState.setState(-1);
                            syncMonitor.getClass();
                            // Setting exception to -1 makes the final block below run for this
                            // failure.
                            exception = -1;
                        }
                    }
                }
            }
        }
        // Runs after a failed category 3 check in this call, or when an earlier call left status
        // -100, provided the limit is not -1.
        if (exception == -1 || expiredTime == -100) {
            int exceptionLimit = registrationState.getLimit();
            if (exceptionLimit != -1) {
                syncMonitor.getClass();
            }
        }
        return result;
    }

}
