package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtelio.purchase.db.PriceEntity;
import com.galtelio.purchase.db.ProductPrice;
import com.galtelio.purchase.viewmodel.CartViewModel;

import java.util.List;

public final class PriceComposablesKt {

   /**
    * Draws one product row: a 100 by 100 image, a column with the name and latest price, and a
    * 50-high strip holding the toggle surface plus a 130-wide expandable button at its top end.
    */
   public static final void showPriceSection(String productName, String imageUrl, String latestPriceText, ActionCallback onClickAction, Function0 onToggleExpand, BooleanState showExpanded, boolean isLoading, Composer composer, int i) {
      ComposerImpl composerImpl = composer.startRestartGroup(-1676033398);
      // Each parameter owns a three-bit slot in dirty, starting at bit 1: 0b100 means changed and
      // 0b010 means unchanged. For example, productName unchanged adds 2 and imageUrl changed adds
      // 32. The 0xc00 is a fixed value for slot 3 and is never compared.
      int dirty = i | (composerImpl.changed(productName) ? 4 : 2) | (composerImpl.changed(imageUrl) ? 32 : 16) | (composerImpl.changed(latestPriceText) ? 256 : 128)
            | 0xc00 | (composerImpl.changedInstance(onClickAction) ? 16384 : 8192) | (composerImpl.changedInstance(onToggleExpand) ? 131072 : 65536);
      // 0x92493 keeps bit 0 of i (the forced-recompose flag) and the "unchanged" bit of slots 0 to
      // 6. The result equals 0x92492 only when none is forced and every one of those slots reads
      // unchanged. Bit 19 (slot 6) can only come from i.
      if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float horizontalPadding = 20;
         float verticalPadding = 5;
         Modifier paddedRowModifier = PaddingKt.padding(rowModifier, horizontalPadding, verticalPadding, horizontalPadding,
               verticalPadding);
         RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composerImpl, 0);
         // The key hash, locals and modifier are read before startReusableNode so they describe
         // this position, not the child that is about to be opened.
         int rowKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedRowModifier);
         LayoutNode.ConstructorFunction constructor = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         // A new layout node is created only while inserting. Otherwise the node already at this
         // slot is reused and only its properties are re-applied below.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         ComposeUiNode.Companion.SetMeasurePolicyFunction setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         ComposeUiNode.Companion.SetResolvedCompositionLocalsFunction setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         Updater.set(composerImpl, setLocals, rowLocalMap);
         ComposeUiNode.Companion.SetCompositeKeyHashFunction setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // The key hash is written on insert, or when the remembered value differs. This avoids
         // rewriting it on every recomposition.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            CompositeKeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         ComposeUiNode.Companion.SetModifierFunction setModifier = ComposeUiNode.Companion.SetModifier;
         Updater.set(composerImpl, setModifier, rowMaterialized);
         // The image request is built on each pass that is not skipped; it is not remembered.
         ImageLoader.Builder requestBuilder = new ImageLoader.Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext));
         requestBuilder.data = imageUrl;
         Extras.Key<ImageOptions> optionsKey = ImageOptionsKeys.defaultOptions;
         Extras.Key<List<ImageInterceptor>> interceptorsKey = ImageKeys.interceptors;
         MemoryCacheConfig.Builder cacheConfig = new MemoryCacheConfig.Builder(200);
         Object extras = requestBuilder.extras;
         Extras.Builder extrasBuilder;
         // The builder's extras can be either a mutable Extras.Builder or a built Extras. A built
         // one is copied into a new builder and stored back, so the put below reaches the request.
         // Any other type stops with AssertionError.
         if (extras instanceof Extras.Builder) {
            extrasBuilder = (Extras.Builder) extras;
         } else {
            if (!(extras instanceof Extras)) {
               throw new AssertionError();
            }
            Extras builtExtras = (Extras) extras;
            extrasBuilder = new Extras.Builder(builtExtras);
            requestBuilder.extras = extrasBuilder;
         }
         Extras.Key<ImageListener.Factory> listenerKey = ImageKeys.listenerKey;
         extrasBuilder.map.put(listenerKey, cacheConfig);
         ImageLoader request = requestBuilder.build();
         ImageListenerDefaults listenerDefaults = ImageListenerDefaults.Companion.INSTANCE;
         AsyncImageKt.AsyncImage(request, "", SizeKt.size(modifierCompanion, 100), listenerDefaults,
               composerImpl, 1573296, 1976);
         // Remembered values are read slot by slot in call order. Adding, removing or reordering
         // any remember in this function shifts which stored object each call receives.
         composerImpl.startReplaceableGroup(-1276265781);
         Object textRemembered = composerImpl.rememberedValue();
         if (textRemembered == empty) {
            textRemembered = SnapshotStateKt.mutableStateOf(new TextValue("0", 6, 0L), ErrorReporter.INSTANCE);
            composerImpl.updateRememberedValue(textRemembered);
         }
         BooleanState showYellowSurface = (BooleanState) textRemembered;
         composerImpl.end(false);
         Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImpl, 0);
         int columnKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         Updater.set(composerImpl, setLocals, columnLocalMap);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            CompositeKeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         Updater.set(composerImpl, setModifier, columnMaterialized);
         Modifier nameModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         float textHeight = 50;
         // dirty & 0xe forwards productName's own slot, so Text can skip comparing it again.
         TextKt.Text(productName, SizeKt.height(nameModifier, textHeight), 0L, TextUnitKt.getSp(18),
               null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0xc30, 0, 131060);
         BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
         // dirty >> 6 moves latestPriceText's slot (bits 7 to 9) down to slot 0, which is Text's
         // first parameter.
         TextKt.Text(latestPriceText, new HorizontalAlignElement(centerHorizontally), 0L, TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0,
               false, 0, 0, null, null, composerImpl, dirty >> 6 & 0xe | 0xc00, 0, 131060);
         composerImpl.startReplaceableGroup(-367353699);
         Modifier boxModifier = PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion,
               1.0F), textHeight), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
         MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false);
         int boxKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
         Updater.set(composerImpl, setLocals, boxLocalMap);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            CompositeKeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
         }
         Updater.set(composerImpl, setModifier, boxMaterialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         composerImpl.startReplaceableGroup(1838807225);
         // Slot 5 is onToggleExpand. 131072 (0x20000) is its "changed" bit. The wrapper is rebuilt
         // only then, or on first composition.
         boolean toggleChanged = (dirty & 0x70000) == 131072;
         Object toggleRemembered = composerImpl.rememberedValue();
         if (toggleChanged || toggleRemembered == empty) {
            toggleRemembered = new Function0wrapper(onToggleExpand);
            composerImpl.updateRememberedValue(toggleRemembered);
         }
         Function0 onToggle = (Function0) toggleRemembered;
         composerImpl.end(false);
         ClickableSurfaceKt.ClickableSurface(onToggle, SizeKt.fillMaxHeight(modifierCompanion, 1.0F), false, null,
               null, null, null, ComposableSingletons$PriceComposablesKt.toggleButtonContent, composerImpl, 805306416, 508);
         Modifier expandableModifier = SizeKt.width(SizeKt.fillMaxHeight(boxScope.align(modifierCompanion,
               Alignment.Companion.TopEnd), 1.0F), 130);
         composerImpl.startReplaceableGroup(1838832848);
         // Slot 4 is onClickAction. 16384 (0x4000) is its "changed" bit.
         boolean actionChanged = (dirty & 0xe000) == 16384;
         Object actionRemembered = composerImpl.rememberedValue();
         if (actionChanged || actionRemembered == empty) {
            actionRemembered = new ActionWrapper(0, onClickAction);
            composerImpl.updateRememberedValue(actionRemembered);
         }
         ActionCallback onAction = (ActionCallback) actionRemembered;
         composerImpl.end(false);
         // 6 (0b110) marks the state argument as static, so showExpandableContent neither compares
         // it nor rebuilds its click lambda because of it.
         showExpandableContent(showExpanded, expandableModifier, onAction, composerImpl, 6);
         // These ends close, innermost first: the box node, the replaceable group, the column node
         // and the row node. true closes a node group and false a plain group, and the order must
         // mirror the starts.
         composerImpl.end(true);
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(true);
      }

      // A null scope means nothing read here can invalidate it. Otherwise the block re-runs this
      // function with the caller's original i, not dirty, so the comparisons are made again.
      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new PriceSectionRecompose(productName, imageUrl, latestPriceText, onClickAction, onToggleExpand, showExpanded, isLoading, i);
      }

   }

   public static final void showPriceHistory(Modifier modifier, String title, List prices, CartViewModel viewModel, boolean expanded, Composer composer, int $$changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(1401061546);
      // The mask 0x493 checks bit 0 and the "unchanged" bit of modifier, title, prices and
      // viewModel. expanded is not tracked.
      if ((($$changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
            | (composerImpl.changedInstance(prices) ? 256 : 128) | (composerImpl.changedInstance(viewModel) ? 2048 : 1024)) & 0x493) == 1170
            && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         // Bit 0 set with valid defaults means the caller already resolved defaults, so that part
         // of the defaults group is skipped.
         if (($$changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         composerImpl.startReplaceableGroup(-76898940);
         Object remembered = composerImpl.rememberedValue();
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         ErrorReporter policy = ErrorReporter.INSTANCE;
         if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composerImpl.updateRememberedValue(remembered);
         }
         BooleanState expandedState = (BooleanState) remembered;
         composerImpl.end(false);
         // The empty group keyed 212064437 is opened and closed at once. It still takes a slot, so
         // removing it shifts the group structure that follows.
         composerImpl.startReplaceableGroup(-1003410150);
         composerImpl.startReplaceableGroup(212064437);
         composerImpl.end(false);
         HistoryOwner historyOwner = (HistoryOwner) composerImpl.consume(LocalHistoryOwner.Key);
         // The listener, pager, second expanded state, holder and history state are each created
         // once and then kept for this call site.
         Object listenerRemembered = composerImpl.rememberedValue();
         if (listenerRemembered == empty) {
            listenerRemembered = new HistoryListener(historyOwner);
            composerImpl.updateRememberedValue(listenerRemembered);
         }
         HistoryListener listener = (HistoryListener) listenerRemembered;
         Object pagerRemembered = composerImpl.rememberedValue();
         if (pagerRemembered == empty) {
            pagerRemembered = new HistoryPager();
            composerImpl.updateRememberedValue(pagerRemembered);
         }
         HistoryPager pager = (HistoryPager) pagerRemembered;
         Object expanded2Remembered = composerImpl.rememberedValue();
         if (expanded2Remembered == empty) {
            expanded2Remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composerImpl.updateRememberedValue(expanded2Remembered);
         }
         BooleanState expanded2 = (BooleanState) expanded2Remembered;
         Object holderRemembered = composerImpl.rememberedValue();
         if (holderRemembered == empty) {
            holderRemembered = new HistoryPagerHolder(pager);
            composerImpl.updateRememberedValue(holderRemembered);
         }
         HistoryPagerHolder pagerHolder = (HistoryPagerHolder) holderRemembered;
         Object historyRemembered = composerImpl.rememberedValue();
         if (historyRemembered == empty) {
            historyRemembered = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ErrorReporter.autoMutationPolicy);
            composerImpl.updateRememberedValue(historyRemembered);
         }
         BooleanState history = (BooleanState) historyRemembered;
         // The measure policy is rebuilt when the listener instance changes. Otherwise it keeps
         // the first history, holder and expanded state it captured.
         boolean listenerChanged = composerImpl.changedInstance(listener) | composerImpl.changed(257);
         Object policyRemembered = composerImpl.rememberedValue();
         if (listenerChanged || policyRemembered == empty) {
            policyRemembered = new HistoryLambda(history, listener, pagerHolder, expanded2);
            composerImpl.updateRememberedValue(policyRemembered);
         }
         MeasurePolicy historyMeasurePolicy = (MeasurePolicy) policyRemembered;
         Object dismissRemembered = composerImpl.rememberedValue();
         if (dismissRemembered == empty) {
            dismissRemembered = new HistoryContentLambda(expanded2, pagerHolder);
            composerImpl.updateRememberedValue(dismissRemembered);
         }
         Function0 dismissHistory = (Function0) dismissRemembered;
         boolean toolbarChanged = composerImpl.changedInstance(listener);
         Object toolbarRemembered = composerImpl.rememberedValue();
         if (toolbarChanged || toolbarRemembered == empty) {
            toolbarRemembered = new ToolbarLambda(5, listener);
            composerImpl.updateRememberedValue(toolbarRemembered);
         }
         // 48 marks the content lambda slot as static for Layout. The lambda itself is remembered
         // under key 1200550679.
         LayoutKt.Layout(ClickableKt.clickable(modifier, false, (ActionCallback) toolbarRemembered),
               ComposableLambdaKt.rememberComposableLambda(1200550679, new HistoryContent(history, pager, dismissHistory, title, expandedState, prices, viewModel),
               composerImpl), historyMeasurePolicy, composerImpl, 48);
         composerImpl.end(false);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new PriceHistoryRecompose(modifier, title, prices, viewModel, expanded, $$changed);
      }

   }

   /**
    * Shows a product's details: a label row with the first price's currency and unit, the product
    * name, and a 190 by 55 expandable button aligned to the end.
    */
   public static final void showPriceItem(BooleanState expanded, ProductPrice priceItem, ContentFunction content, Composer composer, int $$changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-860755972);
      int dirty = $$changed | (composerImpl.changed(expanded) ? 4 : 2) | (composerImpl.changedInstance(priceItem) ? 32 : 16)
            | (composerImpl.changedInstance(content) ? 256 : 128);
      // 0x93 keeps bit 0 and the "unchanged" bit of the three parameter slots. 146 (0x92) means
      // all three are unchanged and none is forced.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
         Modifier columnModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, 1);
         ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composerImpl, 0);
         int columnKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         LayoutNode.ConstructorFunction constructor = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         ComposeUiNode.Companion.SetMeasurePolicyFunction setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         ComposeUiNode.Companion.SetResolvedCompositionLocalsFunction setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         Updater.set(composerImpl, setLocals, columnLocalMap);
         ComposeUiNode.Companion.SetCompositeKeyHashFunction setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            CompositeKeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }
         ComposeUiNode.Companion.SetModifierFunction setModifier = ComposeUiNode.Companion.SetModifier;
         Updater.set(composerImpl, setModifier, columnMaterialized);
         composerImpl.startReplaceableGroup(1394081572);
         Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
         RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composerImpl, 54);
         int rowKeyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         Updater.set(composerImpl, setLocals, rowLocalMap);
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            CompositeKeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         Updater.set(composerImpl, setModifier, rowMaterialized);
         float padding = 20;
         Modifier labelModifier = PaddingKt.paddingAll(modifierCompanion, padding);
         long labelFontSize = TextUnitKt.getSp(20);
         TextStyleDefaults fontWeight = TextStyleDefaults.Default;
         TextKt.Text("詳細 ", labelModifier, 0L, labelFontSize, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null,
               composerImpl, 199734, 0, 131028);
         // priceItem.prices must not be empty. get(0) throws IndexOutOfBoundsException on an empty
         // list.
         List<PriceEntity> prices = priceItem.prices;
         TextKt.Text(StringUtils.join(prices.get(0).currencyCode, " ", prices.get(0).unit),
               PaddingKt.paddingAll(modifierCompanion, padding), 0L, TextUnitKt.getSp(20), null,
               fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131028);
         // Closes the row node opened above. The outer replaceable group and the column stay open.
         composerImpl.end(true);
         Modifier nameModifier = PaddingKt.paddingAll(SizeKt.fillMaxWidth(modifierCompanion,
               1.0F), padding);
         String productName = priceItem.product.name;
         // A null product name throws here, before anything is drawn.
         Intrinsics.checkNotNull(productName);
         StyledTextKt.StyledText(nameModifier, productName, null, null, 0L, TextUnitKt.getSp(18), 0L, 0L, 0, false, 0, null, null, null,
               composerImpl, 196614, 1048540);
         Modifier actionPaddingModifier = PaddingKt.paddingAll(modifierCompanion, padding);
         BiasAlignment.Horizontal end = Alignment.Companion.End;
         Modifier actionModifier = SizeKt.height(SizeKt.width(actionPaddingModifier.then(new HorizontalAlignElement(end)),
               190), 55);
         composerImpl.startReplaceableGroup(800616019);
         // Slot 2 is content, and 256 is its "changed" bit. priceItem is compared again directly
         // rather than read from dirty.
         boolean contentChanged = (dirty & 0x380) == 256;
         boolean actionChanged = composerImpl.changedInstance(priceItem) | contentChanged;
         Object actionRemembered = composerImpl.rememberedValue();
         if (actionChanged || actionRemembered == empty) {
            actionRemembered = new ProductPriceAction(content, priceItem);
            composerImpl.updateRememberedValue(actionRemembered);
         }
         ActionCallback onAction = (ActionCallback) actionRemembered;
         composerImpl.end(false);
         // dirty & 0xe forwards expanded's slot, so showExpandableContent reuses this comparison.
         showExpandableContent(expanded, actionModifier, onAction, composerImpl, dirty & 0xe);
         Unit unit = Unit.INSTANCE;
         // Closes the replaceable group, then the column node.
         composerImpl.end(false);
         composerImpl.end(true);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new PriceItemRecompose(expanded, priceItem, content, $$changed);
      }

   }

   public static final void showProgressOrAction(boolean isLoaded, Function0 onInterest, Composer composer, int $$changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(46424979);
      // No comparisons happen here, so skipping depends only on the caller's bits. 0x13 == 18
      // means slots 0 and 1 are unchanged and bit 0 is clear.
      if (($$changed & 0x13) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
         FillElement element = SizeKt.FillWholeMaxWidth;
         MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false);
         int keyHash = composerImpl.compoundKeyHash;
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, element);
         LayoutNode.ConstructorFunction constructor = ComposeUiNode.Companion.Constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         Updater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, boxMeasurePolicy);
         Updater.set(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
         ComposeUiNode.Companion.SetCompositeKeyHashFunction setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            CompositeKeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
         }
         Updater.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);
         Modifier centeredModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion,
               Alignment.Companion.Center);
         // The two branches use different group keys, so switching isLoaded replaces the button
         // with the spinner (or back) instead of reusing one for the other.
         if (isLoaded) {
            composerImpl.startReplaceableGroup(-1576551199);
            composerImpl.startReplaceableGroup(-743592264);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               // The click forwarder is created only on first composition; later values of
               // onInterest are not re-remembered.
               remembered = new ClickForwarder(1, onInterest);
               composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.end(false);
            ClickableSurfaceKt.TextButton(onClick, centeredModifier, false, null, null, null, null, null, null, ComposableSingletons$PriceComposablesKt.actionButtonContent,
                  composerImpl, 805306368, 508);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceableGroup(-1576429865);
            ProgressIndicatorKt.CircularProgressIndicator(centeredModifier, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
            composerImpl.end(false);
         }
         composerImpl.end(true);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressOrActionRecompose(isLoaded, onInterest, $$changed);
      }

   }

   /**
    * A text button whose colours follow the state's value: the theme's secondary colour when true,
    * the default button colours otherwise. Clicking runs ExpandToggle.
    */
   public static final void showExpandableContent(BooleanState $this$showExpandableContent, Modifier modifier, ActionCallback onInterest, Composer composer, int $$changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-372991602);
      int dirty;
      // A zero slot means the caller gave no change information, so it is compared here. A
      // non-zero slot from the caller, such as 6, is used as given.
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

      // 146 requires state, modifier and onInterest all unchanged and bit 0 clear.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         ButtonDefaults buttonDefaults = ButtonColorsKt.buttonDefaults;
         ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
         ButtonColors defaultColors = ButtonColorsKt.defaultButtonColors((ColorScheme) composerImpl.consume(localColorScheme));
         composerImpl.startReplaceableGroup(-1284358928);
         ButtonColors colors = ((Boolean) $this$showExpandableContent.getValue()).booleanValue()
               ? ButtonColorsKt.buttonColors(((ColorScheme) composerImpl.consume(localColorScheme)).secondary, 0L, composerImpl, 14) : defaultColors;
         composerImpl.end(false);
         composerImpl.startReplaceableGroup(-1284354376);
         // The toggle is rebuilt when the state (slot 0 reads 4) or onInterest (slot 2 reads 256)
         // changed. With the caller passing 6 for slot 0, only onInterest can trigger a rebuild.
         boolean changed = (dirty & 0xe) == 4 | (dirty & 0x380) == 256;
         Object remembered = composerImpl.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new ExpandToggle($this$showExpandableContent, onInterest);
            composerImpl.updateRememberedValue(remembered);
         }
         Function0 onToggle = (Function0) remembered;
         composerImpl.end(false);
         // dirty & 0x70 forwards the modifier's slot into TextButton's second slot. 0x30000000
         // marks its content lambda as static.
         ClickableSurfaceKt.TextButton(onToggle, modifier, false, null, colors, null, null, null, null,
               ComposableLambdaKt.rememberComposableLambda(1555934110, new ExpandedContent($this$showExpandableContent), composerImpl), composerImpl, dirty & 0x70 | 0x30000000, 492);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ExpandableContentRecompose($this$showExpandableContent, modifier, onInterest, $$changed);
      }

   }

   public static final void showProductScreen(CartState state, CartViewModel viewModel, ActionCallback onInterest, Composer composer, int $$changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-267877604);
      int dirty;
      if (($$changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(state) ? 4 : 2) | $$changed;
      } else {
         dirty = $$changed;
      }

      if (($$changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
      }

      // The onInterest slot is folded in only for the skip test. Without a caller value it is
      // compared here; otherwise dirty is used as given.
      if (((($$changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onInterest) ? 256 : 128) : dirty) & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
         if (($$changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }
         composerImpl.endDefaults();
         SelectionKind.Default initialSelection = SelectionKind.Default.INSTANCE;
         // The selection is derived from state.selectedItems and starts as SelectionKind.Default
         // until a value is derived.
         SelectionKind selection = (SelectionKind) SnapshotStateKt.rememberDerivedValue(state.selectedItems, initialSelection, null, composerImpl, 48, 2).getValue();
         Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
         composerImpl.startReplaceableGroup(1148787751);
         Object errorRemembered = composerImpl.rememberedValue();
         ErrorReporter policy = ErrorReporter.INSTANCE;
         if (errorRemembered == empty) {
            // The error message state starts null and persists across recompositions of this call
            // site.
            errorRemembered = SnapshotStateKt.mutableStateOf(null, policy);
            composerImpl.updateRememberedValue(errorRemembered);
         }
         BooleanState errorMessage = (BooleanState) errorRemembered;
         composerImpl.end(false);
         BooleanState context$delegate = SnapshotStateKt.rememberValueState(viewModel.context, composerImpl);
         BooleanState message$delegate = SnapshotStateKt.rememberValueState(state.message, composerImpl);
         BooleanState showProgress$delegate = SnapshotStateKt.rememberValueState(viewModel.showProgress, composerImpl);
         composerImpl.startReplaceableGroup(1148803223);
         Object sheetRemembered = composerImpl.rememberedValue();
         if (sheetRemembered == empty) {
            // The sheet starts closed. Like the error state, it is remembered here and passed to
            // the Scaffold content rather than owned by it.
            sheetRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composerImpl.updateRememberedValue(sheetRemembered);
         }
         BooleanState isOpenedSheet = (BooleanState) sheetRemembered;
         composerImpl.end(false);
         CoroutineScope coroutineScope = CoroutineScopeHelper.rememberCoroutineScope(composerImpl);
         // The content lambda captures the scope, the states and the context. It is remembered
         // under key -877632595, and 805306368 marks it static for Scaffold.
         ScaffoldKt.Scaffold(null, null, null, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(-877632595,
               new CartContent(coroutineScope, selection, isOpenedSheet, errorMessage, viewModel, showProgress$delegate, message$delegate, context$delegate, state, onInterest,
               context), composerImpl), composerImpl, 805306368, 511);
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ProductScreenRecompose(state, viewModel, onInterest, $$changed);
      }

   }
}
