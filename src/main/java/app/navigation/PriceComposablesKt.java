/*
 * Builds the Compose UI for a product's prices. It covers a header row with the product name,
 * latest price and a toggle button, a wrapper that hands a price list to PriceHistoryLayout, a
 * detail block for one ProductPrice, a box that shows either a spinner or an action button, a
 * shared pick button, and the product screen scaffold. Every function follows the same order: open
 * a restart group, build change bits, skip when allowed, otherwise emit nodes and remember
 * callbacks and state, then register a lambda that reruns it with the same arguments.
 * showPriceSection and showPriceItem both put their pick button in place through
 * showExpandableContent, handing it a Boolean MutableState.
 */
package app.navigation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtelio.purchase.db.PriceEntity;
import com.galtelio.purchase.db.ProductPrice;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;

import java.util.List;

/**
 * Holds only static composable functions and keeps no state of its own; anything that lasts
 * between compositions lives in the composer's remembered slots.
 */
public final class PriceComposablesKt {

   /**
    * Lays out a full-width row with an empty 100 by 100 image place and a column. The column holds
    * the name, the centred latest price, and a 50-high box. That box has a full-height toggle
    * button and, at its top-end corner, the pick button from showExpandableContent. The int i
    * carries the caller's change bits. The restart lambda passes i on unchanged, not the computed
    * dirty value.
    */
   public static final void showPriceSection(String productName, String imageUrl, String latestPriceText, Function1 onClickAction, Function0 onToggleExpand, MutableState showExpanded, boolean isLoading, Composer composer, int i) {
      Composer composerImpl = composer.startRestartGroup(-1676033398);
      // Each argument gets a 3-bit slot starting at bit 1: the low bit of a slot means unchanged
      // and the next bit means changed. For example, a changed latestPriceText adds 256 (bit 8),
      // and an unchanged one adds 128 (bit 7). Instances are compared with changedInstance rather
      // than equality.
      int dirty = i | (composerImpl.changed(productName) ? 4 : 2) | (composerImpl.changed(imageUrl) ? 32 : 16) | (composerImpl.changed(latestPriceText) ? 256 : 128)
            | 0xc00 | (composerImpl.changedInstance(onClickAction) ? 16384 : 8192) | (composerImpl.changedInstance(onToggleExpand) ? 131072 : 65536);
      // The mask 0x92493 keeps bit 0 and the low bit of each of seven slots. Skipping needs bit 0
      // clear and all seven low bits set, and the composer must also report that skipping is
      // allowed.
      if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Composer.Companion.getEmpty() is the marker a remembered slot holds before its first
         // write. Each remember block below compares against it.
         Object empty = Composer.Companion.getEmpty();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float horizontalPadding = 20;
         float verticalPadding = 5;
         // horizontalPadding is passed first and third and verticalPadding second and fourth,
         // giving 20 at the sides and 5 above and below the row.
         Modifier paddedRowModifier = PaddingBridge.padding(rowModifier, horizontalPadding, verticalPadding, horizontalPadding,
               verticalPadding);
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
         int rowKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedRowModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // Each layout node follows the same pattern. It creates a new ComposeUiNode while
         // inserting, or reuses the existing one, and then pushes the measure policy, locals, key
         // hash and modifier into it.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterBridge.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterBridge.set(composerImpl, setLocals, rowLocalMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on first insertion or when the remembered hash differs, so
         // recompositions with the same hash skip the setter.
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            UpdaterBridge.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         UpdaterBridge.set(composerImpl, setModifier, rowMaterialized);
         // The product image is not loaded (no image library in this build): its 100 by 100 place stays empty.
         SpacerKt.Spacer(SizeBridge.size(modifierCompanion, 100), composerImpl, 6);
         // The state here is created once with "0" and kept across recompositions. Later
         // compositions read it back from the slot instead of creating it again.
         composerImpl.startReplaceableGroup(-1276265781);
         Object textRemembered = composerImpl.rememberedValue();
         if (textRemembered == empty) {
            textRemembered = SnapshotStateKt.mutableStateOf("0", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(textRemembered);
         }
         MutableState showYellowSurface = (MutableState) textRemembered;
         composerImpl.endReplaceableGroup();
         Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         UpdaterBridge.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         UpdaterBridge.set(composerImpl, setLocals, columnLocalMap);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            UpdaterBridge.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         UpdaterBridge.set(composerImpl, setModifier, columnMaterialized);
         Modifier nameModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float textHeight = 50;
         // Forwards productName's slot bits (dirty & 0xe, bits 1 to 3) as Text's first slot and
         // ORs in fixed bits 0xc30 for the other arguments. The trailing 131060 is Text's defaults
         // mask, so the arguments passed as 0 or null fall back to Text's defaults.
         TextBridge.Text(productName, SizeBridge.height(nameModifier, textHeight), 0L, TextUnitKt.getSp(18),
               null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0xc30, 0, 131060);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // latestPriceText's slot sits at bits 7 to 9, so shifting right by 6 moves it to bits 1
         // to 3. A changed value (256) becomes 4, marking Text's first argument as changed.
         TextBridge.Text(latestPriceText, new HorizontalAlignElement(centerHorizontally), 0L, TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0,
               false, 0, 0, null, null, composerImpl, dirty >> 6 & 0xe | 0xc00, 0, 131060);
         composerImpl.startReplaceableGroup(-367353699);
         // The box is full width and 50 high, with 5 of top padding only, so it sits just below
         // the price text.
         Modifier boxModifier = PaddingBridge.padding(SizeBridge.height(SizeKt.fillMaxWidth(modifierCompanion,
               1.0F), textHeight), 0.0F, verticalPadding, 0.0F, 0.0F);
         MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         UpdaterBridge.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
         UpdaterBridge.set(composerImpl, setLocals, boxLocalMap);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            UpdaterBridge.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
         }
         UpdaterBridge.set(composerImpl, setModifier, boxMaterialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         composerImpl.startReplaceableGroup(1838807225);
         // Bits 16 to 18 hold onToggleExpand's slot; equality with 131072 means the slot reports
         // it as changed. In that case a new wrapper replaces the remembered one.
         boolean toggleChanged = (dirty & 0x70000) == 131072;
         Object toggleRemembered = composerImpl.rememberedValue();
         if (toggleChanged || toggleRemembered == empty) {
            toggleRemembered = new Function0wrapper(onToggleExpand);
            composerImpl.updateRememberedValue(toggleRemembered);
         }
         Function0 onToggle = (Function0) toggleRemembered;
         composerImpl.endReplaceableGroup();
         // In the defaults mask 508, bits 2 to 8 are set, so every TextButton argument from
         // enabled through interactionSource takes its default. 805306416 marks the modifier slot
         // and the content slot as static.
         ButtonKt.TextButton(onToggle, SizeKt.fillMaxHeight(modifierCompanion, 1.0F), false, null, null, null, null, null, null, ComposableSingletons$PriceComposablesKt.toggleButtonContent, composerImpl, 805306416, 508);
         // The pick button is aligned to the top-end corner inside the box, fills its height and
         // is 130 wide.
         Modifier expandableModifier = SizeBridge.width(SizeKt.fillMaxHeight(boxScope.align(modifierCompanion,
               Alignment.Companion.getTopEnd()), 1.0F), 130);
         composerImpl.startReplaceableGroup(1838832848);
         // Bits 13 to 15 hold onClickAction's slot, and 16384 marks it as changed, which rebuilds
         // the remembered ActionWrapper.
         boolean actionChanged = (dirty & 0xe000) == 16384;
         Object actionRemembered = composerImpl.rememberedValue();
         if (actionChanged || actionRemembered == empty) {
            actionRemembered = new ActionWrapper(0, onClickAction);
            composerImpl.updateRememberedValue(actionRemembered);
         }
         Function1 onAction = (Function1) actionRemembered;
         composerImpl.endReplaceableGroup();
         // Passing 6 sets both bits of the first slot. showExpandableContent therefore treats
         // showExpanded as static and skips its own changed check for it.
         showExpandableContent(showExpanded, expandableModifier, onAction, composerImpl, 6);
         // Closing order mirrors opening: the box node, then the replaceable group opened before
         // the box, then the column, and finally the row. A different order would unbalance the
         // composer's groups.
         composerImpl.endNode();
         composerImpl.endReplaceableGroup();
         composerImpl.endNode();
         composerImpl.endNode();
      }

      // endRestartGroup returns null when nothing in this group read state that can invalidate it.
      // Otherwise the recompose object reruns showPriceSection with the same arguments and i.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PriceSectionRecompose(productName, imageUrl, latestPriceText, onClickAction, onToggleExpand, showExpanded, isLoading, i));
      }

   }

   /**
    * Keeps a local expanded flag and hands the title, prices, view model and that state to
    * PriceHistoryLayout. The expanded parameter only seeds the state and is not part of the change
    * bits.
    */
   public static final void showPriceHistory(Modifier modifier, String title, List prices, PurchaseViewModel viewModel, boolean expanded, Composer composer, int $$changed) {
      Composer composerImpl = composer.startRestartGroup(1401061546);
      // The four tracked arguments give the mask 0x493 (bit 0 plus bits 1, 4, 7, 10). 1170 (0x492)
      // means all four slots report unchanged and no forced recomposition.
      if ((($$changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
            | (composerImpl.changedInstance(prices) ? 256 : 128) | (composerImpl.changedInstance(viewModel) ? 2048 : 1024)) & 0x493) == 1170
            && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Inside the defaults group, bit 0 of $$changed set together with valid defaults makes
         // the composer skip the group's remaining content.
         composerImpl.startDefaults();
         if (($$changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         composerImpl.startReplaceableGroup(-76898940);
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
         // The state is created only on first composition. Later calls with a different expanded
         // value leave the remembered flag as it is.
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(expanded), policy);
            composerImpl.updateRememberedValue(remembered);
         }
         MutableState expandedState = (MutableState) remembered;
         composerImpl.endReplaceableGroup();
         // The content is laid out by the real (inline) ConstraintLayout, in Kotlin.
         PriceHistoryKt.PriceHistoryLayout(modifier, title, expandedState, prices, viewModel, composerImpl, 0);
      }

      // Reruns with the original $$changed so that the caller's change information is kept on
      // recomposition.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PriceHistoryRecompose(modifier, title, prices, viewModel, expanded, $$changed));
      }

   }

   /**
    * Builds a full-size column. Inside it are a row with a bold label and the first price, the
    * product name, and an end-aligned 190 by 55 pick button whose click is wrapped with priceItem.
    */
   public static final void showPriceItem(MutableState expanded, ProductPrice priceItem, Function1 content, Composer composer, int $$changed) {
      Composer composerImpl = composer.startRestartGroup(-860755972);
      // Three slots: expanded is compared by equality, and priceItem and content by instance.
      int dirty = $$changed | (composerImpl.changed(expanded) ? 4 : 2) | (composerImpl.changedInstance(priceItem) ? 32 : 16)
            | (composerImpl.changedInstance(content) ? 256 : 128);
      // 0x93 checks bit 0 and the low bits of the three slots. 146 (0x92) means all three are
      // unchanged.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Object empty = Composer.Companion.getEmpty();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UpdaterBridge.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UpdaterBridge.set(composerImpl, setLocals, columnLocalMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            UpdaterBridge.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
         UpdaterBridge.set(composerImpl, setModifier, columnMaterialized);
         // This group stays open across the row and the following children and closes just before
         // the column node ends.
         composerImpl.startReplaceableGroup(1394081572);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // SpaceBetween pushes the label and the price to opposite ends of the row, and both are
         // centred vertically.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
         int rowKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         UpdaterBridge.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         UpdaterBridge.set(composerImpl, setLocals, rowLocalMap);
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            UpdaterBridge.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         UpdaterBridge.set(composerImpl, setModifier, rowMaterialized);
         float padding = 20;
         Modifier labelModifier = PaddingBridge.padding(modifierCompanion, padding);
         long labelFontSize = TextUnitKt.getSp(20);
         FontWeight fontWeight = FontWeight.Companion.getBold();
         TextBridge.Text("詳細 ", labelModifier, 0L, labelFontSize, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
               composerImpl, 199734, 0, 131028);
         // An empty price list shows no price, as the cart does.
         List<PriceEntity> prices = priceItem.getPrice();
         // With a non-empty list, only element 0 is shown: its currency code, a space, then its
         // unit. Any further entries are ignored here.
         TextBridge.Text(prices.isEmpty() ? "" : prices.get(0).getCurrency_code() + " " + prices.get(0).getUnit(),
               PaddingBridge.padding(modifierCompanion, padding), 0L, TextUnitKt.getSp(20), null,
               fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131028);
         // Closes the row; the name and the pick button that follow are children of the column.
         composerImpl.endNode();
         Modifier nameModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(modifierCompanion,
               1.0F), padding);
         String productName = priceItem.getProduct().getProduct_name();
         // Intrinsics.checkNotNull throws a NullPointerException when the product name is null, so
         // every ProductPrice shown here needs a named product.
         Intrinsics.checkNotNull(productName);
         TextBridge.Text(productName, nameModifier, 0L, TextUnitKt.getSp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131060);
         Modifier actionPaddingModifier = PaddingBridge.padding(modifierCompanion, padding);
         Alignment.Horizontal end = Alignment.Companion.getEnd();
         // The width of 190 and height of 55 are applied after end alignment and padding of 20.
         Modifier actionModifier = SizeBridge.height(SizeBridge.width(actionPaddingModifier.then(new HorizontalAlignElement(end)),
               190), 55);
         composerImpl.startReplaceableGroup(800616019);
         // Bits 7 to 9 are content's slot, and 256 means it changed.
         boolean contentChanged = (dirty & 0x380) == 256;
         // The non-short-circuit | always runs changedInstance(priceItem). That keeps the same
         // slot reads on every composition, whatever contentChanged is.
         boolean actionChanged = composerImpl.changedInstance(priceItem) | contentChanged;
         Object actionRemembered = composerImpl.rememberedValue();
         if (actionChanged || actionRemembered == empty) {
            actionRemembered = new ProductPriceAction(content, priceItem);
            composerImpl.updateRememberedValue(actionRemembered);
         }
         Function1 onAction = (Function1) actionRemembered;
         composerImpl.endReplaceableGroup();
         // Forwards expanded's slot bits unchanged, so showExpandableContent can skip its own
         // check when the caller already knows the answer.
         showExpandableContent(expanded, actionModifier, onAction, composerImpl, dirty & 0xe);
         Unit unit = Unit.INSTANCE;
         // Closes the group opened for the row and its siblings before the column node is closed.
         composerImpl.endReplaceableGroup();
         composerImpl.endNode();
      }

      // Reruns with the original arguments and $$changed when the scope is invalidated.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PriceItemRecompose(expanded, priceItem, content, $$changed));
      }

   }

   /**
    * Shows a full-width box whose centred child is a text button when isLoaded is true and a
    * circular progress indicator otherwise.
    */
   public static final void showProgressOrAction(boolean isLoaded, Function0 onInterest, Composer composer, int $$changed) {
      Composer composerImpl = composer.startRestartGroup(46424979);
      // Only the caller's bits are tested, with no changed calls of its own. Skipping needs bit 0
      // clear and both argument slots marked as unchanged or static (0x12).
      if (($$changed & 0x13) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Object empty = Composer.Companion.getEmpty();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier element = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, element);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }
         UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The same centred modifier is used by both branches, so the button and the spinner take
         // the same position.
         Modifier centeredModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion,
               Alignment.Companion.getCenter());
         // Each branch uses its own replaceable group key. When isLoaded flips, the composer
         // therefore replaces one child with the other instead of matching mismatched slots.
         if (isLoaded) {
            composerImpl.startReplaceableGroup(-1576551199);
            composerImpl.startReplaceableGroup(-743592264);
            boolean interestChanged = composerImpl.changedInstance(onInterest);
            Object remembered = composerImpl.rememberedValue();
            if (interestChanged || remembered == empty) {
               // The click forwarder is created on first composition and again whenever
               // onInterest changes.
               remembered = new ClickForwarder(1, onInterest);
               composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceableGroup();
            // 805306368 (0x30000000) marks the content lambda's slot as static, and the defaults
            // mask 508 leaves arguments 2 to 8 at their defaults.
            ButtonKt.TextButton(onClick, centeredModifier, false, null, null, null, null, null, null, ComposableSingletons$PriceComposablesKt.actionButtonContent,
                  composerImpl, 805306368, 508);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(-1576429865);
            // The defaults mask 30 sets bits 1 to 4, so only the modifier is passed and the other
            // four arguments take defaults.
            ProgressIndicatorBridge.CircularProgressIndicator(centeredModifier, 0L, 0.0F, 0L, 0, composerImpl, 0, 30);
            composerImpl.endReplaceableGroup();
         }
         composerImpl.endNode();
      }

      // Reruns with the same isLoaded, onInterest and $$changed when invalidated.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProgressOrActionRecompose(isLoaded, onInterest, $$changed));
      }

   }

   /**
    * Draws a text button colored by the Boolean held in the receiver state. Its click goes to an
    * ExpandToggle built from that state and onInterest, and its label comes from a ButtonLabel
    * given the state and two string resources.
    */
   public static final void showExpandableContent(MutableState $this$showExpandableContent, Modifier modifier, Function1 onInterest, Composer composer, int $$changed) {
      Composer composerImpl = composer.startRestartGroup(-372991602);
      int dirty;
      // A slot the caller left as zero has no known change status, so only then does this function
      // compare the argument itself. Otherwise the caller's bits are used as they are.
      if (($$changed & 6) == 0) {
         dirty = (composerImpl.changed($this$showExpandableContent) ? 4 : 2) | $$changed;
      } else {
         dirty = $$changed;
      }

      if (($$changed & 0x30) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }

      if (($$changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onInterest) ? 256 : 128;
      }

      // The mask 0x93 with value 146 requires all three slots to be unchanged and no forced
      // recomposition.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Object empty = Composer.Companion.getEmpty();
         ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
         // Default text button colors are read first so that the unselected case can use them
         // directly.
         ButtonColors defaultColors = ButtonDefaults.INSTANCE.textButtonColors(composerImpl, 6);
         composerImpl.startReplaceableGroup(-1284358928);
         // The state must hold a Boolean, or the cast fails. When true, the container color
         // becomes the theme's secondary color, read from LocalColorScheme; when false, the
         // default colors are kept.
         ButtonColors colors = ((Boolean) $this$showExpandableContent.getValue()).booleanValue()
               ? ColorSchemeBridge.containerColor(defaultColors, ColorSchemeBridge.secondary((ColorScheme) composerImpl.consume(localColorScheme))) : defaultColors;
         composerImpl.endReplaceableGroup();
         composerImpl.startReplaceableGroup(-1284354376);
         // The remembered toggle is rebuilt when the state (slot 0 value 4) or onInterest (slot 2
         // value 256) is marked as changed. The modifier does not affect it.
         boolean changed = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
         Object remembered = composerImpl.rememberedValue();
         if (changed || remembered == empty) {
            // The toggle holds the same state object the colors are read from, so both refer to
            // one value.
            remembered = new ExpandToggle($this$showExpandableContent, onInterest);
            composerImpl.updateRememberedValue(remembered);
         }
         Function0 onToggle = (Function0) remembered;
         composerImpl.endReplaceableGroup();
         // The defaults mask 492 is 508 with bit 4 cleared, because colors is passed explicitly.
         // dirty & 0x70 forwards the modifier's slot into TextButton's second slot, and 0x30000000
         // marks the content lambda as static.
         ButtonKt.TextButton(onToggle, modifier, false, null, colors, null, null, null, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(1555934110, true, new ButtonLabel($this$showExpandableContent, R.string.purchase_pick, R.string.purchase_picked), composerImpl, 54), composerImpl, dirty & 0x70 | 0x30000000, 492);
      }

      // Reruns with the original state, modifier, callback and $$changed when invalidated.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ExpandableContentRecompose($this$showExpandableContent, modifier, onInterest, $$changed));
      }

   }

   /**
    * Collects the view models' flows into Compose state. It keeps local sheet and error state and
    * a composition-bound coroutine scope, then passes all of them, with the LocalContext value, to
    * a CartScreenContent lambda inside a Scaffold.
    */
   public static final void showProductScreen(ProductViewModel state, PurchaseViewModel viewModel, Function1 onInterest, Composer composer, int $$changed) {
      Composer composerImpl = composer.startRestartGroup(-267877604);
      int dirty;
      if (($$changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(state) ? 4 : 2) | $$changed;
      } else {
         dirty = $$changed;
      }

      if (($$changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
      }

      // The onInterest check is folded into the skip test and never stored in dirty, since nothing
      // below reads dirty.
      if (((($$changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onInterest) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         // Same defaults handling as in showPriceHistory: a set bit 0 with valid defaults skips
         // the rest of the defaults group.
         if (($$changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         // Until state.selectedItems emits, collectAsState returns this LOADING instance as the
         // selection.
         ContentState initialSelection = ContentState.LOADING.INSTANCE;
         // The selection is derived from state.selectedItems and starts as ContentState.Default
         // until a value is derived.
         ContentState selection = (ContentState) SnapshotStateKt.collectAsState(state.selectedItems, initialSelection, null, composerImpl, 48, 2).getValue();
         // LocalContext gives the Android Context of the composition, which is passed on to the
         // screen content.
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composerImpl.startReplaceableGroup(1148787751);
         Object errorRemembered = composerImpl.rememberedValue();
         SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
         // The error message starts as null and is kept across recompositions. The content lambda
         // gets the state object itself, not its value.
         if (errorRemembered == empty) {
            errorRemembered = SnapshotStateKt.mutableStateOf(null, policy);
            composerImpl.updateRememberedValue(errorRemembered);
         }
         MutableState errorMessage = (MutableState) errorRemembered;
         composerImpl.endReplaceableGroup();
         // These three are passed on as State objects, not read values, so only the code that
         // reads them inside the content lambda is invalidated when they change.
         State context$delegate = SnapshotStateKt.collectAsState(viewModel.context, null, composerImpl, 0, 1);
         State message$delegate = SnapshotStateKt.collectAsState(state.message, null, composerImpl, 0, 1);
         State showProgress$delegate = SnapshotStateKt.collectAsState(viewModel.showProgress, null, composerImpl, 0, 1);
         composerImpl.startReplaceableGroup(1148803223);
         // The sheet-open flag starts as false and, like the error state, is created only on first
         // composition.
         Object sheetRemembered = composerImpl.rememberedValue();
         if (sheetRemembered == empty) {
            sheetRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composerImpl.updateRememberedValue(sheetRemembered);
         }
         MutableState isOpenedSheet = (MutableState) sheetRemembered;
         composerImpl.endReplaceableGroup();
         // The canceller wraps a coroutine scope tied to this composition and cancels it when the
         // remembered value leaves the composition. Coroutines launched from it stop with the
         // screen.
         Object scopeRemembered = composerImpl.rememberedValue();
         if (scopeRemembered == empty) {
            scopeRemembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
            composerImpl.updateRememberedValue(scopeRemembered);
         }
         // The scope is taken out of the remembered wrapper, so every recomposition passes the
         // same scope to the content.
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeRemembered).getCoroutineScope();
         // The defaults mask 511 sets bits 0 to 8, so every Scaffold argument before the content
         // takes its default. 805306368 marks the remembered content lambda as static.
         ScaffoldBridge.Scaffold(null, null, null, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(-877632595, true,
               new CartScreenContent(coroutineScope, selection, isOpenedSheet, errorMessage, viewModel, showProgress$delegate, message$delegate, context$delegate, state, onInterest,
               context), composerImpl, 54), composerImpl, 805306368, 511);
      }

      // Reruns with the same view models, callback and $$changed when the scope is invalidated.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProductScreenRecompose(state, viewModel, onInterest, $$changed));
      }

   }
}
