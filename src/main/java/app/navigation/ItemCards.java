package app.navigation;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Card, as the decompiled screen calls it: without the parameters it always left at their defaults
 * (border, interaction source; and for the clickable card enabled, shape, elevation), which go in as defaults.
 */
public final class ItemCards {
    private ItemCards() {
    }

    public static void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            CardElevation elevation, Function3 content, Composer composer, int changed) {
        CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, 236);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }
}
