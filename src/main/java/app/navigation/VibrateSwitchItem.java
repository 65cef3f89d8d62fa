/*
 * Builds the lazy-list row with the vibrate-on-keypress switch. When the Boolean State has a
 * value, SelectableItem gets a resource title, the current value and a cached
 * VibrateSwitchCallback made from the FeedbackState. On newer Android versions it also gets a
 * literal notice as its summary.
 */
package app.navigation;

import android.os.Build;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import com.brirerel.inputmethod.q9latin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VibrateSwitchItem implements Function3 
{
    /**
     * Switch value; null until its flow emits.
     */
    public final State vibrateOnKeypress$delegate;
    public final FeedbackState feedbackState;

    public VibrateSwitchItem(State state, FeedbackState feedbackState) {
        this.vibrateOnKeypress$delegate = state;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) 
    {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean bool = (Boolean) this.vibrateOnKeypress$delegate.getValue();
            // While the value is null the row stays empty.
            if (bool != null) {
                boolean booleanValue = bool;
                // SDK_INT above 31 means API 32 and later. For example, on API 33 the notice is
                // passed, while on API 31 the summary argument is null.
                String str = Build.VERSION.SDK_INT > 31 ? "注意:請啟用系統震動功能!" : null;
                String stringResource = StringResources_androidKt.stringResource(R.string.vibrate_on_keypress, composer, 0);
                composer.startReplaceableGroup(678810630);
                FeedbackState feedbackState = this.feedbackState;
                boolean changed = composer.changed(feedbackState);
                Object rememberedValue = composer.rememberedValue();
                // Kept across recompositions; rebuilt only when feedbackState changes or nothing
                // is stored yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new VibrateSwitchCallback(0, feedbackState);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onCheckedChange = (Function1) rememberedValue;
                composer.endReplaceableGroup();
                // Unlike the other switch rows here, the third argument carries the optional
                // summary.
                PickerComposablesKt.SelectableItem(null, stringResource, str, null, false, booleanValue, onCheckedChange, composer, 0, 57);
            }
        }
        return Unit.INSTANCE;
    }
}
