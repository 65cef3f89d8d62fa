/*
 * Builds the lazy list of the key feedback page from values the screen has already read. The
 * screen hands in the FeedbackState, the Compose State of each setting and the two enabled flags.
 * invoke then adds one item per row, each a composable wrapping its own item class along with the
 * States and FeedbackState that row needs. This class only decides which rows appear and in what
 * order.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The rows of the Advance page. The sound rows are listed while sound is enabled, the popup rows while the popup
 * option is enabled; the volume, duration and delay rows are enabled by their own switch, and listed once it has
 * loaded (the rows require it).
 */
public final class FeedbackSettingsListContent implements Function1<LazyListScope, Unit> {
    public final FeedbackState feedbackState;
    public final boolean soundEnabled;
    public final boolean popupEnabled;
    /**
     * The States that gate a slider or delay row are checked for null in invoke before that row is
     * added.
     */
    public final State soundOnKeypress;
    public final State popupOnKeypress;
    public final State fixUserId;
    public final String userId;
    public final Context context;
    public final State previewDelay;
    public final State keypressVolume;
    public final CoroutineScope scope;
    public final View view;
    public final State keypressVibrationDuration;
    public final State vibrateOnKeypress;
    public final State sound;
    public final State popup;

    public FeedbackSettingsListContent(FeedbackState feedbackState, boolean soundEnabled, boolean popupEnabled,
            State soundOnKeypress, State popupOnKeypress, State fixUserId, String userId, Context context,
            State previewDelay, State keypressVolume, CoroutineScope scope, View view,
            State keypressVibrationDuration, State vibrateOnKeypress, State sound, State popup) {
        this.feedbackState = feedbackState;
        this.soundEnabled = soundEnabled;
        this.popupEnabled = popupEnabled;
        this.soundOnKeypress = soundOnKeypress;
        this.popupOnKeypress = popupOnKeypress;
        this.fixUserId = fixUserId;
        this.userId = userId;
        this.context = context;
        this.previewDelay = previewDelay;
        this.keypressVolume = keypressVolume;
        this.scope = scope;
        this.view = view;
        this.keypressVibrationDuration = keypressVibrationDuration;
        this.vibrateOnKeypress = vibrateOnKeypress;
        this.sound = sound;
        this.popup = popup;
    }

    @Override
    public final Unit invoke(LazyListScope list) {
        // Both the caller's flag and the stored sound value must hold. Boolean.TRUE.equals turns a
        // null (not loaded) or false value into false without unboxing, so the sound rows stay out
        // until the value is true.
        if (this.soundEnabled && Boolean.TRUE.equals(this.sound.getValue())) {
            // Each composableLambdaInstance gets its own fixed key, and the nine keys here are all
            // distinct from one another.
            list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393641, true,
                    new SoundSwitchItem(this.soundOnKeypress, this.feedbackState)));
            // The volume slider needs the switch's value itself, so it is added once that value is
            // non-null, whether true or false.
            if (this.soundOnKeypress.getValue() != null) {
                list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393642, true,
                        new SoundVolumeSliderItem(this.keypressVolume, this.soundOnKeypress, this.scope, this.feedbackState)));
            }
        }
        // This switch and the vibration-feedback, fix-user-ID and clear-data rows below are added
        // unconditionally, so the list has at least these four rows and at most nine.
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393643, true,
                new VibrateSwitchItem(this.vibrateOnKeypress, this.feedbackState)));
        // Same gate as the volume slider, on the vibration switch's value.
        if (this.vibrateOnKeypress.getValue() != null) {
            list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393644, true,
                    new VibrationDurationSliderItem(this.keypressVibrationDuration, this.vibrateOnKeypress, this.scope,
                            this.feedbackState, this.view)));
        }
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393645, true,
                new VibrationFeedbackItem(this.userId, this.context, this.feedbackState)));
        // Same gate as the sound rows, using the popup flag and value; when either is off, both
        // the popup row and the delay row are left out.
        if (this.popupEnabled && Boolean.TRUE.equals(this.popup.getValue())) {
            list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393646, true,
                    new PopupSwitchItem(this.popupOnKeypress, this.feedbackState)));
            if (this.popupOnKeypress.getValue() != null) {
                list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393647, true,
                        new PreviewDelayItem(this.previewDelay, this.feedbackState, this.popupOnKeypress)));
            }
        }
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393648, true,
                new FixUserIdItem(this.fixUserId, this.feedbackState)));
        list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1206393649, true,
                new ClearDataItem(this.feedbackState)));
        return Unit.INSTANCE;
    }
}
