/*
 * Composable lambda that shows ProgressCard with the stored message and font size.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog content of RegisterScreenKt.InfoMessageCard: the progress card.
 */
public final class PasswordMatchLambda implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final String fontSize;

    public PasswordMatchLambda(String message, String fontSize) {
        this.message = message;
        this.fontSize = fontSize;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The low two bits of the change flags equal 2 when no input changed. If the composer also
        // allows skipping, the previous output is kept.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RegisterScreenParts.ProgressCard(this.message, this.fontSize, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
