/*
 * Builds the lazy-list row with the keypress sound volume slider. The stored volume, which is null
 * until its flow emits, is scaled to the slider's range, and an enabled flag comes from a second
 * State. AvatarRow gets a cached SoundVolumeCallback, built from the coroutine scope and the
 * FeedbackState, as its change handler, plus a SoundVolumeFormatter for its value labels. Both
 * functions are kept in the composition, so a recomposition hands AvatarRow new function objects
 * only when their inputs change.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import com.brirerel.inputmethod.q9latin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class SoundVolumeSliderItem implements Function3 
{
    /**
     * Stored volume; it is multiplied by 100 for display unless it is -1.
     */
    public final State state;
    /**
     * Enabled flag; must be non-null once the volume has a value.
     */
    public final State enabledState;
    public final CoroutineScope scope;
    public final FeedbackState feedbackState;

    public SoundVolumeSliderItem(State state, State state2, CoroutineScope coroutineScope, FeedbackState feedbackState) {
        this.state = state;
        this.enabledState = state2;
        this.scope = coroutineScope;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Float f = (Float) this.state.getValue();
            // Nothing is drawn until the volume flow has emitted.
            if (f != null) {
                float floatValue = f.floatValue();
                String stringResource = StringResources_androidKt.stringResource(R.string.prefs_keypress_sound_volume_settings, composer, 0);
                // -1 marks an unset volume and is passed on unscaled
                float f2 = floatValue == -1.0f ? floatValue : floatValue * 100;
                Object value = this.enabledState.getValue();
                // Throws NullPointerException if the enabled State is still null at this point.
                Intrinsics.checkNotNull(value);
                boolean booleanValue = (Boolean) value;
                // The range covers both the unset marker and the scaled values: a stored 0.35 is
                // shown as 35, while -1 sits at the range's lower end.
                ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(-1.0f, 100.0f);
                composer.startReplaceableGroup(678941235);
                CoroutineScope coroutineScope = this.scope;
                boolean changed = composer.changed(coroutineScope);
                FeedbackState feedbackState = this.feedbackState;
                // Both checks run, joined with | so that each records its slot, and the handler is
                // rebuilt when either the scope or the FeedbackState differs from the last
                // composition.
                boolean changed2 = changed | composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SoundVolumeCallback(coroutineScope, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(678930249);
                Object rememberedValue2 = composer.rememberedValue();
                // The formatter has no inputs, so it is made once on the first composition and
                // reused after that.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new SoundVolumeFormatter(0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 formatter = (Function1) rememberedValue2;
                composer.endReplaceableGroup();
                // The slider shows the scaled value f2, not the stored value.
                PickerComposablesKt.AvatarRow(null, stringResource, null, booleanValue, f2, onValueChange, formatter, null, 0, valueRange, composer, 100663296, 6, 541);
            }
        }
        return Unit.INSTANCE;
    }
}
