package app.navigation;

import android.view.animation.Interpolator;

import androidx.compose.animation.core.Easing;

/**
 * Lets an Easing serve where Android wants an Interpolator; input and output pass through unchanged
 * apart from the cast.
 */
public final class InterpolatorAdapter implements Interpolator {
   public final Easing curve;

   public InterpolatorAdapter(Easing curve) {
      this.curve = curve;
   }

   @Override
   public final float getInterpolation(float input) {
      return (float)this.curve.transform(input);
   }
}
