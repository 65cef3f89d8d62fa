/*
 * Turns a server reply to a serial-number request into a LicenseResult and stores what it accepts.
 * checkRegistration is the entry point: it calls resetAll on the store, runs the request, and
 * sends a SerialResponse to validateRegCode and a RegResponse to register and then
 * finishRegistration, or maps a server error code through resultForCode or resultForLegacyCode.
 * The accepting paths write blobs built by the shared RegCodec through the SettingStore and set
 * days and flags in the RegistrationState, and finishRegistration also starts SyncTask threads.
 * Most failure texts are string resources with a short tag such as Er-6 or RX- appended, so the
 * failing branch can be told apart.
 */
package app.navigation;

import android.content.Context;
import kotlin.LazyKt;
import shared.StringLookup;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Calendar;

public class RegistrationManager {
    public final Context context;
    public final DeviceIdentity deviceId;
    public final SettingStore fileStore;
    public final RegistrationState regPreferences;
    public SyncMonitor monitor;
    /**
     * Shared RegCodec instance used to encode a serial with a device id, compare codes, read day
     * counts out of a code and build the byte blobs that get written to storage.
     */
    public final RegCodec codec;

    public RegistrationManager(
        Context context,
        DeviceIdentity mDeviceID,
        SettingStore mReadInternalModel,
        RegistrationState mRegPreferenc
    ) {
        // Each of the four collaborators is checked here, so a null argument throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDeviceID, "mDeviceID");
        Intrinsics.checkNotNullParameter(mReadInternalModel, "mReadInternalModel");
        Intrinsics.checkNotNullParameter(mRegPreferenc, "mRegPreferenc");
        this.context = context;
        this.deviceId = mDeviceID;
        this.fileStore = mReadInternalModel;
        this.regPreferences = mRegPreferenc;
        LazyKt.lazy(new NoOpCallback(0));
        this.monitor = new SyncMonitor(16);
        this.codec = RegCodec.INSTANCE;
        this.monitor = new SyncMonitor(16);
    }

