package app.navigation;

import android.view.animation.Interpolator;

/**
 * Lets a Curve serve where Android wants an Interpolator; input and output pass through unchanged
 * apart from the cast.
 */
public final class InterpolatorAdapter implements Interpolator {
   public final Curve curve;

   public InterpolatorAdapter(Curve curve) {
      this.curve = curve;
   }

   @Override
   public final float getInterpolation(float input) {
      return (float)this.curve.transform(input);
   }
}
