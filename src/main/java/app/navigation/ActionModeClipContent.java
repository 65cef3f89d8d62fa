/*
 * Composable lambda that draws the first item of a clip as a text item. It forwards the stored
 * modifier, style and visibility flag, along with the selection state and the edit, pin and
 * auto-pin callbacks.
 */
package app.navigation;

import android.content.ClipData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A clip drawn without its preview: its text as a text item. */
public final class ActionModeClipContent implements Function2<Composer, Integer, Unit> {
    private final ClipData clipData;
    private final Modifier modifier;
    private final boolean shown;
    private final Function1 onEdit;
    private final Boolean selected;
    private final Function1 onPin;
    private final Function0 onAutoPin;
    private final ClipboardTextStyle style;

    public ActionModeClipContent(ClipData clipData, ClipData data, Modifier modifier, boolean shown, Function1 onEdit,
            Boolean selected, Function1 onPin, Function0 onAutoPin, ClipboardTextStyle style) {
        this.clipData = clipData;
        this.modifier = modifier;
        this.shown = shown;
        this.onEdit = onEdit;
        this.selected = selected;
        this.onPin = onPin;
        this.onAutoPin = onAutoPin;
        this.style = style;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only item 0 is read, and String.valueOf turns a missing text into the string "null".
        String text = String.valueOf(clipData.getItemAt(0).getText());
        // The second parameter is given as null and marked defaulted by the trailing mask 2; the
        // false before onEdit is a fixed flag, and 0 is passed as the changed mask.
        ClipboardComposablesKt.ClipboardTextItem(modifier, null, text, style, shown, false, onEdit, selected, onPin, onAutoPin,
                composer, 0, 2);
        return Unit.INSTANCE;
    }
}
