package app.navigation;

import androidx.compose.ui.Modifier;

public final class HotlineItemContent implements TripleArgFunction {
   public final ValueState<Boolean> isVisible;

   public HotlineItemContent(ValueState<Boolean> isVisible) {
      this.isVisible = isVisible;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      ListItemScope itemScope = (ListItemScope)scope;
      ComposerHandle handle = (ComposerHandle)composer;
      int changed = ((Number)flags).intValue();
      NullChecks.checkNotNullParameter(itemScope, "$this$item");
      // When the change flags mark nothing changed and the composer allows skipping, the previous
      // output is reused.
      if ((changed & 17) == 16 && handle.getSkipping()) {
         handle.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion.$$INSTANCE;
         // The remembered click action sits inside this fixed group key, so it is built once and
         // kept across recompositions.
         handle.startReplaceableGroup(1147665443);
         Object remembered = handle.rememberedValue();
         if (remembered == ComposerHandle.Companion.Empty) {
            remembered = new HotlineClickAction(2, this.isVisible);
            handle.updateRememberedValue(remembered);
         }

         NoArgFunction onClick = (NoArgFunction)remembered;
         handle.endReplaceableGroup();
         // The mask 232 marks which arguments keep their defaults, so the nulls and false are not
         // passed through to the item.
         PickerComposablesKt.ContactItem(modifier, "\u5ba2\u6236\u670d\u52d9\u71b1\u7dda: (+852) 5550 0100", null, false, null, null, null, onClick, handle, 100688310, 232);
      }

      return UnitValue.INSTANCE;
   }
}
