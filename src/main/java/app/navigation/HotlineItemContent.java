/*
 * Renders one lazy-list item as a contact row with a fixed label. The row's click handler is built
 * once and stored in the composer's remembered value, so recomposition reuses the same instance
 * instead of allocating a new one. The handler is built from the isVisible state that the owner
 * passed in, so this item and its owner act on one shared MutableState. ContactItem does the
 * drawing.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HotlineItemContent implements Function3 {
   public final MutableState<Boolean> isVisible;

   public HotlineItemContent(MutableState<Boolean> isVisible) {
      this.isVisible = isVisible;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object flags) {
      LazyItemScope itemScope = (LazyItemScope)scope;
      Composer handle = (Composer)composer;
      int changed = ((Number)flags).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // The mask 17 checks bits 16 and 1. A result of 16 means the caller reports no change, so
      // when the composer also allows skipping, the previous output is kept and the body is not
      // run.
      if ((changed & 17) == 16 && handle.getSkipping()) {
         handle.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         handle.startReplaceableGroup(1147665443);
         Object remembered = handle.rememberedValue();
         // On first composition the slot holds the empty sentinel, so the action is created and
         // stored. Later passes take the stored instance, which keeps onClick stable between
         // recompositions.
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = new HotlineClickAction(2, this.isVisible);
            handle.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         handle.endReplaceableGroup();
         PickerComposablesKt.ContactItem(modifier, "\u5ba2\u6236\u670d\u52d9\u71b1\u7dda: (+852) 5550 0100", null, false, null, null, null, onClick, handle, 100688310, 232);
      }

      return Unit.INSTANCE;
   }
}
