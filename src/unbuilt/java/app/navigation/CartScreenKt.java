package app.navigation;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.galtelio.purchase.db.PriceEntity;
import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.CartState;

import java.util.ArrayList;

public final class CartScreenKt {
    public static final void EmptyCartMessage(ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1227656691);
        // This message takes no parameters, so it may skip whenever nothing forces recomposition
        // and the composer allows skipping.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 12).then(androidx.compose.foundation.layout.RLBMSWX.EGHVABX);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Align.Companion.Center, false);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, boxModifier);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory factory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNode.Companion.SetMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, UiNode.Companion.SetResolvedCompositionLocals, localMap);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged node is not rewritten.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, UiNode.Companion.SetModifier, materializedModifier);
            TextComposables.text("購物車空沒有貨物", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this composable when only its own scope is invalidated.
            scope.block = new EmptyCartMessageRestart();
        }
    }

    public static final void CartItemRow(CartItem cartItem, ItemAction onRemove, boolean editable, String currencyCode, ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1954993442);
        // The third pair always tests the constant false, so that slot never marks a change and
        // stays in its "unchanged" state.
        int dirty = changed | (composerImpl.changedInstance(cartItem) ? 4 : 2) | (composerImpl.changedInstance(onRemove) ? 32 : 16) | (composerImpl.changedBoolean(false) ? 256 : 128) | (composerImpl.changedBoolean(editable) ? 2048 : 1024) | (composerImpl.changed(currencyCode) ? 16384 : 8192);
        // Each parameter owns a bit pair, with "changed" at 4, 32, 256, 2048 and 16384; 9363 masks
        // those pairs plus bit 1, and 9362 means every pair reports unchanged, so the row may skip
        // recomposing only then.
        if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ChallengeEvent.Companion.EmptyMarker empty = ChallengeEvent.Companion.Empty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.$$INSTANCE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Align.Companion.Start, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            LocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, companion);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory columnFactory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNode.Companion.SetMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, UiNode.Companion.SetResolvedCompositionLocals, columnLocals);
            UiNode.Companion.KeyHashSetter columnKeyHashSetter = UiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeyHashSetter);
            }
            Updater.set(composerImpl, UiNode.Companion.SetModifier, columnModifier);
            // Unit price and line total in the selected currency.
            String priceLabel = "";
            String totalLabel = "";
            for (PriceEntity priceEntity : cartItem.productPrice.prices) {
                // Currency codes match case-insensitively, and if several prices share the code
                // the last one wins; with no match both labels stay empty strings.
                if (Strings.equals(priceEntity.currencyCode, currencyCode, false)) {
                    String code = priceEntity.currencyCode;
                    String unit = priceEntity.unit;
                    priceLabel = code + " " + unit;
                    // A null unit fails here, after priceLabel has already been built with the
                    // text "null" in it.
                    Intrinsics.checkNotNull(unit);
                    // The total is the unit string parsed as an int times the quantity, e.g. unit
                    // "120" with qty 3 gives "USD 360"; a non-integer unit such as "12.50" throws
                    // NumberFormatException, and a product too large for int wraps silently.
                    totalLabel = code + " " + Integer.parseInt(unit) * cartItem.qty;
                }
            }
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F);
            float spacing = 10;
            androidx.compose.ui.Modifier nameRowModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(fullWidth, spacing);
            Arrangements.Horizontal start = Arrangements.Start;
            BiasAlign.Vertical top = Align.Companion.Top;
            RowPolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0);
            int nameRowKeyHash = composerImpl.compoundKeyHash;
            LocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameRowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, nameRowModifier);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory factory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UiNode.Companion.PolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, nameRowPolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, nameRowLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameRowKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SetModifier;
            Updater.set(composerImpl, setModifier, nameRowMaterialized);
            RowItemScope rowScope = RowItemScope.INSTANCE;
            androidx.compose.ui.Modifier nameBoxModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(androidx.compose.foundation.layout.EGHVABX.JBQXVCH(rowScope.weight(companion, 0.7F), 0.0F, 0.0F, 2, 0.0F, 11), 1.0F);
            BiasAlign topStart = Align.Companion.TopStart;
            BoxMeasurePolicy nameBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int nameBoxKeyHash = composerImpl.compoundKeyHash;
            LocalMap nameBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameBoxMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, nameBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, nameBoxPolicy);
            Updater.set(composerImpl, setLocals, nameBoxLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), nameBoxKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(nameBoxKeyHash, composerImpl, nameBoxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, nameBoxMaterialized);
            String productName = cartItem.productPrice.product.name;
            Intrinsics.checkNotNull(productName);
            LocalKey typographyKey = ThemeLocals.LocalTypography;
            TextComposables.text(productName, companion, 0L, ((Typography) composerImpl.consume(typographyKey)).bodyStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131060);
            composerImpl.end(true);
            TextComposables.text(priceLabel, rowScope.align(rowScope.weight(companion, 0.3F), top), 0L, ((Typography) composerImpl.consume(typographyKey)).bodyStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.end(true);
            androidx.compose.ui.Modifier quantityRowModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), spacing, 0.0F, spacing, 0.0F, 10);
            RowPolicy quantityRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0);
            int quantityRowKeyHash = composerImpl.compoundKeyHash;
            LocalMap quantityRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier quantityRowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, quantityRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, quantityRowPolicy);
            Updater.set(composerImpl, setLocals, quantityRowLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), quantityRowKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(quantityRowKeyHash, composerImpl, quantityRowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, quantityRowMaterialized);
            androidx.compose.ui.Modifier quantityBoxModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(rowScope.weight(companion, 0.7F), 1.0F);
            BoxMeasurePolicy quantityBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int quantityBoxKeyHash = composerImpl.compoundKeyHash;
            LocalMap quantityBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier quantityBoxMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, quantityBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, quantityBoxPolicy);
            Updater.set(composerImpl, setLocals, quantityBoxLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), quantityBoxKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(quantityBoxKeyHash, composerImpl, quantityBoxKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, quantityBoxMaterialized);
            androidx.compose.ui.Modifier quantityModifier = androidx.compose.foundation.layout.UNZSMEU.UNZSMEU_4.UNZSMEU(companion, Align.Companion.CenterStart);
            TextComposables.text(TextFormat.surround(cartItem.qty, "x ", " "), quantityModifier, 0L, ((Typography) composerImpl.consume(typographyKey)).bodyStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.end(true);
            TextComposables.text(totalLabel, rowScope.align(rowScope.weight(companion, 0.3F), Align.Companion.CenterVertically), 0L, ((Typography) composerImpl.consume(typographyKey)).bodyStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131060);
            composerImpl.end(true);
            // The remove row sits in its own replace group so that toggling editable swaps the row
            // in and out without disturbing sibling groups.
            composerImpl.startReplaceGroup(299566558);
            if (editable) {
                BiasAlign.Horizontal end = Align.Companion.End;
                androidx.compose.ui.Modifier removeRowModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(new HorizontalAlignElement(end), spacing);
                RowPolicy removeRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0);
                int removeRowKeyHash = composerImpl.compoundKeyHash;
                LocalMap removeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier removeRowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, removeRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, removeRowPolicy);
                Updater.set(composerImpl, setLocals, removeRowLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), removeRowKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(removeRowKeyHash, composerImpl, removeRowKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, removeRowMaterialized);
                // An empty replace group is opened and closed here; removing it would shift the
                // group keys of everything after it in this row.
                composerImpl.startReplaceGroup(5753358);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(5764950);
                // This repeats the outer editable test; inside this branch it is always true, so
                // the button always renders whenever the remove row exists.
                if (editable) {
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.RLBMSWX.AZEVNND(androidx.compose.foundation.layout.RLBMSWX.CYRGAJZ(androidx.compose.foundation.layout.EGHVABX.JBQXVCH(companion, 0.0F, 0.0F, 3, 0.0F, 11), 70), 40);
                    composerImpl.startReplaceGroup(5771782);
                    // The remembered click handler is rebuilt only when onRemove changed (its pair
                    // reads 32) or nothing has been remembered yet, so a stable onRemove keeps the
                    // same handler across recompositions.
                    int onRemoveChanged = (dirty & 0x70) == 32 ? 1 : 0;
                    Object remembered = composerImpl.rememberedValue();
                    if (onRemoveChanged != 0 || remembered == empty) {
                        remembered = new RemoveItemClick(0, onRemove);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Action onClick = (Action) remembered;
                    composerImpl.end(false);
                    Buttons.button(onClick, buttonModifier, false, null, null, null, null, null, null, CartComposableSingletons.removeButtonLabel, composerImpl, 805306416, 508);
                }
                composerImpl.end(false);
                composerImpl.end(true);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same arguments and the original changed flags, so a
            // scoped recomposition redraws this row with identical inputs.
            scope.block = new CartItemRowRestart(cartItem, onRemove, editable, currencyCode, changed);
        }
    }

    public static final void CartItemList(ArrayList cartItems, androidx.compose.ui.Modifier modifier, ItemRenderer itemContent, boolean editable, String currencyCode, ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(2135565017);
        // The mask 0x12493 tests the bit pairs of cartItems, itemContent, editable and
        // currencyCode plus bit 1; modifier's pair is never set, so a changed modifier alone never
        // forces this list to recompose.
        if ((((composerImpl.changedInstance(cartItems) ? 4 : 2) | changed | (composerImpl.changedInstance(itemContent) ? 256 : 128) | (composerImpl.changedBoolean(editable) ? 16384 : 8192) | (composerImpl.changed(currencyCode) ? 131072 : 65536)) & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The items are rendered inside a composable lambda, which receives the same modifier,
            // items, renderer, editable flag and currency code.
            Containers.container(modifier, null, null, ContainerDefaults.style(), ComposableLambdas.composableLambda(407121483, new CartItemListContent(modifier, cartItems, itemContent, editable, currencyCode), composerImpl), composerImpl, 196614, 22);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CartItemListRestart(cartItems, modifier, itemContent, editable, currencyCode, changed);
        }
    }

    public static final void CartCheckout(CartState cartState, Action onCartCheckout, ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-98941215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(cartState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onCartCheckout) ? 32 : 16;
        }
        // Only the cartState and onCartCheckout pairs plus bit 1 matter; 18 means both are
        // unchanged.
        if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ChallengeEvent.Companion.EmptyMarker empty = ChallengeEvent.Companion.Empty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // These reads subscribe to the item list and total, so changes to either recompose the
            // checkout screen.
            ValueState cartItemsState = GeneralUtils.rememberValueState(cartState.cartItems, composerImpl);
            ValueState totalAmountState = GeneralUtils.rememberValueState(cartState.totalAmount, composerImpl);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.$$INSTANCE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Align.Companion.Start, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, companion);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory factory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNode.Companion.SetMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, UiNode.Companion.SetResolvedCompositionLocals, localMap);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, UiNode.Companion.SetModifier, materializedModifier);
            // The list takes 70% of the height and the summary below it 30%.
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(FractionModifiers.fraction(0.7F), 10);
            ArrayList cartItems = (ArrayList) cartItemsState.getValue();
            // Shifting dirty left by 3 moves cartState's pair from bits 2 and 4 into bits 32 and
            // 16, the position CartContent expects for its second parameter; masking with 112
            // keeps only that pair.
            int shiftedDirty = dirty << 3;
            CartContent(listModifier, cartState, cartItems, composerImpl, shiftedDirty & 112);
            androidx.compose.ui.Modifier summaryFraction = FractionModifiers.fraction(0.3F);
            float summaryPadding = 15;
            androidx.compose.ui.Modifier summaryModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(summaryFraction, summaryPadding, 0.0F, summaryPadding, summaryPadding, 2);
            String totalAmount = (String) totalAmountState.getValue();
            boolean hasItems;
            // Checkout is enabled only when the list holds at least one item; an empty cart still
            // shows the button, but disabled.
            if (((ArrayList) cartItemsState.getValue()).size() >= 1) {
                hasItems = true;
            } else {
                hasItems = false;
            }
            // Here the shifted value masked with 896 carries onCartCheckout's pair into the third
            // slot, and dirty masked with 14 passes cartState through in the first slot.
            CartSummary(cartState, summaryModifier, onCartCheckout, false, hasItems, totalAmount, composerImpl, shiftedDirty & 896 | dirty & 14);
            composerImpl.end(true);
            Object showError = GeneralUtils.rememberValueState(cartState.showError, composerImpl).getValue();
            // Reading showError as Boolean fails on a null value, so the state must always hold
            // true or false.
            Intrinsics.checkNotNull(showError);
            if ((Boolean) showError) {
                composerImpl.startReplaceGroup(328170403);
                // The dismiss handler is rebuilt when cartState changes identity, so it always
                // clears the error on the current state and never a stale one.
                boolean stateChanged = composerImpl.changedInstance(cartState);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new DismissErrorAction(cartState);
                    composerImpl.updateRememberedValue(remembered);
                }
                Action onDismiss = (Action) remembered;
                composerImpl.end(false);
                // The alert dialog is emitted only while showError is true; dismissing it goes
                // through DismissErrorAction, which receives the current cartState.
                Dialogs.alertDialog(onDismiss, ComposableLambdas.composableLambda(-1881810188, new ErrorDialogConfirm(cartState), composerImpl), null, ComposableLambdas.composableLambda(362748210, new ErrorDialogDismiss(cartState), composerImpl), null, CartComposableSingletons.errorDialogTitle, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1575984, 16308);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CartCheckoutRestart(changed, 0, cartState, onCartCheckout);
        }
    }

    public static final void CartContent(androidx.compose.ui.Modifier modifier, CartState cartState, ArrayList list, ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1362948618);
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
            ValueState currencyState = null;
            MutableFloatState currencyField;
            // A null cartState is allowed: no currency state is remembered and items render
            // read-only, since editable below follows whether cartState is present.
            if (cartState != null) {
                currencyField = cartState.currencyCode;
            } else {
                currencyField = null;
            }
            // The currency state is remembered inside its own replace group, so its slot appears
            // and disappears cleanly as cartState toggles between null and non-null.
            composerImpl.startReplaceGroup(1048878371);
            if (currencyField != null) {
                currencyState = GeneralUtils.rememberValueState(currencyField, composerImpl);
            }
            composerImpl.end(false);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Align.Companion.TopStart, false);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, modifier);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory factory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UiNode.Companion.SetMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, UiNode.Companion.SetResolvedCompositionLocals, localMap);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, UiNode.Companion.SetModifier, materializedModifier);
            // An empty list shows a placeholder message instead of the items.
            if (list != null) {
                if (list.size() <= 0) {
                    composerImpl.startReplaceGroup(-1151954412);
                    EmptyCartMessage(composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1151846067);
                    androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 0.0F, 0.0F, 0.0F, 5, 7);
                    composerImpl.startReplaceGroup(1902510411);
                    boolean stateChanged = composerImpl.changedInstance(cartState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == ChallengeEvent.Companion.Empty) {
                        remembered = new CartItemRenderer(cartState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ItemRenderer itemRenderer = (ItemRenderer) remembered;
                    composerImpl.end(false);
                    boolean editable = cartState != null;
                    // With a non-empty list this requires a currency state, so a null cartState
                    // combined with a non-empty list throws here rather than rendering.
                    Intrinsics.checkNotNull(currencyState);
                    // The value 3120 marks modifier and editable as already known to the callee,
                    // so it compares only the other arguments itself.
                    CartItemList(list, listModifier, itemRenderer, editable, (String) currencyState.getValue(), composerImpl, 3120);
                    composerImpl.end(false);
                }
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CartContentRestart(modifier, cartState, list, changed);
        }
    }

    public static final void CartSummary(CartState cartState, androidx.compose.ui.Modifier modifier, Action onCartCheckout, boolean showCheckout, boolean checkoutEnabled, String totalAmount, ChallengeEvent composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(799937955);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // The 3072 bits mark showCheckout as fixed by the caller, so that parameter is never
        // compared for changes.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(onCartCheckout) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirtyAll |= composerImpl.changedBoolean(checkoutEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirtyAll |= composerImpl.changed(totalAmount) ? 131072 : 65536;
        }
        // Only the modifier, onCartCheckout, checkoutEnabled and totalAmount pairs plus bit 1
        // decide skipping; cartState is never compared, so a new cartState alone never recomposes
        // the summary.
        if ((74897 & dirtyAll) == 74896 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ChallengeEvent.Companion.EmptyMarker empty = ChallengeEvent.Companion.Empty;
            // When defaults are still valid from the previous pass, showCheckout keeps its passed
            // value; otherwise it is forced to true, so in practice the false passed from
            // CartCheckout is replaced by true and the button shows.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                showCheckout = true;
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Align.Companion.Start, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            LocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, columnModifier);
            UiNode.companionInstance.getClass();
            NodeConstructors.Factory factory = UiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UiNode.Companion.PolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, columnLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SetModifier;
            Updater.set(composerImpl, setModifier, columnMaterialized);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.$$INSTANCE;
            Dividers.divider(androidx.compose.foundation.layout.EGHVABX.JBQXVCH(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), 0.0F, 40, 0.0F, 0.0F, 13), 3, 0L, composerImpl, 54, 4);
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), 20);
            BiasAlign.Vertical centerVertically = Align.Companion.CenterVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SpaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.compoundKeyHash;
            LocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, rowMaterialized);
            LocalKey typographyKey = ThemeLocals.LocalTypography;
            TextComposables.text("總結", null, 0L, ((Typography) composerImpl.consume(typographyKey)).titleStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131062);
            // Shifting dirtyAll right by 15 and masking with 14 moves totalAmount's pair into the
            // first slot of the text call, so the text skips when the amount string is unchanged.
            TextComposables.text(totalAmount, null, 0L, ((Typography) composerImpl.consume(typographyKey)).titleStyle.spanStyle.fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirtyAll >> 15) & 14, 0, 131062);
            composerImpl.end(true);
            composerImpl.startReplaceGroup(931238369);
            if (showCheckout) {
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F);
                composerImpl.startReplaceGroup(931239548);
                // The checkout handler is rebuilt only when onCartCheckout changed (pair reads
                // 256) or nothing has been remembered yet.
                int onCheckoutChanged = (dirtyAll & 896) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (onCheckoutChanged != 0 || remembered == empty) {
                    remembered = new CheckoutClick(onCartCheckout, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Action onClick = (Action) remembered;
                composerImpl.end(false);
                // Shifting right by 6 and masking with 896 hands the checkoutEnabled pair to the
                // button's enabled slot.
                Buttons.button(onClick, buttonModifier, checkoutEnabled, null, null, null, null, null, null, CartComposableSingletons.checkoutButtonLabel, composerImpl, (dirtyAll >> 6) & 896 | 805306416, 504);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CartSummaryRestart(cartState, modifier, onCartCheckout, showCheckout, checkoutEnabled, totalAmount, changed);
        }
    }
}