    /**
     * 依伺服器回傳的錯誤碼對應到本地化的結果（序號回應路徑）。
     */
    public static LicenseResult resultForCode(int code, Context context) {
                // The server code is compared with string resource ids, in this order, and the
                // first match decides the result; r18 gets the r10 text with the tag Er-7c
                // appended.
                if (code == R.string.r18) {
                    return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r10), "Er-7c"));
                }
                if (code == R.string.r17) {
                    String string = context.getString(R.string.r9);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return new LicenseResult.Message(string);
                }
                if (code == R.string.r19) {
                    String string2 = context.getString(R.string.r11);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return new LicenseResult.Message(string2);
                }
                if (code == R.string.r20) {
                    String string3 = context.getString(R.string.r12);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    return new LicenseResult.Message(string3);
                }
                if (code == R.string.r21) {
                    String string4 = context.getString(R.string.r2);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    return new LicenseResult.Message(string4);
                }
                // r24 carries no text, so the caller gets the shared Warning instance.
                if (code == R.string.r24) {
                    return LicenseResult.Warning.INSTANCE;
                }
                if (code == R.string.r22) {
                    String string5 = context.getString(R.string.r12c);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    return new LicenseResult.Alert(string5);
                }
                if (code == R.string.r33) {
                    String string6 = context.getString(R.string.r12b);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    return new LicenseResult.Alert(string6);
                }
                // r30 gives Error(0) here, while resultForLegacyCode gives Error(-9) for the same
                // code.
                if (code == R.string.r30) {
                    return new LicenseResult.Error(0);
                }
                // Any unmatched code is itself used as a string resource id and shown after the
                // prefix "XX "; getString throws if no such resource exists.
                return new LicenseResult.Alert(Intrinsics.stringPlus("XX ", context.getString(code)));
    }

    /**
     * 依伺服器回傳的錯誤碼對應到本地化的結果（註冊回應路徑）。
     */
    public static LicenseResult resultForLegacyCode(int code, Context context) {
                // Differs from resultForCode in three places: r22 gives an Alert with the r12 text
                // instead of r12c, r23 is matched with the r12a text, and r33 has no case of its
                // own, so it falls through to the "XX " branch.
                if (code == R.string.r18) {
                    return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r10), "Er-7c"));
                }
                if (code == R.string.r22) {
                    String string2 = context.getString(R.string.r12);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return new LicenseResult.Alert(string2);
                }
                if (code == R.string.r23) {
                    String string3 = context.getString(R.string.r12a);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    return new LicenseResult.Alert(string3);
                }
                if (code == R.string.r17) {
                    String string4 = context.getString(R.string.r9);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    return new LicenseResult.Message(string4);
                }
                if (code == R.string.r19) {
                    String string5 = context.getString(R.string.r11);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    return new LicenseResult.Message(string5);
                }
                if (code == R.string.r20) {
                    String string6 = context.getString(R.string.r12);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    return new LicenseResult.Message(string6);
                }
                if (code == R.string.r21) {
                    String string7 = context.getString(R.string.r2);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    return new LicenseResult.Message(string7);
                }
                if (code == R.string.r24) {
                    return LicenseResult.Warning.INSTANCE;
                }
                // The legacy path reports r30 as Error(-9).
                if (code == R.string.r30) {
                    return new LicenseResult.Error(-9);
                }
                return new LicenseResult.Alert(Intrinsics.stringPlus("XX ", context.getString(code)));
    }

    /**
     * Chooses which code and device id to use. An empty regCode means the secondary code is paired
     * with replacedID(), otherwise regCode is paired with primaryDeviceID(). The chosen device id
     * must be exactly 16 characters long. The pair, plus a LicenseBlob built from the serial and
     * that code, goes to finishRegistration, where deviceKey arrives as the parameter named
     * registrationCode.
     */
    public LicenseResult<LicenseInfo> register(String newP, RegResponse response) {
        Intrinsics.checkNotNullParameter(newP, "newP");
        Intrinsics.checkNotNullParameter(response, "response");
        int length = response.regCode.length();
        RegCodec regCodec = this.codec;
        DeviceIdentity deviceIdentity = this.deviceId;
        Context context = this.context;
        String deviceKey;
        String regCode;
        LicenseBlob licenseBlob;
        if (length == 0) {
            String secondaryCode = response.secondaryCode;
            // Both codes empty leaves nothing to register, so the r27 text is returned with the
            // tag Er-6.
            if (secondaryCode == null || secondaryCode.length() == 0) {
                return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r27), "Er-6"));
            }
            deviceKey = deviceIdentity.replacedID();
            regCode = response.secondaryCode;
            Intrinsics.checkNotNull(regCode);
            // The tags Er-7b and Er-7a tell whether the replaced id or the primary id failed the
            // 16-character check.
            if (deviceKey.length() != 16) {
                return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r10), "Er-7b"));
            }
            String string = response.secondaryCode;
            Intrinsics.checkNotNull(string);
            licenseBlob = new LicenseBlob(
                newP,
                string,
                regCodec);
        } else {
            deviceKey = deviceIdentity.primaryDeviceID();
            regCode = response.regCode;
            if (deviceKey.length() != 16) {
                return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r10), "Er-7a"));
            }
            licenseBlob = new LicenseBlob(
                newP,
                response.regCode,
                regCodec);
        }
        return finishRegistration(licenseBlob, regCode, deviceKey, newP, response);
    }

    public final LicenseResult<LicenseInfo> checkRegistration(String sn, RegistrationRequest request) {
        Intrinsics.checkNotNullParameter(sn, "sn");

        // resetAll runs before the connectivity check, so it happens even when the method then
        // returns NoConnection or any failure.
        this.fileStore.resetAll();
        Context context = this.context;

        if (!NetworkUtils.isConnected(context)) {
            return LicenseResult.NoConnection.INSTANCE;
        }

        // The request runs inline, and the kind of ResultState picks the outcome: Success is
        // inspected by payload type, Failed and Error become messages, and any other state gives
        // the r2 text tagged Er-2.
        ResultState<ServerResponse> resultState = request.execute(false);
        if (resultState instanceof ResultState.Success) {
            ServerResponse responseData = ((ResultState.Success<ServerResponse>) resultState).data;

            // SerialResponse is tested before RegResponse. A non-empty regCode goes to
            // validateRegCode, and an empty one means the reply carries only an error code.
            if (responseData instanceof SerialResponse) {
                if (responseData.regCode.length() == 0) {
                    int code = responseData.code;
                    // Positive codes are resolved as resource ids. Zero or a negative code, for
                    // example -3, produces the r2 text followed by " RX--3".
                    if (code > 0) {
                        return resultForCode(code, context);
                    }
                    // 錯誤碼非正值時附上 RX- 碼
                    return new LicenseResult.Message(context.getString(R.string.r2) + " RX-" + code);
                }

                return validateRegCode(sn, responseData.regCode);
            }

            if (responseData instanceof RegResponse) {
                // A RegResponse counts as an error only when both regCode and secondaryCode are
                // empty. If either one is present, it goes to register, which handles the two
                // cases.
                if (responseData.regCode.length() == 0) {
                    String secondaryCode = ((RegResponse) responseData).secondaryCode;
                    if (secondaryCode == null || secondaryCode.length() == 0) {
                        int code = responseData.code;
                        if (code > 0) {
                            return resultForLegacyCode(code, context);
                        }
                        // 錯誤碼非正值時附上 RX- 碼
                        return new LicenseResult.Message(context.getString(R.string.r2) + " RX-" + code);
                    }
                }
                return register(sn, (RegResponse) responseData);
            }

            // A Success payload of any other type is reported as Invalid.
            return LicenseResult.Invalid.INSTANCE;
        }

        if (resultState instanceof ResultState.Failed) {
            return new LicenseResult.Message(ErrorMessages.describe(context, ((ResultState.Failed) resultState).cause));
        }

        if (resultState instanceof ResultState.Error) {
            String errMsg = ((ResultState.Error) resultState).message;
            // A null message from the Error state throws here instead of being shown; otherwise it
            // is appended after the r2 and r29 texts.
            Intrinsics.checkNotNullParameter(errMsg, "error");
            return new LicenseResult.Message(Intrinsics.stringPlus(Intrinsics.stringPlus(context
                            .getString(R.string.r2), context.getString(R.string.r29)), errMsg));
        }

        return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r2), "Er-2"));
    }

    /**
     * A code is stored here only when it is a trial code. The serial must be 16 characters and the
     * code non-empty for any mode to be chosen, and only mode 1, from isTrialSerial, continues.
     * Modes 0, 2 and 3 end in an empty Message.
     */
    public final LicenseResult<LicenseInfo> validateRegCode(String serial, String registrationCode) {
        RegCodec regCodec = this.codec;
        Intrinsics.checkNotNull(regCodec);
        DeviceIdentity deviceIdentity = this.deviceId;
        // combinedLicense is the code expected for this serial on this device's primary id, and
        // the trial code must compare equal to it.
        String combinedLicense = regCodec.encode(serial, deviceIdentity.primaryDeviceID());
        int mode = 0;
        if (serial.length() != 16 || registrationCode.isEmpty()) {
            // mode 維持 0
        } else if (LicenseBlob.isTrialSerial(serial)) {
            mode = 1;
        } else if (LicenseBlob.serialType(serial) == 1) {
            regCodec.readDays(registrationCode);
            mode = 3;
        } else if (LicenseBlob.serialType(serial) == 0) {
            regCodec.readDays(registrationCode);
            mode = 2;
        }
        if (mode == 1) {
            // compare returning 0 means the codes match. Only then is the day count read from the
            // code; otherwise code becomes -1.
            short code = regCodec.compare(combinedLicense, registrationCode) == 0
                    ? regCodec.readDays(registrationCode) : -1;
            // Accepted day counts run from 1 to 30. A mismatch (-1), 0 or 31 all give Invalid.
            if (code <= 0 || code > 30) {
                return LicenseResult.Invalid.INSTANCE;
            }

            RegistrationState registrationState = this.regPreferences;
            // The trial days are fixed at 30 whatever day count the code holds, and the check flag
            // is set to 1; finishRegistration later sets that flag to -1.
            registrationState.setTrialDays(30);
            registrationState.setCheckFlag(1);

            byte[] buffer = regCodec.buildBlob(serial, registrationCode);
            SettingStore settingStore = this.fileStore;
            // The same blob goes to setting.db in app storage and to the decoded external path.
            settingStore.writeFile("setting.db", buffer);
            // 解出以 XOR 0x27 保存的外部路徑
            StringBuilder builder = new StringBuilder();
            char[] chars = settingStore.externalPath.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] ^= 0x27;
            }
            settingStore.writeToPath(builder.append(chars).toString(), buffer);

            String primaryDeviceId = deviceIdentity.primaryDeviceID();
            Intrinsics.checkNotNullExpressionValue(primaryDeviceId, "primaryDeviceID(...)");

            String replacedDeviceId = deviceIdentity.primaryDeviceID();
            Intrinsics.checkNotNullExpressionValue(replacedDeviceId, "primaryDeviceID(...)");

            // Both device id fields receive primaryDeviceID(), and the day count read from the
            // code is passed as the third argument.
            LicenseInfo licenseInfo2 = new LicenseInfo(serial, registrationCode, code, null, primaryDeviceId, replacedDeviceId, null, 72);

            return new LicenseResult.SuccessTrial<>(licenseInfo2);
        }

        return new LicenseResult.Message("");
    }

    /**
     * Checks the blob against the encoding of the serial with the device id, then branches on the
     * blob's type. Type 2 depends only on today's day against the package file's modification day.
     * Type 3 also needs the server's day and the code's day count. Any other type fails.
     * setting.db is then deleted, and for type 2, or type 3 with an accepted count, the codes are
     * written back and RegistrationState is marked registered.
     */
    public final LicenseResult<LicenseInfo> finishRegistration(
        LicenseBlob tempLicense,
        String regCode,
        String registrationCode,
        String newP,
        RegResponse response
    ) {
        Intrinsics.checkNotNullParameter(regCode, "regCode");
        Intrinsics.checkNotNullParameter(newP, "newP");
        Intrinsics.checkNotNullParameter(response, "response");

        RegCodec regCodec = this.codec;
        String responseData = regCodec.encode(newP, registrationCode);
        // This "00" message is returned only when verify rejects the blob.
        LicenseResult.Message failureResult = new LicenseResult.Message("00");
        Context context = this.context;

        // A null blob is reported with the r27 text tagged Er-8a before any check.
        if (tempLicense == null) {
            String responseData2 = context.getString(R.string.r27);
            return new LicenseResult.Message(Intrinsics.stringPlus(responseData2, "Er-8a"));
        }

        if (tempLicense.verify(responseData)) {
            int serverType = tempLicense.type;
            RegistrationState registrationState = this.regPreferences;

            short code;
            LicenseResult licenseResult;
            if (serverType == 2) {
                // 以天為單位比較目前時間與安裝檔的修改時間
                long cx = Calendar.getInstance().getTimeInMillis();
                // Both times are cut down to whole days since the epoch. For example,
                // 1,700,000,000,000 ms becomes 1,700,000,000 s, then 472,222 h, then day 19,675,
                // so only the calendar day is compared.
                long sl = cx / 1000;
                long dateOfServer = sl / 3600 / 24;

                File file = new File(context.getApplicationInfo().sourceDir);
                long lastModified = (file.lastModified() / 1000) / 3600 / 24;
                // A current day earlier than the package file's modification day clears the state,
                // sets remaining days to -1 and chooses the r13 text.
                if (dateOfServer < lastModified) {
                    registrationState.clear();
                    registrationState.setRemainingDays(-1);
                    String string = context.getString(R.string.r13);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    licenseResult = new LicenseResult.Message(string);
                    code = -1;
                } else {
                    Intrinsics.checkNotNull(responseData);
                    licenseResult = new LicenseResult.RegisterSuccess<>(new LicenseInfo(newP, responseData, 0, null, registrationCode, registrationCode, null, 76));
                    code = -1;
                }
            } else if (serverType == 3) {
                // day is compared with the local day, and myDay is the value stored as the server
                // day when that check passes.
                int day = response.day;
                int myDay = response.myDay;
                // The day count embedded in the registration code is the starting value. The
                // server-day check below can override it.
                code = regCodec.readDays(regCode);
                long nowMillis = Calendar.getInstance().getTimeInMillis();
                long dateOfServer = ((nowMillis / 1000) / 3600) / 24;
                File file2 = new File(context.getApplicationInfo().sourceDir);
                long lastModified2 = ((file2.lastModified() / 1000) / 3600) / 24;
                // 伺服器日期需在本機日期前後一天內，且不早於安裝日期
                if (day != 0 && day >= dateOfServer - 1 && day <= dateOfServer + 1 && dateOfServer >= lastModified2) {
                    registrationState.setServerDay(myDay);
                } else {
                    registrationState.setServerDay(-1);
                    // 1096 is one above the 1095 limit checked next, so a failed day check always
                    // takes the expired r13 branch.
                    code = 1096;
                }
                // Counts from 1 to 1095 are stored as remaining days and accepted. A count above
                // 1095 gives the r13 text, and zero or negative gives the r12c text, and both set
                // remaining days to -1.
                if (code > 0) {
                    if (code > 1095) {
                        registrationState.setRemainingDays(-1);
                        String string = context.getString(R.string.r13);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        LicenseResult.Message failure = new LicenseResult.Message(string);
                        StringLookup.invalidate(3523074);
                        licenseResult = failure;
                        code = -1;
                    } else {
                        registrationState.setRemainingDays(code);

                        // A SyncTask starts on a new thread here, and another one starts after the
                        // codes are written back, so an accepted type 3 starts two.
                        SyncTask syncTask4 = new SyncTask();
                        new Thread(syncTask4).start();

                        LicenseInfo licenseInfo3 = new LicenseInfo(newP, regCode, code, null, registrationCode, registrationCode, null, 72);
                        licenseResult = new LicenseResult.RegisterSuccess<>(licenseInfo3);
                    }
                } else {
                    registrationState.setRemainingDays(-1);
                    StringLookup.invalidate(3523074);
                    String string = context.getString(R.string.r12c);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    licenseResult = new LicenseResult.Message(string);
                    code = -1;
                }
            } else {
                StringLookup.invalidate(3523074);
                String string = context.getString(R.string.r13);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                licenseResult = new LicenseResult.Message(string);
                code = -1;
            }

            // This deletion runs for every blob that passed verify, before the method decides
            // whether to store new data.
            SettingStore settingStore = this.fileStore;
            File filesDir = settingStore.appContext.getFilesDir();
            new File(filesDir, "setting.db").delete();
            // 解出以 XOR 0x27 保存的外部路徑
            StringBuilder builder = new StringBuilder();
            char[] chars = settingStore.externalPath.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] ^= 0x27;
            }
            builder.append(chars);
            String externalPath = settingStore.externalPath;
            new File(externalPath).delete();

            // Only type 2, or type 3 with a code other than -1, reaches the write-back and returns
            // licenseResult. Every other case returns the r27 text tagged Er-8 instead.
            if (serverType == 3 && code != -1 || serverType == 2) {
                String primaryCode = response.regCode;
                String secondaryCode = response.secondaryCode;
                // There are three storage cases: both codes present calls resetAll and writes
                // both, only regCode goes to the primary slot, and only secondaryCode goes to the
                // secondary slot. Both empty writes nothing but still marks the state registered.
                if (primaryCode.length() == 0 || secondaryCode == null || secondaryCode.length() == 0) {
                    if (primaryCode.length() == 0 || secondaryCode != null && secondaryCode.length() != 0) {
                        if (primaryCode.length() == 0 && secondaryCode != null && secondaryCode.length() != 0) {
                            if (newP.length() == 16 && !secondaryCode.isEmpty() && !LicenseBlob.isTrialSerial(newP)) {
                                if (LicenseBlob.serialType(newP) == 1) {
                                    regCodec.readDays(secondaryCode);
                                } else if (LicenseBlob.serialType(newP) == 0) {
                                    regCodec.readDays(secondaryCode);
                                }
                            }
                            byte[] bytes = regCodec.buildBlob(newP, secondaryCode);
                            settingStore.resetSecondary();
                            settingStore.writeSecondary(bytes);
                        }
                    } else {
                        byte[] bytes = regCodec.buildBlob(newP, primaryCode);
                        settingStore.resetPrimary();
                        settingStore.writePrimary(bytes);
                    }
                } else {
                    byte[] bytes = regCodec.buildBlob(newP, primaryCode);
                    byte[] bytes2 = regCodec.buildBlob(newP, secondaryCode);
                    settingStore.resetAll();
                    settingStore.writePrimary(bytes);
                    settingStore.writeSecondary(bytes2);
                }
                // The registered state is marked by clearing the error count and trial days,
                // setting registered to 1 and the check flag to -1, the opposite of the trial
                // path's 1.
                registrationState.setErrorCount(0);
                registrationState.setTrialDays(0);
                registrationState.setRegistered(1);
                registrationState.setCheckFlag(-1);

                SyncTask syncTask5 = new SyncTask();
                new Thread(syncTask5).start();
                return licenseResult;
            }

            return new LicenseResult.Message(Intrinsics.stringPlus(context.getString(R.string.r27), "Er-8"));
        }
        return failureResult;
    }
}
