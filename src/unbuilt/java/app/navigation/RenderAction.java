/*
 * Three-argument function that unpacks a scope, composer and change flags, then renders the
 * captured content through VisibilityAnimator with the captured animated flag. Every other option
 * is null or zero. Only the flag bits selected by 14 (binary 1110) are kept before a fixed
 * constant is ORed in.
 */
package app.navigation;

public final class RenderAction extends Lambda implements ContentFunction {
   public final boolean $animated;
   public final ComposableContent $content;


   public RenderAction(ComposableContent $content, boolean $animated) {
      super(3);
      this.$animated = $animated;
      this.$content = $content;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ComposableScope $this$composable = (ComposableScope) p1;
      ChallengeEvent composer = (ChallengeEvent) p2;
      int $changed = ((Number) p3).intValue();
      VisibilityAnimator.INSTANCE.render($this$composable, null, this.$animated, this.$content, null, null, 0.0F, 0.0F, composer, $changed & 14 | 100663296);
      return Unit.INSTANCE;
   }
}
