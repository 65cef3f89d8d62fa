/*
 * Supplies the empty content of three colour cards: a single stateless instance is wrapped in
 * three composable lambdas, each created with its own key and tracking off, and its invoke draws
 * nothing, so each card shows only its own colour.
 */
package app.navigation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The contents of SettingsScreenKt.ColorSwatchRow's three cards: empty, the card's colour is the swatch.
 */
public final class SwatchContents implements Function3<ColumnScope, Composer, Integer, Unit> {
    public static final SwatchContents INSTANCE = new SwatchContents();
    public static final ComposableLambda leftSwatch = ComposableLambdaKt.composableLambdaInstance(-1140524380, false, INSTANCE);
    public static final ComposableLambda middleSwatch = ComposableLambdaKt.composableLambdaInstance(1460474317, false, INSTANCE);
    public static final ComposableLambda rightSwatch = ComposableLambdaKt.composableLambdaInstance(-234558674, false, INSTANCE);

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Either branch emits nothing; the check only lets Compose skip the group when the flags
        // masked with 17 equal 16.
        if ((changed.intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
