/*
 * Captures the arguments of one SymbolPanel call so the call can be made again later with a
 * Composer. invoke casts its first argument to Composer and passes the stored values straight to
 * SymbolPanel. The stored changed flags get their lowest bit set and then go through
 * NativeViewManager.updateChangedFlags before each call.
 */
package app.navigation;

import androidx.compose.ui.RLBMSWX;

public final class SymbolPanelContent extends LambdaBase implements Function2 {
   public final boolean $isEnabled;
   public final Function1<Boolean, Unit> $onValueChange;
   public final RLBMSWX $modifier;
   public final boolean $showBorder;
   public final SymbolColors $colors;
   public final SymbolShape $shape;
   public final SymbolTextStyle $textStyle;
   /**
    * Changed flags from the captured call, reused unchanged on every invoke.
    */
   public final int $$changed;

   public SymbolPanelContent(boolean isEnabled, Function1 onValueChange, RLBMSWX modifier, boolean showBorder, SymbolColors colors, SymbolShape shape, SymbolTextStyle textStyle, int changed) {
      super(2);
      this.$isEnabled = isEnabled;
      this.$onValueChange = onValueChange;
      this.$modifier = modifier;
      this.$showBorder = showBorder;
      this.$colors = colors;
      this.$shape = shape;
      this.$textStyle = textStyle;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      int changed = NativeViewManager.updateChangedFlags($$changed | 1);
      SymbolTextStyle textStyle = $textStyle;
      SymbolColors colors = $colors;
      SymbolShape shape = $shape;
      SymbolPanelKt.SymbolPanel($isEnabled, $onValueChange, $modifier, $showBorder, colors, shape, textStyle, composer, changed);
      return Unit.INSTANCE;
   }
}
