/*
 * Fills TitleDivider's surface: each invocation draws the stored message through
 * RegisterScreenParts.TitleDividerText unless Compose may skip.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Surface content of RegisterScreenKt.TitleDivider.
 */
public final class TitleDividerContent implements Function2<Composer, Integer, Unit> {
    public final String message;

    public TitleDividerContent(String message) {
        this.message = message;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Skips when the flags masked with 3 equal 2 and the composer allows it; otherwise the
        // text is drawn with changed flags 0.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RegisterScreenParts.TitleDividerText(this.message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
