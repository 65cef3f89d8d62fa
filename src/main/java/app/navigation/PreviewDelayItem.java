/*
 * Builds the lazy-list row for the key preview popup dismiss delay. Once the PreviewDelayOptions
 * State has a value, its labels, values and selected entry go to OptionsPanel. The panel also gets
 * a resource title, an enabled flag read from a second State, and a cached PreviewDelayCallback
 * from the FeedbackState as its selection handler.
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

public final class PreviewDelayItem implements Function3 {
    /**
     * Options State; null until its source flow first emits.
     */
    public final State state;
    public final FeedbackState feedbackState;
    /**
     * Must hold a non-null Boolean whenever the options are present.
     */
    public final State enabledState;

    public PreviewDelayItem(State state, FeedbackState feedbackState, State state2) {
        this.state = state;
        this.feedbackState = feedbackState;
        this.enabledState = state2;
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
            PreviewDelayOptions previewDelayOptions = (PreviewDelayOptions) this.state.getValue();
            // With no options yet, nothing is drawn for this row.
            if (previewDelayOptions != null) {
                String stringResource = StringResources_androidKt.stringResource(R.string.key_preview_popup_dismiss_delay, composer, 0);
                composer.startReplaceableGroup(678751488);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                // The handler is reused across recompositions unless feedbackState changes.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PreviewDelayCallback(1, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                Object value = this.enabledState.getValue();
                // checkNotNull throws NullPointerException if the enabled State is still null, so
                // this row relies on that State having a value by the time the options arrive.
                Intrinsics.checkNotNull(value);
                boolean booleanValue = (Boolean) value;
                // The options object supplies the labels, the values and the current selection
                // together, so the three stay in step.
                PickerComposablesKt.OptionsPanel(stringResource, previewDelayOptions.labels, previewDelayOptions.values, previewDelayOptions.selected, null, function1, null, booleanValue, composer, 0, 418);
            }
        }
        return Unit.INSTANCE;
    }
}
