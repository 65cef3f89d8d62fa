/*
 * Builds the lazy-list row with a vibration feedback card. A text given at construction becomes
 * the card's optional summary. ToggleCard also gets a literal title and a click handler, a
 * VibrationFeedbackCallback made from the context and the FeedbackState and cached in the
 * composition.
 */
package app.navigation;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VibrationFeedbackItem implements Function3 {
    /**
     * Summary source; an empty string means no summary.
     */
    public final String text;
    public final Context context;
    public final FeedbackState feedbackState;

    public VibrationFeedbackItem(String str, Context context, FeedbackState feedbackState) {
        this.text = str;
        this.context = context;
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
            String str = this.text;
            // An empty string becomes null, so no summary is passed; any other text, such as
            // "abc", is passed as it is.
            String summary = str.length() == 0 ? null : str;
            composer.startReplaceableGroup(-498905614);
            Context context = this.context;
            boolean changed = composer.changed(context);
            FeedbackState feedbackState = this.feedbackState;
            boolean changed2 = changed | composer.changed(feedbackState);
            Object rememberedValue = composer.rememberedValue();
            // The click handler is rebuilt on first composition or when the context or the
            // FeedbackState changes; otherwise the stored one is reused.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new VibrationFeedbackCallback(0, context, feedbackState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            PickerComposablesKt.ToggleCard(null, "震動回饋", summary, false, onClick, null, composer, 27696);
        }
        return Unit.INSTANCE;
    }
}
