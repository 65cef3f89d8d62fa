package app.navigation;

public final class Shapes {
    /**
     * RectangleShape holds no state, so this single instance can be shared.
     */
    public static final RectangleShape RECTANGLE = new RectangleShape();
}
