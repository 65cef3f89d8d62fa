/*
 * Handles edits to a text field. Input that matches the regex is written to valueState, and
 * validState is set to true only if that input is exactly 16 characters long. Empty input that
 * fails the regex still clears the field and is marked invalid. Any other rejected input leaves
 * the previous value in place and only sets validState to false.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class InputValidationHandler implements Function1 {
   public final Regex validator;
   public final MutableState validState;
   public final MutableState valueState;

   public InputValidationHandler(Regex validator, MutableState valueState, MutableState validState) {
      this.validator = validator;
      this.valueState = valueState;
      this.validState = validState;
   }

   @Override
   public final Object invoke(Object input) {
      String text = (String)input;
      Intrinsics.checkNotNullParameter(text, "it");
      if (this.validator.matches(text)) {
         // A value of exactly 16 characters counts as complete.
         if (text.length() == 16) {
            this.validState.setValue(Boolean.TRUE);
         } else {
            this.validState.setValue(Boolean.FALSE);
         }

         this.valueState.setValue(text);
      } else if (text.length() == 0) {
         this.validState.setValue(Boolean.FALSE);
         this.valueState.setValue(text);
      } else {
         this.validState.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
