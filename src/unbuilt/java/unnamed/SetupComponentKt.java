/*
 * Builds the keyboard setup screen. SetupScreen gathers the context, the lifecycle owner, the
 * launching intent's data URI and two observed view model flags: whether the keyboard is enabled
 * and whether it is selected. It starts a URI-driven effect, requests a set of permissions that
 * depends on the API level and is tied to the lifecycle, and remembers three callbacks. It then
 * passes plain values and those callbacks to SetupContent, which remembers its own layout state
 * and lays out SetupColumnContent with a custom measure policy. Each function registers a restart
 * lambda so that it can recompose alone.
 */
package unnamed;

import common.BasicShapes;
import common.ColorResources;
import common.ComposableLambdas;
import common.ComposeStates;
import common.Composer;
import common.ComposerImpl;
import common.CompositionLocals;
import common.DismissAction;
import common.Effects;
import common.EnableKeyboardAction;
import app.navigation.Function0;
import common.Function1;
import app.navigation.Function2;
import app.navigation.Intrinsics;
import common.LayoutHelpers;
import common.LifecycleOwner;
import common.MeasurePolicy;
import common.MutableState;
import common.MutationPolicies;
import common.OpenSettingsAction;
import common.PermissionRequestLambda;
import common.PermissionRequests;
import common.PermissionsState;
import common.RestartScope;
import common.SelectKeyboardAction;
import common.SemanticsHelpers;
import common.SetupMenuAction;
import common.SetupScreenLambda;
import common.SetupScrollState;
import common.SetupStateHolder;
import common.SetupViewModel;
import common.State;
import common.ThemeColors;
import common.ToggleAction;
import app.navigation.Unit;
import common.ViewConfigurationHolder;
import common.ViewLocals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

