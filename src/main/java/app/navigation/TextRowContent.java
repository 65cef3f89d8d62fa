/*
 * Serves as a lazy list's item content: for each index it draws the string at that position
 * through TextBridge with every optional argument left out.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A list row showing the text at its index. */
public final class TextRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<String> strings;

    public TextRowContent(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public final Unit invoke(LazyItemScope $this$items, Integer index, Composer composer, Integer changed) {
        // The changed flags are not checked, so rows never skip; an index outside the list throws
        // IndexOutOfBoundsException.
        TextBridge.Text(strings.get(index), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
