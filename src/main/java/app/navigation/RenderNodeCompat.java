/*
 * Provides static helpers that forward a shadow colour to a RenderNode and read the ordinal of
 * BlendMode.COLOR.
 */
package app.navigation;

import android.graphics.BlendMode;
import android.graphics.RenderNode;

public final class RenderNodeCompat {

    public static void setSpotShadowColor(RenderNode node, int i) {
        node.setSpotShadowColor(i);
    }

    public static int getColorBlendModeOrdinal() {
        return BlendMode.COLOR.ordinal();
    }
}
