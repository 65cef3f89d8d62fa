package app.navigation;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavController;

public final class FeedbackSettingsScreenKt 
{
    /**
     * Composable screen that shows the feedback settings as a list inside a modal sheet;
     * navController is only checked for null and handed to the restart block.
     */
    public static final void FeedbackSettings(NavController navController, FeedbackState feedbackState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1293754937);
        // Bit 32 means feedbackState changed since the last composition; when only bit 16 is set
        // and the composer allows skipping, the whole body is skipped.
        if (((i | (startRestartGroup.changed(feedbackState) ? 32 : 16)) & 17) == 16 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            SheetState rememberSheetState = SheetStateKt.rememberSheetState(startRestartGroup);
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each setting is collected with a null initial value, so the list items must treat
            // null as "not loaded yet" and draw nothing until the flow emits.
            State keypressVolume = FlowStates.collectAsState(feedbackState.keypressVolume, null, startRestartGroup);
            State keypressVibrationDuration = FlowStates.collectAsState(feedbackState.keypressVibrationDuration, null, startRestartGroup);
            State previewDelay = FlowStates.collectAsState(feedbackState.previewDelay, null, startRestartGroup);
            State soundOnKeypress = FlowStates.collectAsState(feedbackState.soundOnKeypress, null, startRestartGroup);
            State popupOnKeypress = FlowStates.collectAsState(feedbackState.popupOnKeypress, null, startRestartGroup);
            State vibrateOnKeypress = FlowStates.collectAsState(feedbackState.vibrateOnKeypress, null, startRestartGroup);
            State fixUserId = FlowStates.collectAsState(feedbackState.fixUserId, null, startRestartGroup);
            Preferences.Key<Boolean> soundEnabledKey = SettingsKey.soundEnabled;
            // The data store is fetched twice, once for each flow; both read the same settings
            // data.
            Flow<Preferences> soundData = SettingsDataStoreKt.getSettingsDataStore(context).getData();
            State sound = FlowStates.collectAsState(new SoundEnabledFlow(soundData, 1), null, startRestartGroup);
            Flow<Preferences> popupData = SettingsDataStoreKt.getSettingsDataStore(context).getData();
            State popup = FlowStates.collectAsState(new PopupEnabledFlow(popupData, 1), null, startRestartGroup);
            boolean soundEnabled = (Boolean) ComposeStates.rememberValueState(feedbackState.soundEnabled, startRestartGroup).getValue();
            boolean popupEnabled = (Boolean) ComposeStates.rememberValueState(feedbackState.popupEnabled, startRestartGroup).getValue();
            String userId = (String) ComposeStates.rememberValueState(feedbackState.userId, startRestartGroup).getValue();
            View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ScopeConfig scopeConfig = ScopeConfigs.DEFAULT;
            CoroutineScope scope = Globals.toCreateScope(Dispatchers.IO);
            LifecycleOwner lifecycleOwner = startRestartGroup.consume(LifecycleLocals.LocalLifecycleOwner);
            startRestartGroup.startReplaceableGroup(-398175142);
            // The lifecycle observer is rebuilt only when feedbackState or the lifecycle owner
            // changes, so a new screen state never keeps an observer bound to an old owner.
            boolean changed = startRestartGroup.changed(feedbackState) | startRestartGroup.changed(lifecycleOwner);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new LifecycleObserverEffect(0, lifecycleOwner, feedbackState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 lifecycleEffect = (Function1) rememberedValue;
            startRestartGroup.end(false);
            LifecycleEffects.observeLifecycle(lifecycleOwner, lifecycleEffect, startRestartGroup);
            Modifier modifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(Modifier.Companion, 1.0F);
            startRestartGroup.startReplaceableGroup(-398147488);
            // Every input the list content captures must be listed here; leaving one out would
            // keep a stale lambda that still reads old values after that input changes.
            boolean changed2 = startRestartGroup.changedValue(soundOnKeypress) | startRestartGroup.changed(feedbackState)
                    | startRestartGroup.changedValue(popupOnKeypress) | startRestartGroup.changedValue(fixUserId)
                    | startRestartGroup.changed(soundEnabled) | startRestartGroup.changed(popupEnabled)
                    | startRestartGroup.changedValue(userId) | startRestartGroup.changed(context)
                    | startRestartGroup.changedValue(previewDelay) | startRestartGroup.changedValue(keypressVolume)
                    | startRestartGroup.changed(scope) | startRestartGroup.changed(view)
                    | startRestartGroup.changedValue(keypressVibrationDuration) | startRestartGroup.changedValue(vibrateOnKeypress)
                    | startRestartGroup.changedValue(sound) | startRestartGroup.changedValue(popup);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = new FeedbackSettingsListContent(feedbackState, soundEnabled, popupEnabled, soundOnKeypress,
                        popupOnKeypress, fixUserId, userId, context, previewDelay, keypressVolume, scope, view,
                        keypressVibrationDuration, vibrateOnKeypress, sound, popup);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 listContent = (Function1) rememberedValue2;
            startRestartGroup.end(false);
            // The trailing 6 and 252 are composer change and default masks matching the null and
            // false arguments passed before them.
            ModalSheetKt.ModalSheet(modifier, rememberSheetState, null, null, null, null, false, listContent, startRestartGroup, 6, 252);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null restart scope means nothing read here can trigger recomposition, so no restart
        // block is needed.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FeedbackSettingsRestartBlock(i, 0, navController, feedbackState);
        }
    }
}
