/*
 * Builds one lazy-list row that passes a localized title, a localized message and a confirm action
 * to PickerComposablesKt.ConfirmDialog. The confirm action is a ClearDataCallback made from the
 * shared FeedbackState. It is cached in the composition, so the same instance is reused until the
 * FeedbackState reference changes.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.brirerel.inputmethod.q9latin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDataItem implements Function3 {
    /**
     * Shared settings state, and the only input that decides whether the cached confirm action
     * must be rebuilt.
     */
    public final FeedbackState feedbackState;

    public ClearDataItem(FeedbackState feedbackState) {
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Reuses the previous output when the change flags match the skip pattern and the composer
        // is skipping; otherwise the row is rebuilt.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources_androidKt.stringResource(R.string.L_clear_data, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.L_message, composer, 0);
            composer.startReplaceableGroup(-498654374);
            FeedbackState feedbackState = this.feedbackState;
            boolean changed = composer.changed(feedbackState);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is made on the first composition, when nothing is stored yet, or when
            // feedbackState differs from the last one; otherwise the stored instance is kept, so
            // ConfirmDialog gets a stable argument.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClearDataCallback(0, feedbackState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onConfirm = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            PickerComposablesKt.ConfirmDialog(stringResource, false, null, stringResource2, onConfirm, composer, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
