/*
 * Builds the lazy-list row with the keypress vibration duration slider. When the duration State
 * has a value, AvatarRow gets that value unscaled, a resource title and an enabled flag from a
 * second State. It also gets a cached VibrationDurationCallback made from the coroutine scope, the
 * FeedbackState and the view, and a VibrationDurationFormatter for its labels. The handler is
 * remade only when one of its three inputs changes, and the formatter is made only once.
 */
package app.navigation;

import android.view.View;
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

public final class VibrationDurationSliderItem implements Function3 {
    /**
     * Duration value; null until its flow emits.
     */
    public final State state;
    /**
     * Enabled flag; expected to be non-null whenever the duration is present.
     */
    public final State enabledState;
    public final CoroutineScope scope;
    public final FeedbackState feedbackState;
    /**
     * Used only to build the change handler.
     */
    public final View view;

    public VibrationDurationSliderItem(State state, State state2, CoroutineScope coroutineScope, FeedbackState feedbackState, View view) {
        this.state = state;
        this.enabledState = state2;
        this.scope = coroutineScope;
        this.feedbackState = feedbackState;
        this.view = view;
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
            // With no duration yet, no row is drawn.
            if (f != null) {
                float floatValue = f.floatValue();
                String stringResource = StringResources_androidKt.stringResource(R.string.prefs_keypress_vibration_duration_settings, composer, 0);
                Object value = this.enabledState.getValue();
                // checkNotNull throws NullPointerException if the enabled State has no value yet.
                Intrinsics.checkNotNull(value);
                boolean booleanValue = (Boolean) value;
                // Same -1 to 100 range as the volume slider, but here the value is shown as
                // stored: a stored 40 sits at 40, and -1 sits at the lower end.
                ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(-1.0f, 100.0f);
                composer.startReplaceableGroup(678837136);
                CoroutineScope coroutineScope = this.scope;
                boolean changed = composer.changed(coroutineScope);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed2 = changed | composer.changed(feedbackState);
                View view = this.view;
                // All three changed() calls run because they are joined with |, so each keeps its
                // slot; a change in the scope, the FeedbackState or the view gives a new handler.
                boolean changed3 = changed2 | composer.changed(view);
                Object rememberedValue = composer.rememberedValue();
                if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new VibrationDurationCallback(coroutineScope, feedbackState, view);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(678892965);
                Object rememberedValue2 = composer.rememberedValue();
                // No keys, so one formatter instance lives as long as this item stays in the
                // composition.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new VibrationDurationFormatter();
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 formatter = (Function1) rememberedValue2;
                composer.endReplaceableGroup();
                // floatValue goes in directly, unlike the sound volume row, which first scales its
                // value by 100.
                PickerComposablesKt.AvatarRow(null, stringResource, null, booleanValue, floatValue, onValueChange, formatter, null, 0, valueRange, composer, 100663296, 6, 541);
            }
        }
        return Unit.INSTANCE;
    }
}
