/*
 * Computes bottom-anchored sheet rectangles from the given width and height. Every rectangle spans
 * the full width and reaches down to height. Its top sits at height minus a fraction of height,
 * and the rectangle is stored in the inherited rect field before being returned. compactRect,
 * regularRect and defaultRect use shortRect, mediumRect uses midRect, and largeRect uses tallRect.
 */
package app.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

public final class PeekHeightBounds extends SheetBounds {
    public final int width;
    public final int height;
    public PeekHeightBounds(SheetHost host, int i, int i2, int i4, Context context) {
        this.host = host;
        this.mode = i;
        this.width = i2;
        this.height = i4;
    }
    @Override
    public final Object compactRect() {
        return shortRect();
    }
    @Override
    public final Object smallWidthRect() {
        int i = this.height;
        int i2 = this.width;
        if (i > i2) {
            // Uses 0.6 of the height for the top offset whether the screen is portrait or
            // landscape.
            int i4 = i - ((int) (i * 0.6f));
            float f = (float) i2;
            this.rect = new Rect(0, i4, (int) f, i);
        } else {
            int i6 = i - ((int) (i * 0.6f));
            float f2 = (float) i2;
            this.rect = new Rect(0, i6, (int) f2, i);
        }
        Log.i("ddd", "smallerWidthIn800 " + this.rect);
        Rect rect = this.rect;
        Intrinsics.checkNotNull(rect);
        return rect;
    }
    @Override
    public final Object regularRect() {
        return shortRect();
    }
    @Override
    public final Rect tallRect() {
        int i = this.height;
        int i2 = this.width;
        // Portrait (height above width) uses 0.6 of the height, otherwise 0.7. Example: width 2000
        // and height 1000 give a top of 1000 - 700 = 300, so Rect(0, 300, 2000, 1000).
        if (i > i2) {
            int i4 = i - ((int) (i * 0.6f));
            float f = (float) i2;
            this.rect = new Rect(0, i4, (int) f, i);
        } else {
            int i6 = i - ((int) (i * 0.7f));
            float f2 = (float) i2;
            this.rect = new Rect(0, i6, (int) f2, i);
        }
        Rect rect = this.rect;
        Intrinsics.checkNotNull(rect);
        return rect;
    }
    @Override
    public final Object mediumRect() {
        return midRect();
    }
    @Override
    public final Rect midRect() {
        int i = this.height;
        int i2 = this.width;
        if (i > i2) {
            int i4 = i - ((int) (i * 0.6f));
            float f = (float) i2;
            this.rect = new Rect(0, i4, (int) f, i);
        } else {
            int i6 = i - ((int) (i * 0.6f));
            float f2 = (float) i2;
            this.rect = new Rect(0, i6, (int) f2, i);
        }
        Rect rect = this.rect;
        Intrinsics.checkNotNull(rect);
        return rect;
    }
    @Override
    public final Rect shortRect() {
        int i = this.height;
        // Example with the fixed 0.48 fraction: height 2000 and width 1000 give a top of 2000 -
        // 960 = 1040, so Rect(0, 1040, 1000, 2000). The int cast rounds the subtracted part down,
        // so the sheet can be one pixel taller than the exact fraction.
        int i2 = i - ((int) (i * 0.48f));
        float f = (float) this.width;
        Rect rect = new Rect(0, i2, (int) f, i);
        this.rect = rect;
        return rect;
    }
    @Override
    public final Object defaultRect() {
        return shortRect();
    }
    @Override
    public final Object largeRect() {
        return tallRect();
    }
}
