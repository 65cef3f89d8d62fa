/*
 * Picks a speech recognition service and creates an Android SpeechRecognizer for it. The target
 * component comes from the custom service when useCustomService is set. Otherwise it comes from
 * the configured default service, or from the system's secure voice_recognition_service setting
 * when that default is blank. The installed RecognitionService implementations are then scanned to
 * see whether the target's package is present and to keep another service as a fallback. When a
 * custom service string is set, checks raise typed exceptions that are caught at once and only
 * reported with diagnostic context, so they never stop creation.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoiceRecognizerFactory {
    /**
     * Package names that the installed recognition services are compared against when judging
     * whether every service comes from a known vendor.
     */
    public static final String BIXBY_PACKAGE;
    public static final String HONOR_PACKAGE;
    public static final String HONOR_PACKAGE_2;
    public static final String XIAOMI_PACKAGE;

    static {
        CollectionsKt.listOf(new String[]{"cmn-Hant-TW", "zh-Hant-TW", "zh-TW"});
        BIXBY_PACKAGE = "com.samsung.android.bixby.agent";
        CollectionsKt.listOf(new String[]{"cmn-Hant-TW", "zh-Hant-TW", "zh-TW"});
        XIAOMI_PACKAGE = "com.xiaomi.mibrain.speech";
        CollectionsKt.listOf(new String[]{"cmn-Hant-TW", "zh-Hant-TW", "zh-TW"});
        HONOR_PACKAGE = "com.hihonor.magicvoice";
        CollectionsKt.listOf(new String[]{"cmn-Hant-TW", "zh-Hant-TW", "zh-TW"});
        HONOR_PACKAGE_2 = "com.hihonor.magicvoice";
    }

    public static SpeechRecognizer createRecognizer(Context context, VoiceConfig voiceData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(voiceData, "voiceData");
        final boolean useCustomService = voiceData.useCustomService;
        final VoiceSettings settings = voiceData.settings;
        ComponentName recognizerComponent;
        if (useCustomService) {
            final String customService = settings.customService;
            // With no usable custom string (null, empty, or not a flattened package/class name
            // that unflattenFromString can parse), the target stays null and the method returns
            // null without scanning services.
            if (customService == null || customService.length() == 0 || (recognizerComponent = ComponentName.unflattenFromString(customService)) == null) {
                recognizerComponent = null;
            }
        } else {
            String defaultService;
            // isBlank also covers the empty case, so a whitespace-only default falls through to
            // the system setting as well.
            if (settings.defaultService.length() == 0 || StringsKt.isBlank(settings.defaultService)) {
                Log.i("bance", "d isDefault");
                String secureSetting;
                try {
                    // A failure while reading the secure setting is reported and then treated the
                    // same as an absent setting.
                    secureSetting = Settings.Secure.getString(context.getContentResolver(), "voice_recognition_service");
                } catch (Exception e) {
                    ErrorReporter.logException(e);
                    secureSetting = null;
                }
                recognizerComponent = secureSetting != null && secureSetting.length() != 0 && (recognizerComponent = ComponentName.unflattenFromString(secureSetting)) != null ? recognizerComponent : null;
            } else {
                Log.i("bance", "not default ".concat(defaultService = settings.defaultService));
                // An unparsable non-blank default yields null here, and the system setting is not
                // consulted as a second try.
                ComponentName parsedComponent = defaultService.length() == 0 ? null : ComponentName.unflattenFromString(defaultService);
                if (parsedComponent != null) {
                    Log.i("bance", "d null");
                    recognizerComponent = parsedComponent;
                } else {
                    recognizerComponent = null;
                }
            }
        }
        if (recognizerComponent != null) {
            // Every service handling the standard RecognitionService intent is listed, because the
            // scan below needs the whole list, not only the target.
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), PackageManager.MATCH_ALL);
            Intrinsics.checkNotNullExpressionValue(services, "queryIntentServices(...)");
            ComponentName fallbackComponent = null;
            // Stays true only while each listed package is one of the four known vendor packages,
            // and is also true for an empty list.
            boolean allKnownVendors = true;
            final StringBuilder stringBuilder = new StringBuilder();
            boolean targetInstalled = false;
            if (!services.isEmpty()) {
                int index = 0;
                for (Object next : services) {
                    final int nextIndex = index + 1;
                    // Reachable only after the int counter wraps past Integer.MAX_VALUE entries;
                    // it throws instead of going on with a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final ResolveInfo applicationInfo = (ResolveInfo) next;
                    if (!Intrinsics.areEqual(applicationInfo.serviceInfo.packageName, BIXBY_PACKAGE) && !Intrinsics.areEqual(applicationInfo.serviceInfo.packageName, HONOR_PACKAGE_2) && !Intrinsics.areEqual(applicationInfo.serviceInfo.packageName, XIAOMI_PACKAGE) && !Intrinsics.areEqual(applicationInfo.serviceInfo.packageName, "com.google.android.googlequicksearchbox")) {
                        allKnownVendors = false;
                    }
                    stringBuilder.append(applicationInfo.serviceInfo.packageName).append('\n');
                    // Matching is by package only, so a target whose class name differs from the
                    // installed service still counts as installed. Each non-matching service
                    // overwrites the fallback, leaving the last one in query order.
                    if (applicationInfo.serviceInfo.packageName.equals(recognizerComponent.getPackageName())) {
                        targetInstalled = true;
                    } else {
                        fallbackComponent = new ComponentName(applicationInfo.serviceInfo.packageName, applicationInfo.serviceInfo.name);
                    }
                    index = nextIndex;
                }
            }
            try {
                // This runs on the custom service string even when useCustomService was false.
                // With one installed service, any target package other than com.google.android.tts
                // raises an exception; with two or more, an unknown vendor or a non-tts target
                // does; with none, nothing is raised.
                if (settings.customService.length() > 0) {
                    if (services.size() == 1) {
                        if (Intrinsics.areEqual(recognizerComponent.getPackageName(), XIAOMI_PACKAGE)) {
                            throw new BixbyAgentException("");
                        }
                        if (Intrinsics.areEqual(recognizerComponent.getPackageName(), BIXBY_PACKAGE)) {
                            throw new XiaomiServiceException("");
                        }
                        if (Intrinsics.areEqual(recognizerComponent.getPackageName(), HONOR_PACKAGE)) {
                            throw new HonorServiceException("");
                        }
                        if (Intrinsics.areEqual(recognizerComponent.getPackageName(), "com.google.android.googlequicksearchbox")) {
                            throw new GoogleSearchException("");
                        }
                        if (!Intrinsics.areEqual(recognizerComponent.getPackageName(), "com.google.android.tts")) {
                            String packageName = recognizerComponent.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            throw new UnknownServiceException(packageName, 0);
                        }
                    } else if (services.size() >= 2) {
                        // Example: services tts and com.xiaomi.mibrain.speech with target tts give
                        // allKnownVendors false, since tts is not among the four, so this throws
                        // and the report is logged; creation still uses the tts component
                        // afterwards.
                        if (!allKnownVendors) {
                            throw new AmbiguousServiceException("");
                        }
                        if (!Intrinsics.areEqual(recognizerComponent.getPackageName(), "com.google.android.tts")) {
                            String packageName = recognizerComponent.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            throw new UnexpectedServiceException(packageName);
                        }
                    }
                }
            } catch (Exception e) {
                // The language, the installed package list, the target component and the first
                // listed service are reported before the exception itself, so each report carries
                // the device context.
                ErrorReporter.logMessage("voice current lang : " + voiceData.language());
                ErrorReporter.logMessage(stringBuilder.toString());
                ErrorReporter.logMessage("voice recnongition one ".concat(recognizerComponent.toString()));
                // services.get(0) is only read when the list is non-empty.
                if (!services.isEmpty()) {
                    ErrorReporter.logMessage("voice recnongition t " + ((ResolveInfo) services.get(0)).serviceInfo.packageName);
                }
                ErrorReporter.logException(e);
            }
            stringBuilder.setLength(0);
            // When the chosen package is installed, the chosen component is used; otherwise the
            // fallback, which may be null, is passed explicitly.
            if (targetInstalled) {
                return SpeechRecognizer.createSpeechRecognizer(context, recognizerComponent);
            }
            // Reached only when the target's package is absent, so every listed service was a
            // candidate and the fallback is null only if no service was listed at all.
            return SpeechRecognizer.createSpeechRecognizer(context, fallbackComponent);
        }
        return null;
    }
}
