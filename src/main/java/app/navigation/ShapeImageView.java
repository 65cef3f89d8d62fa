/*
 * An ImageView that relays its own animation start and end callbacks to an optional public
 * listener, handing over the animation currently set on the view. It recolors the paint of a
 * ShapeDrawable background instead of replacing it, and leaves measuring to ImageView.
 */
package app.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ShapeImageView extends ImageView {
    /**
     * May stay null; both animation callbacks then do only the ImageView work.
     */
    public Animation.AnimationListener animationListener;

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final void onAnimationEnd() {
        // The superclass runs first, so the listener sees the view after ImageView's own end
        // handling.
        super.onAnimationEnd();
        // Read into a local once so the null check and the call use the same listener.
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    // Only recolors a shape background; any other background is left as it is
    @Override
    public final void setBackgroundColor(int i) {
        if (getBackground() instanceof ShapeDrawable) {
            Drawable background = getBackground();
            ((ShapeDrawable) background).getPaint().setColor(i);
        }
    }

    public ShapeImageView(Context context) {
        super(context);
    }
}
