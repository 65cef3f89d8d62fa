/*
 * Builds a rectangle outline at the origin sized by the packed size value, ignoring density and
 * direction.
 */
package app.navigation;

public final class RectangleShape implements OutlineShape {
    @Override
    public final ShapeOutline createOutline(long j, ScreenDensity density, DirectionMode direction) {
        return new ShapeOutline.Rectangle(Rects.ofOffsetSize(0L, j));
    }

    @Override
    public final String toString() {
        return "RectangleShape";
    }
}
