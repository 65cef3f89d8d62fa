/*
 * Builds the lazy-list row with the popup-on-keypress switch. When the Boolean State has a value,
 * it shows a SelectableItem titled from a string resource. The toggle handler is a
 * PopupSwitchCallback made from the FeedbackState and cached in the composition, so each
 * recomposition reuses it.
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

public final class PopupSwitchItem implements Function3 {
    public final State popupOnKeypress$delegate;
    public final FeedbackState feedbackState;

    public PopupSwitchItem(State state, FeedbackState feedbackState) {
        this.popupOnKeypress$delegate = state;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Reuses the previous output when the flags permit skipping and the composer is skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = (Boolean) this.popupOnKeypress$delegate.getValue();
            // The value is null until the popup flow emits, and the row stays empty until then, so
            // the switch never shows a default position.
            if (bool != null) {
                boolean booleanValue = bool;
                String stringResource = StringResources_androidKt.stringResource(R.string.popup_on_keypress, composer, 0);
                composer.startReplaceableGroup(678724955);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                // The handler is rebuilt only on first use or when a different FeedbackState is
                // passed in.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PopupSwitchCallback(0, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCheckedChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // booleanValue sets the switch position; the remaining arguments keep
                // SelectableItem's defaults.
                PickerComposablesKt.SelectableItem(null, stringResource, null, null, false, booleanValue, onCheckedChange, composer, 0, 61);
            }
        }
        return Unit.INSTANCE;
    }
}
