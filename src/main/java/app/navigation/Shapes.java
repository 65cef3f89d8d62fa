package app.navigation;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    /**
     * The rectangle shape holds no state, so this single instance can be shared.
     */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
}
