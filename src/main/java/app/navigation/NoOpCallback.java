/*
 * Function0 callback whose invoke does nothing and returns Unit; the constructor argument is
 * ignored.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0<Unit> {
   public NoOpCallback(int kind) {
   }

   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