public final class SetupComponentKt {
    public static final void SetupScreen(SetupViewModel setupViewModel, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(setupViewModel, "setupViewModel");
        ComposerImpl $composer = composer.startRestartGroup(20621068);
        // The view model adds 4 if its instance changed and 2 if it did not. Masking with 3 leaves
        // 2 only when it is unchanged and bit 0, which forces recomposition, is clear. Example:
        // the same instance with $changed 0 gives (2 | 0) & 3 = 2, so if skipping is allowed the
        // whole body is skipped.
        if (((($composer.changedInstance(setupViewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            State keyboardEnabledState = ComposeStates.rememberValueState(setupViewModel.keyboardEnabled, $composer);
            State imeSelectedState = ComposeStates.rememberValueState(setupViewModel.keyboardSelected, $composer);
            LifecycleOwner lifecycleOwner = $composer.consume(CompositionLocals.localLifecycleOwner);
            Uri data = null;
            // Only an Activity context carries a launch intent. Any other context leaves the URI
            // null, and the effect then does nothing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Intent temp$0 = activity != null ? activity.getIntent() : null;
            if (temp$0 != null) {
                data = temp$0.getData();
            }
            Uri uri = data;
            $composer.startReplaceGroup(993920504);
            // The effect body is rebuilt when any of its three captured values changes instance,
            // or on first composition when the slot still holds EMPTY.
            boolean invalid$iv = $composer.changedInstance(uri) | $composer.changedInstance(setupViewModel) | $composer.changedInstance(context);
            Object value$iv = $composer.rememberedValue();
            Composer.Companion.Empty obj = Composer.Companion.EMPTY;
            if (invalid$iv || value$iv == obj) {
                value$iv = new EnableKeyboardImeLambda(uri, setupViewModel, context, null);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceGroup(false);
            // Keyed on the URI, so a different data URI relaunches the dispatch while an unchanged
            // one leaves the running effect alone.
            Effects.LaunchedEffect($composer, (Function2) value$iv, uri);
            // Runtime permissions requested depend on the API level
            ArrayList permissionsList = new ArrayList<>();
            // POST_NOTIFICATIONS is added only on API 33 and above, and READ_CONTACTS is requested
            // on every level. Example: API 34 yields POST_NOTIFICATIONS then READ_CONTACTS. API 28
            // yields phone state, both external storage permissions, then READ_CONTACTS.
            if (Build.VERSION.SDK_INT >= 33) {
                permissionsList.add("android.permission.POST_NOTIFICATIONS");
            }
            if (Build.VERSION.SDK_INT >= 29) {
                permissionsList.add("android.permission.READ_CONTACTS");
            } else {
                permissionsList.add("android.permission.READ_PHONE_STATE");
                permissionsList.add("android.permission.READ_EXTERNAL_STORAGE");
                permissionsList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionsList.add("android.permission.READ_CONTACTS");
            }
            PermissionsState permissionState = PermissionRequests.rememberPermissionStates(permissionsList, $composer);
            $composer.startReplaceGroup(994000304);
            boolean pointerIcon$iv = $composer.changed(permissionState) | $composer.changedInstance(lifecycleOwner);
            Object pointerIcon$iv2 = $composer.rememberedValue();
            if (pointerIcon$iv || pointerIcon$iv2 == obj) {
                // Rebuilt when the permission state changes or when the lifecycle owner is a
                // different instance.
                pointerIcon$iv2 = new PermissionRequestLambda(1, lifecycleOwner, permissionState);
                $composer.updateRememberedValue(pointerIcon$iv2);
            }
            $composer.endReplaceGroup(false);
            Effects.DisposableEffect(lifecycleOwner, (Function1) pointerIcon$iv2, $composer);
            // The app name shown on screen comes from the application's label resource.
            String applicationName = context.getString(context.getApplicationInfo().labelRes);
            // Reading both state values here subscribes this scope, so a change in either view
            // model flag recomposes SetupScreen and passes new booleans to SetupContent.
            boolean isEnabled = ((Boolean) keyboardEnabledState.getValue()).booleanValue();
            boolean isSelected = ((Boolean) imeSelectedState.getValue()).booleanValue();
            $composer.startReplaceGroup(994023009);
            boolean systemUiController$iv = $composer.changedInstance(setupViewModel) | $composer.changedInstance(context);
            Object onRequestPermission$iv = $composer.rememberedValue();
            if (systemUiController$iv || onRequestPermission$iv == obj) {
                // Each of the three callbacks is remembered in its own group, so SetupContent
                // receives the same instances across recompositions and can skip. This callback
                // also captures the context, so its key includes the context.
                onRequestPermission$iv = new EnableKeyboardAction(2, setupViewModel, context);
                $composer.updateRememberedValue(onRequestPermission$iv);
            }
            Function0 function0 = (Function0) onRequestPermission$iv;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(994025869);
            boolean systemUiController$iv2 = $composer.changedInstance(setupViewModel);
            Object permissionStates$iv = $composer.rememberedValue();
            if (systemUiController$iv2 || permissionStates$iv == obj) {
                permissionStates$iv = new SelectKeyboardAction(3, setupViewModel);
                $composer.updateRememberedValue(permissionStates$iv);
            }
            Function0 function02 = (Function0) permissionStates$iv;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(994028173);
            boolean systemUiController$iv3 = $composer.changedInstance(setupViewModel);
            Object navHostController$iv = $composer.rememberedValue();
            if (systemUiController$iv3 || navHostController$iv == obj) {
                navHostController$iv = new OpenSettingsAction(2, setupViewModel);
                $composer.updateRememberedValue(navHostController$iv);
            }
            Function0 function03 = (Function0) navHostController$iv;
            $composer.endReplaceGroup(false);
            // The order of the arguments differs from the order of the remembers. The settings
            // action fills onOpenSettings, the select action fills onSelectKeyboard and the enable
            // action fills onEnableKeyboard. Flags of 0 let SetupContent compute its own change
            // bits.
            SetupContent(applicationName, isEnabled, isSelected, function03, function02, function0, $composer, 0);
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the stored lambda gets the view model and the original flags, so this scope
        // can recompose alone.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SetupScreenLambda(setupViewModel, $changed);
        }
    }

    public static final void SetupContent(String appName, boolean isKeyboardEnabled, boolean isKeyboardSelected, Function0 onOpenSettings, Function0 onSelectKeyboard, Function0 onEnableKeyboard, Composer composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-467885951);
        // Each parameter contributes its changed/unchanged bits to the dirty mask
        int $dirty = $changed | ($composer.changed(appName) ? 4 : 2) | ($composer.changed(isKeyboardEnabled) ? 32 : 16)
                | ($composer.changed(isKeyboardSelected) ? 256 : 128) | ($composer.changedInstance(onOpenSettings) ? 2048 : 1024)
                | ($composer.changedInstance(onSelectKeyboard) ? 16384 : 8192)
                | ($composer.changedInstance(onEnableKeyboard) ? 131072 : 65536);
        // The mask 74899 selects bit 0 and the unchanged bit of each of the six parameter slots:
        // 2, 16, 128, 1024, 8192 and 65536, which sum to 74898. Example: with $changed 0 and every
        // argument unchanged, the masked value is 74898, so the body is skipped when allowed. A
        // new appName puts 4 in place of 2, giving 74896, which forces recomposition.
        if (!(($dirty & 74899) == 74898) || !$composer.getSkipping()) {
            Composer.Companion.Empty obj = Composer.Companion.EMPTY;
            Modifier background$default = BackgroundKt.background(SizeKt.FillWholeMaxSize,
                    ThemeColors.colorResource($composer, ColorResources.setup_background), BasicShapes.RECTANGLE);
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.endReplaceGroup(false);
            ViewConfigurationHolder touchModeObserver$iv = (ViewConfigurationHolder) $composer.consume(ViewLocals.currentViewConfiguration);
            Object value$iv = $composer.rememberedValue();
            // The state holder, scroll state, menu flag, toggle action and content trigger are
            // created on first composition only and then kept regardless of argument changes. The
            // holder therefore keeps the view configuration read at that first pass.
            if (value$iv == obj) {
                value$iv = new SetupStateHolder(touchModeObserver$iv);
                $composer.updateRememberedValue(value$iv);
            }
            SetupStateHolder stateHolder = (SetupStateHolder) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == obj) {
                value$iv2 = new SetupScrollState();
                $composer.updateRememberedValue(value$iv2);
            }
            SetupScrollState scrollState = (SetupScrollState) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == obj) {
                // Starts false, and STRUCTURAL_EQUALITY means that writing an equal Boolean does
                // not notify readers.
                value$iv3 = ComposeStates.mutableStateOf(Boolean.FALSE, MutationPolicies.STRUCTURAL_EQUALITY);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState $this$SetupContent_u24lambda_u2412_u241 = (MutableState) value$iv3;
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == obj) {
                value$iv4 = new ToggleAction(scrollState);
                $composer.updateRememberedValue(value$iv4);
            }
            ToggleAction component1$iv = (ToggleAction) value$iv4;
            Object it$iv = $composer.rememberedValue();
            if (it$iv == obj) {
                // NEVER_EQUAL makes every write of Unit count as a change, so this state works as
                // a trigger that invalidates its readers even though its value never differs.
                it$iv = ComposeStates.mutableStateOf(Unit.INSTANCE, MutationPolicies.NEVER_EQUAL);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState contentState = (MutableState) it$iv;
            boolean stateHolderChanged = $composer.changedInstance(stateHolder);
            boolean permissionStates$iv2 = $composer.changed(257) | stateHolderChanged;
            Object it2$iv = $composer.rememberedValue();
            if (permissionStates$iv2 || it2$iv == obj) {
                // The measure policy shares the content trigger, the state holder, the toggle
                // action and the menu flag with the content, and it is rebuilt when the state
                // holder instance changes.
                it2$iv = new PermissionStateEffect(contentState, stateHolder, component1$iv, $this$SetupContent_u24lambda_u2412_u241);
                $composer.updateRememberedValue(it2$iv);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) it2$iv;
            Object menuAction$iv = $composer.rememberedValue();
            if (menuAction$iv == obj) {
                menuAction$iv = new SetupMenuAction($this$SetupContent_u24lambda_u2412_u241, component1$iv);
                $composer.updateRememberedValue(menuAction$iv);
            }
            Function0 function03 = (Function0) menuAction$iv;
            boolean navHostController$iv2 = $composer.changedInstance(stateHolder);
            Object isImeVisible$iv = $composer.rememberedValue();
            if (navHostController$iv2 || isImeVisible$iv == obj) {
                // The semantics block captures the state holder and is rebuilt along with it.
                isImeVisible$iv = new DismissAction(10, stateHolder);
                $composer.updateRememberedValue(isImeVisible$iv);
            }
            // rememberComposableLambda under a fixed key reuses one lambda object across
            // recompositions and updates it with the newest captured values rather than recreating
            // it.
            LayoutHelpers.multiMeasureLayout(SemanticsHelpers.semantics(background$default, false, (Function1) isImeVisible$iv),
                    ComposableLambdas.rememberComposableLambda(1200550679,
                    new SetupColumnContent(contentState, scrollState, function03, isKeyboardEnabled, onEnableKeyboard, appName, onOpenSettings, isKeyboardSelected, onSelectKeyboard), $composer),
                    measurePolicy, $composer, 48);
            $composer.endReplaceGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original $changed rather than $dirty, so a restart recomputes the change
            // bits from scratch.
            endRestartGroup.block = new SetupContentLambda(appName, isKeyboardEnabled, isKeyboardSelected, onOpenSettings, onSelectKeyboard, onEnableKeyboard, $changed);
        }
    }
}
