/*
 * Declares the drawing operations a renderer provides: resetting and clearing state, drawing
 * shapes and paths, setting the layer, color, clip and filter, transforming points and
 * invalidating.
 */
package app.navigation;

public interface CanvasDrawer {

    void reset();

    void clearState();

    void drawShape(ShapeData shape, LayerBrush brush);

    void drawPath(PathHolder.Segment path, PathBrush brush);

    void setLayerId(long id);

    void setColor(long color);

    boolean isVisible(long position);

    long applyAlpha(long value, boolean inverse);

    void setClipping(ClipRect rect, boolean enabled);

    void setFilter(ColorFilterSpec colorFilter);

    void mapPoints(float[] matrix);

    void transformPoints(float[] matrix);

    void invalidate();
}
