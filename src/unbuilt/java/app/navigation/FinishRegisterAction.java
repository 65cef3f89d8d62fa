package app.navigation;

/**
 * Deferred callback that completes registration on the view model with the captured form and
 * reply.
 */
public final class FinishRegisterAction extends Lambda implements Function0 {
   public final RegisterViewModel $viewModel;
   public final RegisterForm $reg;
   public final RegisterReply $response;

   public FinishRegisterAction(RegisterViewModel $viewModel, RegisterForm $reg, RegisterReply $response) {
      super(0);
      this.$viewModel = $viewModel;
      this.$reg = $reg;
      this.$response = $response;
   }

   @Override
   public final Object invoke() {
      RegisterViewModel.Companion companion = RegisterViewModel.Companion;
      RegisterForm reg = this.$reg;
      RegisterReply response = this.$response;
      this.$viewModel.finishRegister(reg, response);
      return Unit.INSTANCE;
   }
}
