/*
 * Supplies the prompt dialog's body: a composable lambda that draws
 * RegisterScreenParts.ActionPromptCard from the title, button label, action, dismiss, top-bar flag
 * and inner content it captured.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog content of RegisterScreenKt.ActionPrompt: the prompt card.
 */
public final class ConfirmActionLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String buttonLabel;
    public final Function0 action;
    public final Function0 dismiss;
    public final boolean showTopBar;
    public final Function2 content;

    public ConfirmActionLambda(String title, String buttonLabel, Function0 action, Function0 dismiss, boolean showTopBar, Function2 content) {
        this.title = title;
        this.buttonLabel = buttonLabel;
        this.action = action;
        this.dismiss = dismiss;
        this.showTopBar = showTopBar;
        this.content = content;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Low two bits equal to 2 mean no change and no forced run; if the composer also allows
        // skipping, the card keeps its last output.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags of 0 make the card compare each argument itself.
            RegisterScreenParts.ActionPromptCard(this.title, this.buttonLabel, this.action, this.dismiss, this.showTopBar, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
