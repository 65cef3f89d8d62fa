/*
 * Builds a Compose settings screen. SettingsScreen resolves a SettingsViewModel, collects its
 * state flows and lays out a three-column grid of items. When the model exposes a sheet entry, it
 * also shows a modal bottom sheet for that entry. LabelText, ColorSwatchRow and ItemCard each
 * build one or two layout nodes by hand, and each startReusableNode is closed by an endNode in
 * reverse order. All four functions open a restart group, use the changed bitmask to decide
 * whether they may skip, and end by registering a restart object so the runtime can call them
 * again with the same arguments.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenKt {
   /**
    * viewModel acts as a defaulted parameter. It is looked up from the surrounding
    * ViewModelStoreOwner unless the caller marks it as already supplied. The resolved instance is
    * the one kept for restarts.
    */
   public static final void SettingsScreen(SettingsViewModel viewModel, Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(-311767361);
      SettingsViewModel currentViewModel;
      // OR-ing in 2 makes the test depend on bit 0 of changed alone. For example, changed 0 gives
      // (2 & 3) == 2, so the body is skipped when the composer also reports skipping, while
      // changed 1 gives 3 and always recomposes.
      if (((changed | 2) & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         currentViewModel = viewModel;
      } else {
         composerImpl.startDefaults();
         // When bit 0 is set and the stored defaults are still valid, the passed viewModel is kept
         // and the lookup below is not repeated.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
         } else {
            composerImpl.startReplaceableGroup(1729797275);
            // The screen must be composed under a provider of LocalViewModelStoreOwner, such as an
            // activity or navigation entry. Without one it fails with IllegalStateException
            // instead of building a model with no owner.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras extras;
            // Owners that have a default factory supply their own creation extras; any other owner
            // gets empty extras.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
            } else {
               extras = CreationExtras.Empty.INSTANCE;
            }

            // viewModel returns the instance already held in the owner's store for this class,
            // creating it only the first time. This lets recompositions and restarts share one
            // model.
            ViewModel created = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, null, null, extras, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            currentViewModel = (SettingsViewModel)created;
         }

         composerImpl.endDefaults();
         // Reading the collected state here subscribes this scope, so a new selected index
         // recomposes the screen and passes the new value into the grid content.
         int selectedIndex = ((Number)SnapshotStateKt.collectAsState(currentViewModel.selectedIndex, null, composerImpl, 0, 1).getValue()).intValue();
         // The Android context is read from the composition locals and handed to both the grid and
         // the sheet content.
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3);
         KeyboardTheme entry = (KeyboardTheme)SnapshotStateKt.collectAsState(currentViewModel.sheetEntry, null, composerImpl, 0, 1).getValue();
         State firstToggleState = SnapshotStateKt.collectAsState(currentViewModel.firstToggle, null, composerImpl, 0, 1);
         // The toggle values are copied into BooleanRef holders for the sheet content. They carry
         // the values of this composition and are refreshed on each recomposition triggered by the
         // collected states.
         BooleanRef firstToggle = new BooleanRef();
         firstToggle.element = (Boolean)firstToggleState.getValue();
         State secondToggleState = SnapshotStateKt.collectAsState(currentViewModel.secondToggle, null, composerImpl, 0, 1);
         BooleanRef secondToggle = new BooleanRef();
         secondToggle.element = (Boolean)secondToggleState.getValue();
         // items is read directly from the model, unlike the other values, which go through
         // collectAsState.
         ObjectRef items = new ObjectRef<>();
         items.element = currentViewModel.items.getValue();
         // rememberedValue returns the Empty marker only on the first composition, so the
         // coroutine scope is created once and reused afterwards. The canceller ties the scope's
         // life to this composition.
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
            composerImpl.updateRememberedValue(remembered);
         }
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)remembered).getCoroutineScope();
         // The grid uses exactly three columns, with a padding of 3 on every side.
         // SettingsGridContent builds the cells from the items, the model, the context and the
         // current selection.
         GridCells.Fixed columns = new GridCells.Fixed(3);
         float gridPadding = (float)3;
         LazyGridDslKt.LazyVerticalGrid(columns, null, null, PaddingBridge.paddingValues(gridPadding, gridPadding, gridPadding, gridPadding), false, null, null, null, false, new SettingsGridContent(items, currentViewModel, context, selectedIndex), composerImpl, 3072, 502);
         // The sheet exists only while the model exposes a non-null entry. The replace group keeps
         // the slot table aligned when this branch appears or disappears between compositions.
         if (entry != null) {
            composerImpl.startReplaceGroup(1605631769);
            // The dismiss action is rebuilt only when the view model instance changes. Otherwise
            // the same Function0 is reused, giving the sheet a stable callback across
            // recompositions.
            boolean viewModelChanged = composerImpl.changedInstance(currentViewModel);
            Object dismissAction = composerImpl.rememberedValue();
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ViewModelAction(1, currentViewModel);
               composerImpl.updateRememberedValue(dismissAction);
            }

            Function0 onDismiss = (Function0)dismissAction;
            composerImpl.endReplaceGroup();
            // The sheet content lambda is remembered under its key and captures the model,
            // coroutine scope, sheet state, both toggle holders, context and entry.
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-1954089497, true, new SheetContent(currentViewModel, coroutineScope, sheetState, firstToggle, secondToggle, context, entry), composerImpl, 54);
            SheetBridge.modalBottomSheet(onDismiss, sheetState, (Function3) sheetContent, composerImpl, 0);
         }
      }

      // endRestartGroup returns null when nothing in the scope can trigger a restart. Otherwise
      // the restart object receives the resolved model, so later restarts reuse it.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new SettingsScreenRestart(currentViewModel, changed));
      }

   }

   /**
    * Draws a single text inside a box with 5 of padding above and below. text must not be null.
    */
   public static final void LabelText(String text, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      Composer composerImpl = composer.startRestartGroup(-739550175);
      // The text's change state occupies the pair of bits 1-2: 4 when it differs from the last
      // composition, 2 when it is unchanged.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
      // Skipping needs the text to be unchanged and bit 0 clear. For example, changed 0 with an
      // unchanged text gives dirty 2, and 2 & 3 == 2.
      if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier modifier = PaddingBridge.padding(Modifier.Companion, 0.0F, 5, 0.0F, 5);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // startReusableNode must be paired with the endNode() below it. Each layout node opened
         // here needs exactly one matching end.
         composerImpl.startReusableNode();
         // A new node is created only while the composer is inserting for the first time. On later
         // passes useNode reuses the existing node, so the setters below update it in place.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only on insertion or when the remembered hash
         // differs, so unchanged recompositions avoid a redundant write.
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // dirty & 14 forwards only the text's change bits (2 or 4), so Text can skip when the
         // label is unchanged.
         TextBridge.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 14, 0, 131070);
         composerImpl.endNode();
      }

      // The restart object re-invokes LabelText with the same text and the original changed flags.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new LabelTextRestart(text, changed));
      }

   }

   /**
    * Draws three colored cards side by side in a bar of height 12 inside a box padded by 5. The
    * colors are packed long values handed to the card color builder.
    */
   public static final void ColorSwatchRow(Modifier modifier, long firstColor, long secondColor, long thirdColor, Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(-1859560017);
      // Each color gets its own pair of bits: firstColor 16 or 32, secondColor 128 or 256,
      // thirdColor 1024 or 2048. The larger value means changed.
      int dirty = changed | (composerImpl.changed(firstColor) ? 32 : 16) | (composerImpl.changed(secondColor) ? 256 : 128)
            | (composerImpl.changed(thirdColor) ? 2048 : 1024);
      // 1170 is 1024 + 128 + 16 + 2. The body is skipped only when all three colors are unchanged
      // and the caller's low bits are exactly 2.
      if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Modifier paddedModifier = PaddingBridge.padding(modifier, 5);
         Alignment topStart = Alignment.Companion.getTopStart();
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterBridge.set(composerImpl, setMeasurePolicy, measurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterBridge.set(composerImpl, setLocalMap, localMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         UpdaterBridge.set(composerImpl, setModifier, materialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The inner bar fills the outer box's width at height 12 and is aligned to the center end
         // of the outer box.
         Modifier rowModifier = SizeKt.fillMaxWidth(SizeBridge.height(companion, 12), 1.0F);
         Alignment centerEnd = Alignment.Companion.getCenterEnd();
         Modifier alignedRow = boxScope.align(rowModifier, centerEnd);
         MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int rowKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, alignedRow);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         UpdaterBridge.set(composerImpl, setMeasurePolicy, rowPolicy);
         UpdaterBridge.set(composerImpl, setLocalMap, rowLocalMap);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            UpdaterBridge.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }

         UpdaterBridge.set(composerImpl, setModifier, rowMaterialized);
         // The left card takes 20% of the bar width at full height, aligned to the start. The
         // middle card takes 60% and the right card 20%, so the three widths add up to the whole
         // bar before the padding.
         Modifier firstModifier = boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.2F), 1.0F), Alignment.Companion.getCenterStart());
         // A padding of 2 on both horizontal sides leaves a gap between neighbouring cards, and
         // each card uses a corner radius of 4.
         float horizontalPadding = (float)2;
         Modifier paddedFirst = PaddingBridge.padding(firstModifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F);
         float cornerRadius = (float)4;
         // Shifting dirty right by 3, 6 and 9 moves each color's pair of bits down to 2 or 4, so
         // each card's colors are rebuilt only when its own color changed.
         CardKt.Card(paddedFirst, ShapeBridge.roundedCorner(cornerRadius), CardBridge.cardColors(firstColor, composerImpl, dirty >> 3 & 14), null, null, (Function3) SwatchContents.leftSwatch, composerImpl, 196608, 24);
         CardKt.Card(PaddingBridge.padding(boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.6F), 1.0F), Alignment.Companion.getCenter()), horizontalPadding, 0.0F, horizontalPadding, 0.0F), ShapeBridge.roundedCorner(cornerRadius), CardBridge.cardColors(secondColor, composerImpl, dirty >> 6 & 14), null, null, (Function3) SwatchContents.middleSwatch, composerImpl, 196608, 24);
         CardKt.Card(PaddingBridge.padding(boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 0.2F), 1.0F), centerEnd), horizontalPadding, 0.0F, horizontalPadding, 0.0F), ShapeBridge.roundedCorner(cornerRadius), CardBridge.cardColors(thirdColor, composerImpl, dirty >> 9 & 14), null, null, (Function3) SwatchContents.rightSwatch, composerImpl, 196608, 24);
         // The first endNode closes the inner bar and the second closes the outer padded box,
         // matching the two startReusableNode calls in reverse order.
         composerImpl.endNode();
         composerImpl.endNode();
      }

      // The restart object re-invokes the row with the same modifier, the same three colors and
      // the original changed flags.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ColorSwatchRowRestart(modifier, firstColor, secondColor, thirdColor, changed));
      }

   }

   /**
    * Shows a fixed-size button above the item's name, with a border that marks the selected state.
    * name must not be null; colors and icon are dereferenced without a check.
    */
   public static final void ItemCard(ButtonColors colors, String name, boolean selected, Icon icon, Function0 onClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(name, "name");
      Composer composerImpl = composer.startRestartGroup(1059279028);
      // Five pairs of bits record changes: colors 2/4, name 16/32, selected 128/256, icon
      // 1024/2048, onClick 8192/16384.
      int dirty = changed | (composerImpl.changedInstance(colors) ? 4 : 2) | (composerImpl.changed(name) ? 32 : 16)
            | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(icon) ? 2048 : 1024)
            | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
      // 9362 is 8192 + 1024 + 128 + 16 + 2, which is every argument unchanged with bit 0 clear.
      // Only then may the card skip.
      if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }

         composerImpl.endDefaults();
         // The outer box centers its child at the top, and the column inside it is padded by 6 and
         // centers the button and the label horizontally.
         Alignment topCenter = Alignment.Companion.getTopCenter();
         Modifier.Companion companion = Modifier.Companion;
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterBridge.set(composerImpl, setMeasurePolicy, measurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterBridge.set(composerImpl, setLocalMap, localMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         UpdaterBridge.set(composerImpl, setModifier, materialized);
         Modifier columnModifier = PaddingBridge.padding(companion, 6);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
         int columnKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         UpdaterBridge.set(composerImpl, setMeasurePolicy, columnPolicy);
         UpdaterBridge.set(composerImpl, setLocalMap, columnLocalMap);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            UpdaterBridge.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         UpdaterBridge.set(composerImpl, setModifier, columnMaterialized);
         // The button's container color comes from colors.color, converted to a Compose Color.
         androidx.compose.material3.ButtonColors buttonColors = ButtonBridge.buttonColors(ColorKt.Color(colors.color), 0L, composerImpl, 14);
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
         float borderWidth = (float)3;
         // The replace group wraps the branch that may read LocalColorScheme, keeping the slot
         // table consistent whether or not the item is selected.
         composerImpl.startReplaceGroup(-595055300);
         // A selected item gets the theme's primary color as its border; any other item gets
         // Icon.UNSELECTED_BORDER_COLOR. The border width is 3.
         long borderColor = selected ? ColorSchemeBridge.primary((ColorScheme)composerImpl.consume(ColorSchemeKt.getLocalColorScheme())) : Icon.UNSELECTED_BORDER_COLOR;
         composerImpl.endReplaceGroup();
         BorderStroke border = BorderStrokeBridge.borderStroke(borderColor, borderWidth);
         // The button is sized 180 by 80 with zero content padding, so OutlinedButtonContent can
         // use the whole button area.
         Modifier buttonModifier = SizeBridge.size(Modifier.Companion, 180, 80);
         float noPadding = (float)0;
         // dirty >> 12 & 14 moves onClick's bits (8192 or 16384) down to 2 or 4 for the Button's
         // first parameter.
         ButtonKt.Button(onClick, buttonModifier, false, shape, buttonColors, null, border, PaddingBridge.paddingValues(noPadding, noPadding, noPadding, noPadding), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1646942754, true, new OutlinedButtonContent(icon, selected, colors), composerImpl, 54), composerImpl, dirty >> 12 & 14 | 817889328, 292);
         // dirty >> 3 & 14 moves name's bits (16 or 32) down to 2 or 4, so the label is redrawn
         // only when the name changes.
         TextBridge.Text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 14, 0, 131070);
         // These two calls close the column and then the outer box, in the reverse of the order
         // they were opened.
         composerImpl.endNode();
         composerImpl.endNode();
      }

      // The restart object re-invokes ItemCard with the same colors, name, selection, icon and
      // click handler.
      ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new ItemCardRestart(colors, name, selected, icon, onClick, changed));
      }

   }
}
