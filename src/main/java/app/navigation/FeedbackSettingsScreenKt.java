/*
 * Composes the feedback settings screen as a full-width LazyColumn. Each FeedbackState flow is
 * turned into Compose State, along with two flows derived from the settings DataStore. These
 * States, a few plain snapshot values, the context, the view and an IO coroutine scope all go into
 * one remembered FeedbackSettingsListContent builder. A DisposableEffect keyed on the lifecycle
 * owner runs a LifecycleObserverEffect built from that owner and the FeedbackState. When the
 * runtime later needs to recompose only this function, the registered FeedbackSettingsRestartBlock
 * calls it again with the same arguments.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class FeedbackSettingsScreenKt 
{
    /**
     * Composable screen that shows the feedback settings as a list;
     * navController is only checked for null and handed to the restart block.
     */
    public static final void FeedbackSettings(NavController navController, FeedbackState feedbackState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer startRestartGroup = composer.startRestartGroup(1293754937);
        // Before the skip test, feedbackState's change is folded into the incoming flags as 32 if
        // changed or 16 if not, so a new FeedbackState forces a rebuild; navController takes no
        // part in this test.
        if (((i | (startRestartGroup.changed(feedbackState) ? 32 : 16)) & 17) == 16 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Scroll position of the list, remembered so it survives recomposition.
            LazyListState rememberSheetState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each of these collects a FeedbackState flow with a null initial value, so every
            // State reads null until its flow first emits.
            State keypressVolume = SnapshotStateKt.collectAsState(feedbackState.keypressVolume, null, null, startRestartGroup, 48, 2);
            State keypressVibrationDuration = SnapshotStateKt.collectAsState(feedbackState.keypressVibrationDuration, null, null, startRestartGroup, 48, 2);
            State previewDelay = SnapshotStateKt.collectAsState(feedbackState.previewDelay, null, null, startRestartGroup, 48, 2);
            State soundOnKeypress = SnapshotStateKt.collectAsState(feedbackState.soundOnKeypress, null, null, startRestartGroup, 48, 2);
            State popupOnKeypress = SnapshotStateKt.collectAsState(feedbackState.popupOnKeypress, null, null, startRestartGroup, 48, 2);
            State vibrateOnKeypress = SnapshotStateKt.collectAsState(feedbackState.vibrateOnKeypress, null, null, startRestartGroup, 48, 2);
            State fixUserId = SnapshotStateKt.collectAsState(feedbackState.fixUserId, null, null, startRestartGroup, 48, 2);
            Preferences.Key<Boolean> soundEnabledKey = SettingsKey.soundEnabled;
            Flow<Preferences> soundData = SettingsDataStoreKt.getSettingsDataStore(context).getData();
            // The settings DataStore is looked up from the context once for each derived flow, and
            // each wrapper is collected with the same null start.
            State sound = SnapshotStateKt.collectAsState(new SoundEnabledFlow(soundData, 1), null, null, startRestartGroup, 48, 2);
            Flow<Preferences> popupData = SettingsDataStoreKt.getSettingsDataStore(context).getData();
            State popup = SnapshotStateKt.collectAsState(new PopupEnabledFlow(popupData, 1), null, null, startRestartGroup, 48, 2);
            // These three are read at once and only their current values are passed on, so a
            // change reaches the list builder through the changed checks below rather than through
            // a State.
            boolean soundEnabled = (Boolean) SnapshotStateKt.collectAsState(feedbackState.soundEnabled, null, startRestartGroup, 0, 1).getValue();
            boolean popupEnabled = (Boolean) SnapshotStateKt.collectAsState(feedbackState.popupEnabled, null, startRestartGroup, 0, 1).getValue();
            String userId = (String) SnapshotStateKt.collectAsState(feedbackState.userId, null, startRestartGroup, 0, 1).getValue();
            View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            CoroutineStart scopeConfig = CoroutineStart.DEFAULT;
            // A new IO-dispatcher scope is created on each composition and passed to the list
            // content builder.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) startRestartGroup.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            startRestartGroup.startReplaceableGroup(-398175142);
            // The effect lambda is rebuilt when either the FeedbackState or the lifecycle owner
            // changes. DisposableEffect is keyed only on the owner, so a new owner disposes the
            // old effect and starts the new one, while a new FeedbackState alone yields a new
            // lambda without restarting the running effect.
            boolean changed = startRestartGroup.changed(feedbackState) | startRestartGroup.changed(lifecycleOwner);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LifecycleObserverEffect(0, lifecycleOwner, feedbackState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 lifecycleEffect = (Function1) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            EffectsKt.DisposableEffect(lifecycleOwner, lifecycleEffect, startRestartGroup, 0);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            startRestartGroup.startReplaceableGroup(-398147488);
            // The builder is remade when any of its sixteen inputs differs from the last
            // composition. The checks are joined with | rather than || so that every changed()
            // call runs and records its slot, which keeps the composer's slot order stable.
            boolean changed2 = startRestartGroup.changed(soundOnKeypress) | startRestartGroup.changed(feedbackState)
                    | startRestartGroup.changed(popupOnKeypress) | startRestartGroup.changed(fixUserId)
                    | startRestartGroup.changed(soundEnabled) | startRestartGroup.changed(popupEnabled)
                    | startRestartGroup.changed(userId) | startRestartGroup.changed(context)
                    | startRestartGroup.changed(previewDelay) | startRestartGroup.changed(keypressVolume)
                    | startRestartGroup.changed(scope) | startRestartGroup.changed(view)
                    | startRestartGroup.changed(keypressVibrationDuration) | startRestartGroup.changed(vibrateOnKeypress)
                    | startRestartGroup.changed(sound) | startRestartGroup.changed(popup);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new FeedbackSettingsListContent(feedbackState, soundEnabled, popupEnabled, soundOnKeypress,
                        popupOnKeypress, fixUserId, userId, context, previewDelay, keypressVolume, scope, view,
                        keypressVibrationDuration, vibrateOnKeypress, sound, popup);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function1 listContent = (Function1) rememberedValue2;
            startRestartGroup.endReplaceableGroup();
            // The list spans the full width; the remembered scroll state and the builder are
            // passed by position, and the remaining LazyColumn options keep their defaults.
            LazyDslKt.LazyColumn(modifier, rememberSheetState, null, false, null, null, null, false, listContent, startRestartGroup, 6, 252);
        }
        // endRestartGroup returns null when no restart is needed; otherwise the restart block is
        // registered so the runtime can recompose this function on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FeedbackSettingsRestartBlock(i, 0, navController, feedbackState));
        }
    }
}
