package common;

import android.content.Context;
import android.graphics.RectF;

/**
 * The keyboard's frame while it is moved or resized in the adjust overlay: the frame at the start of a gesture
 * (initialRect), the drag so far (deltaX, deltaY) and what the touch holds (touchMode: 1 to 4 a corner, 5 the whole
 * keyboard). The frame stays inside the view and no smaller than MIN_WIDTH and MIN_HEIGHT of it. Unless heightAdjustable,
 * the keyboard keeps its layout's own height: the frame spans the view's height and top is stored as -1.
 */
public class FloatingKeyboardLayout extends KeyboardLocationPrefs {
    public static final float MIN_WIDTH = 0.4f;
    public static final float MIN_HEIGHT = 0.2f;

    public final RectF initialRect = new RectF();
    public final RectF backgroundRect = new RectF();
    public int downX;
    public int downY;
    public int deltaX;
    public int deltaY;
    public int touchMode = -2;
    public boolean enlarging;
    public boolean heightAdjustable;
    private int viewWidth;
    private int viewHeight;

    public FloatingKeyboardLayout(Context context) {
        super(context);
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        backgroundRect.set(0, 0, width, height);
    }

    /** Places the frame at the stored location. */
    public void updateLayout() {
        float[] f = fractions();
        initialRect.set(f[1] * viewWidth, Math.max(0f, f[0]) * viewHeight, f[2] * viewWidth, f[3] * viewHeight);
    }

    public boolean isResizing() {
        return touchMode >= 1 && touchMode <= 4;
    }

    /** The frame as the gesture so far leaves it. */
    public RectF currentRect() {
        RectF rect = new RectF(initialRect);
        float dx = deltaX;
        float dy = heightAdjustable ? deltaY : 0;
        if (touchMode == 5) {
            dx = Math.max(-rect.left, Math.min(viewWidth - rect.right, dx));
            dy = Math.max(-rect.top, Math.min(viewHeight - rect.bottom, dy));
            rect.offset(dx, dy);
        } else if (isResizing()) {
            float minWidth = MIN_WIDTH * viewWidth;
            float minHeight = MIN_HEIGHT * viewHeight;
            if (touchMode == 1 || touchMode == 3) {
                rect.left = Math.max(0, Math.min(rect.right - minWidth, rect.left + dx));
            } else {
                rect.right = Math.min(viewWidth, Math.max(rect.left + minWidth, rect.right + dx));
            }
            if (touchMode == 1 || touchMode == 2) {
                rect.top = Math.max(0, Math.min(rect.bottom - minHeight, rect.top + dy));
            } else {
                rect.bottom = Math.min(viewHeight, Math.max(rect.top + minHeight, rect.bottom + dy));
            }
        }
        return rect;
    }

    public RectF getKbdRect() {
        return currentRect();
    }

    public void setKbdRect(RectF rect) {
        initialRect.set(rect);
    }

    /** The frame as fractions: top, left, right, bottom. */
    public float[] getGuidePercents() {
        RectF rect = currentRect();
        return new float[]{rect.top / viewHeight, rect.left / viewWidth, rect.right / viewWidth, rect.bottom / viewHeight};
    }

    /** The corner zones: a sixth of the frame's height in from each edge, as top, left, right, bottom. */
    public float[] getInnerKbdSize() {
        RectF rect = currentRect();
        float corner = rect.height() / 6;
        return new float[]{rect.top + corner, rect.left + corner, rect.right - corner, rect.bottom - corner};
    }

    public float getMaxRight() {
        return viewWidth;
    }

    public float getMaxBottom() {
        return viewHeight;
    }

    public boolean getLeftLineActive() {
        return touchMode == 1 || touchMode == 3 || touchMode == 5;
    }

    public boolean getRightLineActive() {
        return touchMode == 2 || touchMode == 4 || touchMode == 5;
    }

    public boolean getTopLineActive() {
        return touchMode == 1 || touchMode == 2 || touchMode == 5;
    }

    public boolean getBottomLineActive() {
        return touchMode == 3 || touchMode == 4 || touchMode == 5;
    }

    /** The full view: the keyboard's place before any adjustment. */
    public RectF getDefaultRect() {
        return new RectF(0, 0, viewWidth, viewHeight);
    }

    public void applyPercents(float left, float top, float right, float bottom) {
        saveLocation(left, heightAdjustable ? top : -1f, right, bottom);
    }

    public void applyBounds(float top, float left, float right, float bottom, boolean save) {
        initialRect.set(left, top, right, bottom);
        if (save) {
            saveFrame();
        }
    }

    public void savePosition(boolean save) {
        initialRect.set(currentRect());
        if (save) {
            saveFrame();
        }
    }

    public void saveSize(boolean save) {
        savePosition(save);
    }

    private void saveFrame() {
        applyPercents(initialRect.left / viewWidth, initialRect.top / viewHeight, initialRect.right / viewWidth,
                initialRect.bottom / viewHeight);
    }
}
