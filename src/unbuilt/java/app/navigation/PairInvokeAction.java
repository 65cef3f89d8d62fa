/*
 * Two-argument function that casts the first argument to a ChallengeEvent composer and checks the
 * second argument only for its type. It renders the captured slots and action through
 * PairRenderer, passing IntSource.resolve(1) as the change flags, and returns Unit.
 */
package app.navigation;

public final class PairInvokeAction implements Function2 {
   public final ContentSlot $this_pair;
   public final ContentSlot $wrapped;
   public final ErrorReporter2 $action;

   public PairInvokeAction(ContentSlot $this_pair, ContentSlot $wrapped, ErrorReporter2 $action, int changed) {
      this.$this_pair = $this_pair;
      this.$wrapped = $wrapped;
      this.$action = $action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ChallengeEvent $composer = (ChallengeEvent) p1;
      ((Integer) p2).getClass();
      int $changed = IntSource.resolve(1);
      PairRenderer.render(this.$this_pair, this.$wrapped, this.$action, $composer, $changed);
      return Unit.INSTANCE;
   }
}
