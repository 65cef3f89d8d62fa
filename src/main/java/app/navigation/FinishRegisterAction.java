/*
 * A zero-argument callback that captures an ErrorReporter2, a RegisterForm and a RegisterReply
 * when it is built, and on invoke passes the form and reply to the reporter's finishRegister
 * before returning Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishRegisterAction extends Lambda implements Function0 {
   public final ErrorReporter2 $viewModel;
   public final RegisterForm $reg;
   public final RegisterReply $response;

   public FinishRegisterAction(ErrorReporter2 $viewModel, RegisterForm $reg, RegisterReply $response) {
      super(0);
      this.$viewModel = $viewModel;
      this.$reg = $reg;
      this.$response = $response;
   }

   @Override
   public final Object invoke() {
      RegisterForm reg = this.$reg;
      RegisterReply response = this.$response;
      this.$viewModel.finishRegister(reg, response);
      return Unit.INSTANCE;
   }
}
