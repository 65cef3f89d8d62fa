/*
 * Builds the lazy-list row with the switch for the user-id fix setting. It reads a Boolean State
 * and, once that has a value, shows a SelectableItem with a hard-coded title. Toggling the switch
 * calls a cached FixUserIdCallback made from the FeedbackState.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FixUserIdItem implements Function3 {
    public final State state;
    public final FeedbackState feedbackState;

    public FixUserIdItem(State state, FeedbackState feedbackState) {
        this.state = state;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips rebuilding when the flags match the skip pattern and the composer allows skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = (Boolean) this.state.getValue();
            // A null value means the backing flow has not emitted yet; the row is then left empty
            // rather than shown with a guessed state.
            if (bool != null) {
                boolean booleanValue = bool;
                composer.startReplaceableGroup(678974315);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                // The toggle handler is kept across recompositions and is rebuilt only when
                // feedbackState changes or nothing is stored yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new FixUserIdCallback(1, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCheckedChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // The title is a literal string rather than a resource, so it reads the same in
                // every locale.
                PickerComposablesKt.SelectableItem(null, "修正用戶編號", null, null, false, booleanValue, onCheckedChange,
                        composer, 48, 61);
            }
        }
        return Unit.INSTANCE;
    }
}
