/*
 * Supplies a button's content: one Text showing the string resource named by labelNumber. The
 * resource lookup runs inside its own replaceable group, because it happens only when labelNumber
 * is non-null.
 */
package app.navigation;

public final class LabelContent implements TripleArgFunction {
   public final Integer labelNumber;

   public LabelContent(Integer labelNumber) {
      this.labelNumber = labelNumber;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      ButtonScope buttonScope = (ButtonScope)scope;
      ComposerHandle handle = (ComposerHandle)composer;
      int changed = ((Number)flags).intValue();
      NullChecks.checkNotNullParameter(buttonScope, "$this$Button");
      int dirty = changed;
      // When the low bits (mask 6) are clear, the caller has not said whether buttonScope is
      // stable, so the composer is asked. The result adds bit 4 if the scope changed and bit 2 if
      // it did not.
      if ((changed & 6) == 0) {
         dirty = changed | (handle.changed(buttonScope) ? 4 : 2);
      }

      // The mask 19 checks bits 16, 2 and 1. A result of 18 means the scope is unchanged and
      // nothing else changed, so the body is skipped when the composer allows it.
      if ((dirty & 19) == 18 && handle.getSkipping()) {
         handle.skipToGroupEnd();
      } else {
         handle.startReplaceableGroup(718557561);
         Integer labelId = this.labelNumber;
         String label;
         if (labelId == null) {
            label = null;
         } else {
            label = ResourceStrings.stringResource(handle, labelId.intValue());
         }

         handle.endReplaceableGroup();
         // Without a label resource the button reads "ok".
         TextComposables.Text(label == null ? "ok" : label, null, ThemeColors.FOREGROUND, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, handle, 384, 0, 131066);
      }

      return UnitValue.INSTANCE;
   }
}
