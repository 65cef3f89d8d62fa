/*
 * Single-argument function that, when invoked, adds the captured callback to the registry's
 * callbacks list and returns a RemoveCallbackEffect built from that same registry and callback.
 */
package app.navigation;

public final class AddCallbackAction extends Lambda implements Function1 {
   public final CallbackRegistry<Object> this$0;
   public final CallbackRegistry<Object>.Callback<Object, Object> $callback;

   public AddCallbackAction(CallbackRegistry<Object> $this, CallbackRegistry<Object>.Callback<Object, Object> $callback) {
      super(1);
      this.this$0 = $this;
      this.$callback = $callback;
   }

   @Override
   public final Object invoke(Object p1) {
      // The cast throws ClassCastException for a non-EffectScope argument; the scope itself is not
      // used.
      EffectScope $this$DisposableEffect = (EffectScope) p1;
      this.this$0.callbacks.add(this.$callback);
      return new RemoveCallbackEffect(this.this$0, this.$callback);
   }
}
