package common;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Adds views to the window manager as overlays above other apps (needs SYSTEM_ALERT_WINDOW), placed by x and y
 * from the top left of the screen.
 */
public final class OverlayWindowHelper {
    private final WindowManager windowManager;

    public OverlayWindowHelper(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public void addView(int width, int height, boolean notFocusable, View view) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type,
                notFocusable ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : 0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        windowManager.addView(view, params);
    }

    public void setPosition(View view, int x, int y) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        params.x = x;
        params.y = y;
        windowManager.updateViewLayout(view, params);
    }
}
