/*
 * Builds the cart screen as Compose UI, with each method a composable that takes the current
 * Composer and a changed bitmask as its last two arguments. CartCheckout is the entry point: it
 * collects the view model's cart items, total amount and error flag as State, places CartContent
 * and CartSummary in a column, and adds an alert dialog while the error flag is true. CartContent
 * shows either the EmptyCartMessage placeholder or a Card from CartItemList, whose items are drawn
 * by a remembered renderer, and CartItemRow draws one item's name, unit price, quantity, line
 * total and an optional remove button. Every method opens a restart group, skips when its change
 * flags say no input changed, emits layout nodes in paired start and end order, and registers a
 * restart object that carries its arguments. Parents hand their flags to children by shifting bits
 * into the child's parameter slots.
 */
package app.navigation;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.galtelio.purchase.db.PriceEntity;
import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Groups the cart composables as static methods with no fields of their own, so everything they
 * show comes from arguments, values remembered in the Composer, or flows on PurchaseViewModel.
 */
public final class CartScreenKt {
    /**
     * Draws a centered placeholder text that fills its parent; with no parameters, changed is the
     * only input to the skip check.
     */
    public static final void EmptyCartMessage(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1227656691);
        // The group is skipped only when the caller forces nothing (changed is 0) and the Composer
        // allows skipping; otherwise the box and text are emitted again.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The box gets a padding of 12 and then fills all available width and height, so the
            // message sits in the middle of whatever space CartContent gives it.
            Modifier boxModifier = PaddingBridge.padding(Modifier.Companion, 12).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same steps: start a reusable node, create it on first
            // composition or reuse the existing one afterwards, set the measure policy,
            // composition locals, key hash and modifier, emit children, and close it with endNode;
            // starts and ends must stay paired or the slot table no longer matches the node tree.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the hash
            // remembered in this slot differs, which avoids a node update on ordinary
            // recompositions; the same check guards every node in this class.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextBridge.Text("購物車空沒有貨物", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition; otherwise an EmptyCartMessageRestart is registered so this group can be
        // recomposed without its parent.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyCartMessageRestart());
        }
    }

    /**
     * Draws one cart line as a column: a name row with product name and unit price, a quantity row
     * with the count and line total, and, when editable is true, an end-aligned row whose button
     * calls onRemove. Prices are looked up in the item's price list by currencyCode.
     */
    public static final void CartItemRow(CartItem cartItem, Function0 onRemove, boolean editable, String currencyCode, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1954993442);
        // Each parameter takes a three-bit slot in dirty, starting at bit 1; each changed check
        // adds the "differs" bit (4, 32, 256, 2048, 16384) or the "same" bit (2, 16, 128, 1024,
        // 8192) to whatever the caller passed.
        int dirty = changed | (composerImpl.changedInstance(cartItem) ? 4 : 2) | (composerImpl.changedInstance(onRemove) ? 32 : 16) | (composerImpl.changed(false) ? 256 : 128) | (composerImpl.changed(editable) ? 2048 : 1024) | (composerImpl.changed(currencyCode) ? 16384 : 8192);
        // The mask keeps bit 0 and the low bit of each slot; 9362 means every slot reports the
        // same value and no recomposition is forced, and only then, if the Composer also allows
        // it, is the whole row skipped.
        if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // The outer column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 columnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeyHashSetter);
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // Unit price and line total in the selected currency.
            String priceLabel = "";
            String totalLabel = "";
            // Every matching price overwrites both labels, so with duplicate entries for one
            // currency the last one wins; with no match both labels stay empty and the row shows
            // blank price and total cells.
            for (PriceEntity priceEntity : cartItem.getProductPrice().getPrice()) {
                // The comparison is case-sensitive because ignoreCase is false, so "usd" does not
                // match "USD".
                if (StringsKt.equals(priceEntity.getCurrency_code(), currencyCode, false)) {
                    String code = priceEntity.getCurrency_code();
                    String unit = priceEntity.getUnit();
                    priceLabel = code + " " + unit;
                    // A null unit fails this check, so a matching price must carry a unit before
                    // the total can be computed.
                    Intrinsics.checkNotNull(unit);
                    // The total is the unit string parsed as a decimal times the quantity, e.g. unit
                    // "120" with qty 3 gives "USD 360" and "12.50" with qty 3 gives "USD 37.50"; a
                    // non-numeric unit throws NumberFormatException.
                    totalLabel = code + " " + new BigDecimal(unit).multiply(BigDecimal.valueOf(cartItem.getQty())).toPlainString();
                }
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float spacing = 10;
            // The name row spans the full width and takes the shared spacing value of 10 as its
            // padding.
            Modifier nameRowModifier = PaddingBridge.padding(fullWidth, spacing);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Rows here place children from the start edge and align them to the top unless a
            // child sets its own alignment.
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(start, top, composerImpl, 0);
            int nameRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, nameRowModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composerImpl, setMeasurePolicy, nameRowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composerImpl, setLocals, nameRowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composerImpl, setModifier, nameRowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 0.7 with fill gives the name box 70 percent of the row's width and the price
            // text 30 percent, e.g. 210 and 90 in a row 300 wide after padding; the padding
            // argument of 2 is applied inside that share before the box fills it.
            Modifier nameBoxModifier = SizeKt.fillMaxWidth(PaddingBridge.padding(rowScope.weight(companion, 0.7F, true), 0.0F, 0.0F, 2, 0.0F), 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy nameBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int nameBoxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap nameBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, nameBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, setMeasurePolicy, nameBoxPolicy);
            UpdaterBridge.set(composerImpl, setLocals, nameBoxLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameBoxKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(nameBoxKeyHash, composerImpl, nameBoxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, setModifier, nameBoxMaterialized);
            String productName = cartItem.getProductPrice().getProduct().getProduct_name();
            // A null product name fails here, before the name text is drawn.
            Intrinsics.checkNotNull(productName);
            // Typography is read from the LocalTypography composition local, so every text size in
            // this row follows the surrounding theme through TypographyBridge.bodyFontSize.
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextBridge.Text(productName, companion, 0L, TypographyBridge.bodyFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131060);
            // Closes the name box; the next endNode closes the name row after the price text is
            // added as its second child.
            composerImpl.endNode();
            // The price text takes the remaining 0.3 weight and is aligned to the row's top.
            TextBridge.Text(priceLabel, rowScope.align(rowScope.weight(companion, 0.3F, true), top), 0L, TypographyBridge.bodyFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.endNode();
            // The quantity row passes the spacing value of 10 as its first and third padding
            // arguments and 0 for the other two.
            Modifier quantityRowModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), spacing, 0.0F, spacing, 0.0F);
            MeasurePolicy quantityRowPolicy = RowKt.rowMeasurePolicy(start, top, composerImpl, 0);
            int quantityRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap quantityRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier quantityRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, quantityRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, setMeasurePolicy, quantityRowPolicy);
            UpdaterBridge.set(composerImpl, setLocals, quantityRowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), quantityRowKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(quantityRowKeyHash, composerImpl, quantityRowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, setModifier, quantityRowMaterialized);
            // Same 0.7 to 0.3 split as the name row, so the count lines up under the name and the
            // total under the unit price.
            Modifier quantityBoxModifier = SizeKt.fillMaxWidth(rowScope.weight(companion, 0.7F, true), 1.0F);
            MeasurePolicy quantityBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int quantityBoxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap quantityBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier quantityBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, quantityBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, setMeasurePolicy, quantityBoxPolicy);
            UpdaterBridge.set(composerImpl, setLocals, quantityBoxLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), quantityBoxKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(quantityBoxKeyHash, composerImpl, quantityBoxKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, setModifier, quantityBoxMaterialized);
            // Inside its box the count sits vertically centered at the start edge, e.g. a quantity
            // of 3 shows as "x 3 ".
            Modifier quantityModifier = BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.getCenterStart());
            TextBridge.Text("x " + cartItem.getQty() + " ", quantityModifier, 0L, TypographyBridge.bodyFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.endNode();
            // The total takes the 0.3 share and is vertically centered, so it stays level with the
            // count text.
            TextBridge.Text(totalLabel, rowScope.align(rowScope.weight(companion, 0.3F, true), Alignment.Companion.getCenterVertically()), 0L, TypographyBridge.bodyFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.endNode();
            // The editable branch lives in its own replace group so that toggling editable adds or
            // removes the remove row without shifting the slots of what follows.
            composerImpl.startReplaceGroup(299566558);
            if (editable) {
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                // HorizontalAlignElement with End places this row at the column's end edge, with
                // spacing 10 passed as its padding.
                Modifier removeRowModifier = PaddingBridge.padding(new HorizontalAlignElement(end), spacing);
                MeasurePolicy removeRowPolicy = RowKt.rowMeasurePolicy(start, top, composerImpl, 0);
                int removeRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap removeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier removeRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, removeRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterBridge.set(composerImpl, setMeasurePolicy, removeRowPolicy);
                UpdaterBridge.set(composerImpl, setLocals, removeRowLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), removeRowKeyHash)) {
                    UpdaterBridge.setCompositeKeyHash(removeRowKeyHash, composerImpl, removeRowKeyHash, setKeyHash);
                }
                UpdaterBridge.set(composerImpl, setModifier, removeRowMaterialized);
                composerImpl.startReplaceGroup(5753358);
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5764950);
                if (editable) {
                    // The remove button is sized 70 by 40 through the width and height helpers,
                    // with 3 as its third padding argument.
                    Modifier buttonModifier = SizeBridge.height(SizeBridge.width(PaddingBridge.padding(companion, 0.0F, 0.0F, 3, 0.0F), 70), 40);
                    composerImpl.startReplaceGroup(5771782);
                    // Bits 4 to 6 of dirty hold the onRemove slot; 32 there means the composer saw
                    // a different instance, so the remembered click handler must be rebuilt.
                    int onRemoveChanged = (dirty & 0x70) == 32 ? 1 : 0;
                    Object remembered = composerImpl.rememberedValue();
                    // The ClickForwarder is created once and cached in this slot, and replaced
                    // only when onRemove changes, so Button receives the same onClick instance
                    // across recompositions.
                    if (onRemoveChanged != 0 || remembered == empty) {
                        remembered = new ClickForwarder(0, onRemove);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // The label composable is the static
                    // CartComposableSingletons.removeButtonLabel, the same instance for every row.
                    ButtonKt.Button(onClick, buttonModifier, false, null, null, null, null, null, null, CartComposableSingletons.removeButtonLabel, composerImpl, 805306416, 508);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column opened at the start of the row.
            composerImpl.endNode();
        }
        // Registers a CartItemRowRestart holding the same arguments and the original changed value
        // so this row can be recomposed by itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CartItemRowRestart(cartItem, onRemove, editable, currencyCode, changed));
        }
    }

    /**
     * Wraps the cart items in a Card with the given modifier and hands all five inputs to a
     * remembered composable lambda that builds the card's content; itemContent, editable and
     * currencyCode are used only through that lambda.
     */
    public static final void CartItemList(ArrayList cartItems, Modifier modifier, Function5 itemContent, boolean editable, String currencyCode, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(2135565017);
        // The flags are merged inline: cartItems, itemContent, editable and currencyCode are
        // checked against the composer, while slots not checked here keep the bits the caller set;
        // the group is skipped only when every masked low bit shows "same" and bit 0 is clear.
        if ((((composerImpl.changedInstance(cartItems) ? 4 : 2) | changed | (composerImpl.changedInstance(itemContent) ? 256 : 128) | (composerImpl.changed(editable) ? 16384 : 8192) | (composerImpl.changed(currencyCode) ? 131072 : 65536)) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance under key 407121483 and updates
            // its captured block on each pass, so the Card is not handed a new content function
            // every recomposition.
            CardKt.Card(modifier, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(407121483, true, new CartItemListContent(modifier, cartItems, itemContent, editable, currencyCode), composerImpl, 54), composerImpl, 196614, 30);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CartItemListRestart(cartItems, modifier, itemContent, editable, currencyCode, changed));
        }
    }

    /**
     * Top of the cart screen; reads cartItems, totalAmount and showError from the view model as
     * State, so a new value in any of those flows recomposes this method.
     */
    public static final void CartCheckout(PurchaseViewModel cartState, Function0 onCartCheckout, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-98941215);
        int dirty;
        // A slot is checked against the composer only when the caller left its bits at 0; if the
        // caller already marked it, those bits are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(cartState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onCartCheckout) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the low bits of the cartState and onCartCheckout slots; 18
        // means both are unchanged and nothing is forced.
        if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // collectAsState subscribes to each StateFlow and starts from the flow's current
            // value, so the first frame already shows the latest cart and total.
            State cartItemsState = SnapshotStateKt.collectAsState(cartState.cartItems, null, composerImpl, 0, 1);
            State totalAmountState = SnapshotStateKt.collectAsState(cartState.totalAmount, null, composerImpl, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The list area gets 0.7 of the available height with padding 10, and the summary
            // below asks for 0.3 of the height available to it.
            Modifier listModifier = PaddingBridge.padding(SizeKt.fillMaxHeight(Modifier.Companion, 0.7F), 10);
            // The current list is passed down as a plain value; CartContent does not collect
            // cartItems itself.
            ArrayList cartItems = (ArrayList) cartItemsState.getValue();
            // Shifting dirty left by 3 moves each slot up one position; masked with 112,
            // cartState's flags land in CartContent's second slot, where cartState sits there,
            // e.g. a "differs" flag of 4 becomes 32.
            int shiftedDirty = dirty << 3;
            CartContent(listModifier, cartState, cartItems, composerImpl, shiftedDirty & 112);
            Modifier summaryFraction = SizeKt.fillMaxHeight(Modifier.Companion, 0.3F);
            float summaryPadding = 15;
            Modifier summaryModifier = PaddingBridge.padding(summaryFraction, summaryPadding, 0.0F, summaryPadding, summaryPadding);
            String totalAmount = (String) totalAmountState.getValue();
            boolean hasItems;
            // The checkout button is enabled only when the cart holds at least one item; an empty
            // list gives false.
            if (((ArrayList) cartItemsState.getValue()).size() >= 1) {
                hasItems = true;
            } else {
                hasItems = false;
            }
            // cartState keeps its first slot through dirty & 14, while shiftedDirty & 896 moves
            // onCartCheckout from bits 4 to 6 into CartSummary's third slot at bits 7 to 9, e.g.
            // 32 becomes 256, which CartSummary reads as a changed click callback.
            CartSummary(cartState, summaryModifier, onCartCheckout, false, hasItems, totalAmount, composerImpl, shiftedDirty & 896 | dirty & 14);
            // The column is closed before the dialog, so the alert is emitted after the column
            // rather than inside it.
            composerImpl.endNode();
            // The flag is collected on every pass and must not be null; while it is true the
            // dialog stays composed.
            Object showError = SnapshotStateKt.collectAsState(cartState.showError, null, composerImpl, 0, 1).getValue();
            Intrinsics.checkNotNull(showError);
            if ((Boolean) showError) {
                // The dismiss handler is remembered per cartState instance, so a
                // DismissErrorAction is built only on first use or when a different view model
                // arrives.
                composerImpl.startReplaceGroup(328170403);
                boolean stateChanged = composerImpl.changedInstance(cartState);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new DismissErrorAction(cartState);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Both dialog buttons are ErrorDialogButton lambdas bound to cartState, one
                // labelled by the purchase_ok string resource and one by purchase_back; the title
                // comes from CartComposableSingletons.errorDialogTitle.
                AlertDialogBridge.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1881810188, true, new ErrorDialogButton(cartState, R.string.purchase_ok), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(362748210, true, new ErrorDialogButton(cartState, R.string.purchase_back), composerImpl, 54), null, CartComposableSingletons.errorDialogTitle, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1575984, 16308);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CartCheckoutRestart(changed, 0, cartState, onCartCheckout));
        }
    }

    /**
     * Fills the given modifier with a box that shows nothing for a null list, the placeholder for
     * an empty one and a CartItemList otherwise; cartState may be null, which turns editing off
     * and skips reading the currency.
     */
    public static final void CartContent(Modifier modifier, PurchaseViewModel cartState, ArrayList list, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1362948618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(cartState) ? 32 : 16;
        }
        if ((((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(list) ? 256 : 128) : dirty) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // currencyState stays null when cartState is null, because there is no flow to
            // collect.
            State currencyState = null;
            StateFlow<String> currencyField;
            if (cartState != null) {
                currencyField = cartState.currencyCode;
            } else {
                currencyField = null;
            }
            // The collection sits in a replace group so that switching between a null and a
            // non-null cartState adds or removes the subscription without moving later slots.
            composerImpl.startReplaceGroup(1048878371);
            if (currencyField != null) {
                currencyState = SnapshotStateKt.collectAsState(currencyField, null, composerImpl, 0, 1);
            }
            composerImpl.endReplaceGroup();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                UpdaterBridge.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // An empty list shows a placeholder message instead of the items.
            if (list != null) {
                if (list.size() <= 0) {
                    composerImpl.startReplaceGroup(-1151954412);
                    EmptyCartMessage(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1151846067);
                    // The list gets 5 as its fourth padding argument and 0 for the rest.
                    Modifier listModifier = PaddingBridge.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 5);
                    composerImpl.startReplaceGroup(1902510411);
                    // The item renderer is remembered per cartState instance; a CartItemRenderer
                    // is created only when the slot is empty or cartState is a different instance.
                    boolean stateChanged = composerImpl.changedInstance(cartState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CartItemRenderer(cartState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function5 itemRenderer = (Function5) remembered;
                    composerImpl.endReplaceGroup();
                    // editable is true only for a non-null cartState.
                    boolean editable = cartState != null;
                    // A non-empty list needs a non-null cartState, because currencyState is only
                    // collected from it; otherwise this check throws.
                    Intrinsics.checkNotNull(currencyState);
                    // The currency is read from the collected State on each pass, so a new
                    // currency value recomposes this method and reaches every row through
                    // CartItemList.
                    CartItemList(list, listModifier, itemRenderer, editable, (String) currencyState.getValue(), composerImpl, 3120);
                    composerImpl.endReplaceGroup();
                }
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CartContentRestart(modifier, cartState, list, changed));
        }
    }

    /**
     * Draws the bottom summary: a divider, a row with a fixed label and totalAmount at opposite
     * ends, and, when showCheckout is true, a full-width button that calls onCartCheckout and is
     * enabled by checkoutEnabled; cartState is used only in the restart object.
     */
    public static final void CartSummary(PurchaseViewModel cartState, Modifier modifier, Function0 onCartCheckout, boolean showCheckout, boolean checkoutEnabled, String totalAmount, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(799937955);
        int dirty;
        // Only slots the caller left at 0 are checked against the composer, and cartState's slot
        // is never checked.
        if ((changed & 48) == 0) {
            dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // ORing in 3072 sets both low bits of the showCheckout slot at bits 10 to 12, which marks
        // it static so it never blocks skipping.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(onCartCheckout) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirtyAll |= composerImpl.changed(checkoutEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirtyAll |= composerImpl.changed(totalAmount) ? 131072 : 65536;
        }
        // 74896 requires the "same" bit for modifier, onCartCheckout, showCheckout,
        // checkoutEnabled and totalAmount with bit 0 clear; cartState's bits lie outside the mask.
        if ((74897 & dirtyAll) == 74896 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Unless bit 0 is set while defaults are still valid, showCheckout is set to true
            // here, so on a normal pass the button is shown whatever value the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                showCheckout = true;
            }
            composerImpl.endDefaults();
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composerImpl, setLocals, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composerImpl, setModifier, columnMaterialized);
            Modifier.Companion companion = Modifier.Companion;
            // The divider gets 40 as its second padding argument and 3 as its second argument, and
            // sits above the total row.
            DividerBridge.HorizontalDivider(PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 40, 0.0F, 0.0F), 3, 0L, composerImpl, 54, 4);
            Modifier rowModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F), 20);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween puts the label at the start and the amount at the end, both centered
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterBridge.set(composerImpl, setMeasurePolicy, rowPolicy);
            UpdaterBridge.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composerImpl, setModifier, rowMaterialized);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextBridge.Text("總結", null, 0L, TypographyBridge.titleFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131062);
            // Shifting right by 15 and masking with 14 moves totalAmount's flags from bits 16 to
            // 18 into Text's first slot at bits 1 to 3, e.g. a "differs" bit of 131072 becomes 4,
            // so Text receives the change status already computed here.
            TextBridge.Text(totalAmount, null, 0L, TypographyBridge.titleFontSize((Typography) composerImpl.consume(typographyKey)), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirtyAll >> 15) & 14, 0, 131062);
            composerImpl.endNode();
            composerImpl.startReplaceGroup(931238369);
            if (showCheckout) {
                Modifier buttonModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                composerImpl.startReplaceGroup(931239548);
                // 256 in bits 7 to 9 means onCartCheckout differs from the last pass, which forces
                // a new remembered ClickForwarder.
                int onCheckoutChanged = (dirtyAll & 896) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (onCheckoutChanged != 0 || remembered == empty) {
                    remembered = new ClickForwarder(0, onCartCheckout);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Shifting right by 6 and masking with 896 moves checkoutEnabled's flags from bits
                // 13 to 15 into Button's third slot at bits 7 to 9, e.g. 16384 becomes 256.
                ButtonKt.Button(onClick, buttonModifier, checkoutEnabled, null, null, null, null, null, null, CartComposableSingletons.checkoutButtonLabel, composerImpl, (dirtyAll >> 6) & 896 | 805306416, 504);
            }
            composerImpl.endReplaceGroup();
            // Closes the summary column.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CartSummaryRestart(cartState, modifier, onCartCheckout, showCheckout, checkoutEnabled, totalAmount, changed));
        }
    }
}
