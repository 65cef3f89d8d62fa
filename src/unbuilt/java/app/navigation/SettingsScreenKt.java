package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SettingsScreenKt {
   public static final void SettingsScreen(SettingsViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-311767361);
      SettingsViewModel currentViewModel;
      // OR-ing 2 into changed makes the test depend only on the skip bit. The body is skipped only
      // when the caller marked nothing changed and the composer allows skipping.
      if (((changed | 2) & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         currentViewModel = viewModel;
      } else {
         composerImpl.startDefaults();
         // Bit 0 of changed means the defaults were already resolved by an earlier pass. The view
         // model is then reused as passed in, not looked up again.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
         } else {
            composerImpl.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
            // Without an owner there is no store to scope the view model to, so the screen cannot
            // compose at all.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras;
            // Owners that supply default creation extras pass them to the factory. Any other owner
            // gets the empty set.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            ViewModel created = ViewModels.viewModel(Reflection.FACTORY.getOrCreateKotlinClass(SettingsViewModel.class), owner, extras, composerImpl);
            composerImpl.end(false);
            currentViewModel = (SettingsViewModel)created;
         }

         composerImpl.endDefaults();
         int selectedIndex = ((Number)ComposeStates.rememberValueState(currentViewModel.selectedIndex, composerImpl).getValue()).intValue();
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
         SheetState sheetState = BottomSheets.rememberSheetState(composerImpl);
         SheetEntry entry = (SheetEntry)ComposeStates.rememberValueState(currentViewModel.sheetEntry, composerImpl).getValue();
         State firstToggleState = ComposeStates.rememberValueState(currentViewModel.firstToggle, composerImpl);
         // The toggles are copied into mutable refs so the sheet content lambda can share them.
         // They are read once per composition from the observed state.
         BooleanRef firstToggle = new BooleanRef();
         firstToggle.element = (Boolean)firstToggleState.getValue();
         State secondToggleState = ComposeStates.rememberValueState(currentViewModel.secondToggle, composerImpl);
         BooleanRef secondToggle = new BooleanRef();
         secondToggle.element = (Boolean)secondToggleState.getValue();
         ObjectRef items = new ObjectRef<>();
         items.element = currentViewModel.items.getValue();
         Object remembered = composerImpl.rememberedValue();
         Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
         // The scope holder is created on the first composition and then read back from the slot.
         // This keeps the coroutine scope stable across recompositions, so launched work is not
         // restarted.
         CoroutineScope coroutineScope = ((ScopeHolder)(remembered == empty ? CoroutineScopes.createScopeHolder(CompositionContexts.coroutineContext(composerImpl), composerImpl) : remembered)).coroutineScope;
         FixedColumns columns = new FixedColumns(3);
         float gridPadding = (float)3;
         // 3072 and 502 are the caller-side changed and default bitmasks for the grid call. They
         // must stay consistent with the argument list: nulls and false here are treated as
         // defaults.
         Grids.lazyVerticalGrid(columns, null, null, new PaddingValues(gridPadding, gridPadding, gridPadding, gridPadding), null, null, null, false, new SettingsGridContent(items, currentViewModel, context, selectedIndex), composerImpl, 3072, 502);
         // The sheet is composed only while the view model exposes an entry. A null entry removes
         // it from the tree.
         if (entry != null) {
            composerImpl.startReplaceGroup(1605631769);
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object dismissAction = composerImpl.rememberedValue();
            // The dismiss action is rebuilt only when the view model instance changes or nothing
            // is remembered yet. Otherwise the same object is reused, so the sheet does not see a
            // new callback on every recomposition.
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ViewModelAction(1, currentViewModel);
               composerImpl.updateRememberedValue(dismissAction);
            }

            UnitAction onDismiss = (UnitAction)dismissAction;
            composerImpl.end(false);
            ComposableLambda sheetContent = ComposableLambdas.rememberComposableLambda(-1954089497, new SheetContent(currentViewModel, coroutineScope, sheetState, firstToggle, secondToggle, context, entry), composerImpl);
            BottomSheets.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, sheetContent, composerImpl, 0);
         }
      }

      // A null scope means nothing read state here. In that case no restart lambda is needed.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         // The restart block recomposes this function later with the same view model and the
         // original changed flags.
         updateScope.block = new SettingsScreenRestart(currentViewModel, changed);
      }

   }

   public static final void LabelText(String text, Composer composer, int changed) {
      Checks.checkNotNullParameter(text, "text");
      ComposerImpl composerImpl = composer.startRestartGroup(-739550175);
      // Only the text slot (bits 1-3) is filled: 4 means changed, 2 means unchanged.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
      if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier modifier = PaddingKt.padding(Modifier.Companion, PaddingKt.paddingValues(0.0F, 5, 1));
         MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignment.Companion.TopStart, false);
         int keyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
         // startReusableNode must be paired with the end(true) below it. Each layout node opened
         // here needs exactly one matching end.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
         Updater.set(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
         ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // The key hash is written on insert, or when the stored one differs. This avoids a
         // redundant node update on every pass.
         if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         Updater.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);
         // dirty & 14 forwards the text slot's flags so the text call can skip on its own.
         Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 14, 0, 131070);
         composerImpl.end(true);
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new LabelTextRestart(text, changed);
      }

   }

   public static final void ColorSwatchRow(Modifier modifier, long firstColor, long secondColor, long thirdColor, Composer composer, int changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-1859560017);
      int dirty = changed | (composerImpl.changed(firstColor) ? 32 : 16) | (composerImpl.changed(secondColor) ? 256 : 128)
            | (composerImpl.changed(thirdColor) ? 2048 : 1024);
      // Each parameter owns a 3-bit slot in dirty: bits 1-3 for modifier, 4-6 for firstColor, 7-9
      // for secondColor, 10-12 for thirdColor. 1171 masks the low "uncertain" bit of every slot,
      // and 1170 means each color slot reads "unchanged" (pattern 2). Only then may the whole body
      // be skipped.
      if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier paddedModifier = PaddingKt.padding(modifier, 5);
         BiasAlignment topStart = Alignment.Companion.TopStart;
         MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(topStart, false);
         int keyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
         ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         Updater.set(composerImpl, setLocalMap, localMap);
         ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
         Updater.set(composerImpl, setModifier, materialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.height(companion, 12), 1.0F);
         BiasAlignment centerEnd = Alignment.Companion.CenterEnd;
         Modifier alignedRow = boxScope.align(rowModifier, centerEnd);
         MeasurePolicy rowPolicy = Boxes.boxMeasurePolicy(topStart, false);
         int rowKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, alignedRow);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
         Updater.set(composerImpl, setLocalMap, rowLocalMap);
         if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }

         Updater.set(composerImpl, setModifier, rowMaterialized);
         // The three cards take 0.2, 0.6 and 0.2 of the row width, 1.0 in all. Start, center and
         // end alignment place them side by side within the 12-unit-high row.
         Modifier firstModifier = boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.2F), 1.0F), Alignment.Companion.CenterStart);
         float horizontalPadding = (float)2;
         Modifier paddedFirst = PaddingKt.padding(firstModifier, PaddingKt.paddingValues(horizontalPadding, 0.0F, 2));
         float cornerRadius = (float)4;
         // dirty >> 3 & 14 shifts firstColor's slot down to position 0 for the card colors call.
         // The middle and right cards use shifts of 6 and 9 for their colors.
         Cards.card(paddedFirst, Shapes.roundedCorner(cornerRadius), CardColorDefaults.cardColors(firstColor, composerImpl, dirty >> 3 & 14), null, SwatchContents.leftSwatch, composerImpl, 196608, 24);
         Cards.card(PaddingKt.padding(boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.6F), 1.0F), Alignment.Companion.Center), PaddingKt.paddingValues(horizontalPadding, 0.0F, 2)), Shapes.roundedCorner(cornerRadius), CardColorDefaults.cardColors(secondColor, composerImpl, dirty >> 6 & 14), null, SwatchContents.middleSwatch, composerImpl, 196608, 24);
         Cards.card(PaddingKt.padding(boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.2F), 1.0F), centerEnd), PaddingKt.paddingValues(horizontalPadding, 0.0F, 2)), Shapes.roundedCorner(cornerRadius), CardColorDefaults.cardColors(thirdColor, composerImpl, dirty >> 9 & 14), null, SwatchContents.rightSwatch, composerImpl, 196608, 24);
         // Two ends are needed here: one for the inner row box and one for the outer padded box.
         composerImpl.end(true);
         composerImpl.end(true);
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ColorSwatchRowRestart(modifier, firstColor, secondColor, thirdColor, changed);
      }

   }

   public static final void ItemCard(ButtonColors colors, String name, boolean selected, Icon icon, UnitAction onClick, Composer composer, int changed) {
      Checks.checkNotNullParameter(name, "name");
      ComposerImpl composerImpl = composer.startRestartGroup(1059279028);
      // Each check sets the "changed" pattern (4 << 3k) or the "same" pattern (2 << 3k) in the
      // parameter's slot k. For onClick, slot 4 gives 16384 or 8192.
      int dirty = changed | (composerImpl.changedInstance(colors) ? 4 : 2) | (composerImpl.changed(name) ? 32 : 16)
            | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(icon) ? 2048 : 1024)
            | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
      // Five slots of three bits each. 9363 keeps the low two bits of every slot, and 9362 means
      // all five parameters were reported unchanged. Changing any parameter's position or count
      // changes these masks.
      if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         // When defaults were resolved earlier the group is skipped. This function has no
         // defaulted parameters to recompute, so nothing else runs in this branch.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }

         composerImpl.endDefaults();
         BiasAlignment topCenter = Alignment.Companion.TopCenter;
         Modifier.Companion companion = Modifier.Companion;
         MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(topCenter, false);
         int keyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
         LayoutNode.Factory factory = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, measurePolicy);
         ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         Updater.set(composerImpl, setLocalMap, localMap);
         ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
         Updater.set(composerImpl, setModifier, materialized);
         Modifier columnModifier = PaddingKt.padding(companion, 6);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.CenterHorizontally, composerImpl, 0);
         int columnKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
         Updater.set(composerImpl, setLocalMap, columnLocalMap);
         if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         Updater.set(composerImpl, setModifier, columnMaterialized);
         PaddingValues contentPadding = ButtonDefaults.ContentPadding;
         ButtonColorValues buttonColors = ButtonDefaults.buttonColors(Colors.fromArgb(colors.color), 0L, composerImpl, 14);
         RoundedCornerShape shape = Shapes.roundedCorner(10);
         float borderWidth = (float)3;
         // This replace group wraps the conditional consume of the color scheme. It keeps slot
         // positions stable whether or not selected is true.
         composerImpl.startReplaceGroup(-595055300);
         // A selected card borders with the theme's primary color. An unselected one uses a fixed
         // constant.
         long borderColor = selected ? ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).primary : Icon.UNSELECTED_BORDER_COLOR;
         composerImpl.end(false);
         BorderStroke border = BorderStrokes.borderStroke(borderColor, borderWidth);
         Modifier buttonModifier = SizeKt.size(SizeKt.BaseModifier, 180, 80);
         float noPadding = (float)0;
         // dirty >> 12 & 14 moves onClick's slot to position 0. The large constant carries fixed
         // flags for the remaining arguments, and 292 marks which of them take defaults.
         Buttons.button(onClick, buttonModifier, false, shape, buttonColors, border, new PaddingValues(noPadding, noPadding, noPadding, noPadding), ComposableLambdas.rememberComposableLambda(1646942754, new ItemCardContent(icon, selected, colors), composerImpl), composerImpl, dirty >> 12 & 14 | 817889328, 292);
         // dirty >> 3 & 14 forwards the name slot's change flags to the label text.
         Texts.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 14, 0, 131070);
         // Closes the column node, then the outer box node, in the reverse of the order they were
         // opened.
         composerImpl.end(true);
         composerImpl.end(true);
      }

      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new ItemCardRestart(colors, name, selected, icon, onClick, changed);
      }

   }
}
