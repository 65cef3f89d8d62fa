/*
 * Adapts a no-argument content block to the ColumnScope slot that a clipboard section's card
 * composes.
 */
package app.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The card of a clipboard section: it runs the section's content. */
public final class SectionCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Function0 content;

    public SectionCardContent(Function0 content) {
        this.content = content;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The block takes no scope or composer, so it runs the same way every time the card calls
        // its slot.
        content.invoke();
        return Unit.INSTANCE;
    }
}
