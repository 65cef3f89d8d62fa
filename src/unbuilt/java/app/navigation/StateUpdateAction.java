/*
 * A one-argument callback that puts the received UiState into the holder's current value and then
 * hands it to the listener, skipping either step when its target is null, and returns Unit.
 */
package app.navigation;

public final class StateUpdateAction extends Lambda implements Function1 {
   public final StateHolder $this_apply;
   public final Function1<UiState, Unit> $listener;

   public StateUpdateAction(StateHolder $this_apply, Function1<? super UiState, Unit> $listener) {
      super(1);
      this.$this_apply = $this_apply;
      this.$listener = (Function1<UiState, Unit>) $listener;
   }

   @Override
   public final Object invoke(Object o) {
      UiState it = (UiState) o;
      StateHolder holder = this.$this_apply;
      if (holder != null) {
         holder.current.setValue(it);
      }

      Function1<UiState, Unit> listener = this.$listener;
      if (listener != null) {
         listener.invoke(it);
      }

      return Unit.INSTANCE;
   }
}
