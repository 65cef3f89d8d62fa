/*
 * Wraps a Drawable as a cache value. Drawing and size queries delegate to the Drawable, equality
 * and hashing follow it, and the value always reports itself as not shareable.
 */
package app.navigation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements CacheValue {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    public interface IntrinsicSizeProvider {
        long getIntrinsicSize();
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final long getIntrinsicSize() {
        long size;
        if (drawable instanceof IntrinsicSizeProvider) {
            size = ((IntrinsicSizeProvider) drawable).getIntrinsicSize();
        } else {
            // Falls back to 4 bytes per pixel; the 4L operand makes the product long, so 10 × 20
            // gives 800 with no int overflow.
            size = 4L * DrawableSizes.getWidth(drawable) * DrawableSizes.getHeight(drawable);
        }
        // A negative product, for example from a width of -1 and a height of 20 (giving -80), is
        // reported as 0.
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DrawableImage && Checks.areEqual(drawable, ((DrawableImage) other).drawable);
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.getWidth(drawable);
    }

    @Override
    public final int hashCode() {
        // Combines the drawable's hash with the constant false shareable flag, consistent with
        // equals comparing only the drawable.
        return (drawable.hashCode() * 31) + Boolean.hashCode(false);
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.getHeight(drawable);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
