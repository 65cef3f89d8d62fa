/*
 * Builds the lazy-list row with the sound-on-keypress switch. When the Boolean State holds a
 * value, a SelectableItem gets a resource title, the current value and a SoundSwitchCallback made
 * from the FeedbackState. That callback is cached in the composition and reused until the
 * FeedbackState changes.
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

public final class SoundSwitchItem implements Function3 {
    /**
     * Switch value; null until its backing flow emits.
     */
    public final State soundOnKeypress$delegate;
    public final FeedbackState feedbackState;

    public SoundSwitchItem(State state, FeedbackState feedbackState) {
        this.soundOnKeypress$delegate = state;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Reuses the previous output when the flags allow skipping and the composer is skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = (Boolean) this.soundOnKeypress$delegate.getValue();
            // While no value has arrived the row stays empty, so no default position is ever
            // shown.
            if (bool != null) {
                boolean booleanValue = bool;
                String stringResource = StringResources_androidKt.stringResource(R.string.sound_on_keypress, composer, 0);
                composer.startReplaceableGroup(678712186);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                // The handler is made on first composition or when the FeedbackState reference
                // differs; otherwise the stored one is returned.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SoundSwitchCallback(0, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCheckedChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // booleanValue drives the switch; the other arguments keep SelectableItem's
                // defaults.
                PickerComposablesKt.SelectableItem(null, stringResource, null, null, false, booleanValue, onCheckedChange, composer, 0, 61);
            }
        }
        return Unit.INSTANCE;
    }
}
