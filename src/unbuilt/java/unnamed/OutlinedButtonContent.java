/*
 * Composable content lambda for an outlined button that draws a single text label. The label uses
 * the theme's primary color at 18 sp and is padded by 5 on every side. It holds no state, so the
 * single INSTANCE is shared wherever it is passed, including the holder built in SetupLocals.
 */
package unnamed;

import common.Alignments;
import common.AppColors;
import common.ButtonLambda;
import app.navigation.ButtonScope;
import common.Composer;
import app.navigation.ContentFunction;
import app.navigation.IntSource;
import app.navigation.Intrinsics;
import common.TextComponents;
import common.ThemeColors;
import app.navigation.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class OutlinedButtonContent implements ContentFunction {
    public static final OutlinedButtonContent INSTANCE = new OutlinedButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // The label reads nothing from the scope, so only bit 0 and bit 4 of the flags matter.
        // Example: flags 16 give 16 & 17 = 16, and if the composer allows skipping, the previous
        // output is reused. Flags 17 give 17 and force a redraw.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding of 5 is applied first, then composed adds a per-use modifier built by
            // ButtonLambda(3) with the default alignment.
            Modifier modifier = ComposedModifierKt.composed(PaddingKt.padding(Modifier.Companion.$$INSTANCE, 5), Alignments.DEFAULT, new ButtonLambda(3));
            long fontSize = IntSource.sp(18);
            // The two trailing masks tell Text which argument slots changed and which later
            // arguments take their defaults.
            TextComponents.Text("\u7565\u904e", modifier, ThemeColors.colorResource(composer, AppColors.primaryColor), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
        }
        return Unit.INSTANCE;
    }
}
