package app.navigation;

public final class InputValidationHandler implements SingleArgFunction {
   public final InputValidator validator;
   public final ValueState validState;
   public final ValueState valueState;

   public InputValidationHandler(InputValidator validator, ValueState valueState, ValueState validState) {
      this.validator = validator;
      this.valueState = valueState;
      this.validState = validState;
   }

   /**
    * Rejected non-empty text leaves the stored value unchanged, so the field keeps the last good
    * input.
    */
   @Override
   public final Object invoke(Object input) {
      String text = (String)input;
      NullChecks.checkNotNullParameter(text, "it");
      if (this.validator.isValid(text)) {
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

      return UnitValue.INSTANCE;
   }
}
