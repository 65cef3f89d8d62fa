package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtelio.purchase.viewmodel.PurchaseState;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;

import java.util.ArrayList;

public final class PurchaseScreens {
    private static final String RECEIPT_ROUTE = "purchase/receipt";

    public static final void PurchaseEmptyScreen(androidx.navigation.AZEVNND navController, PurchaseViewModel viewModel, ChallengeEvent composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-2020371016);
        int skipping = changed & 1;
        if (skipping == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if (skipping != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            ArrayList strings = new ArrayList<>();
            FillElement empty = androidx.compose.foundation.layout.RLBMSWX.EGHVABX;
            impl.startReplaceGroup(-1383752826);
            boolean invalid = impl.changedInstance(strings);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == ChallengeEvent.Companion.EMPTY) {
                remembered = new ListContentLambda(0, strings);
                impl.updateRememberedValue(remembered);
            }
            ContentFunction content = (ContentFunction) remembered;
            impl.end(false);
            LazyLists.column(empty, null, null, null, null, null, false, content, impl, 6, 254);
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PurchaseEmptyScreenRestart(navController, viewModel, changed);
        }
    }

    public static final void PurchaseDetailRoute(androidx.navigation.AZEVNND navController, PurchaseViewModel viewModel, ChallengeEvent composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl impl = composer.startRestartGroup(-1917585579);
        // The argument bits are ORed over the caller's changed bits, so a caller that already
        // knows a value is stable can mark it unchanged.
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        // Each parameter has a small bit field in dirty: 2 means unchanged, 4 means changed, and
        // bit 0 forces recomposition. Masking with 19 keeps bit 0 and both "unchanged" bits. Only
        // 2|16 = 18 lets the body be skipped. Example: if navController changed, dirty is 4|16 =
        // 20, and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1580060683);
            boolean invalid = impl.changedInstance(navController) | impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == ChallengeEvent.Companion.EMPTY) {
                // The action is rebuilt only when navController or viewModel is a different
                // instance, or on first composition. Otherwise the same instance is kept, so
                // CartCheckout can skip.
                remembered = new CheckoutAction(navController, viewModel);
                impl.updateRememberedValue(remembered);
            }
            Function0 onCheckout = (Function0) remembered;
            impl.end(false);
            // Shifting right by 3 moves viewModel's bit field into the first slot, because
            // viewModel is the callee's first parameter. Masking with 14 drops bit 0.
            CartScreenKt.CartCheckout(viewModel, onCheckout, impl, (dirty >> 3) & 14);
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PurchaseDetailRouteRestart(navController, viewModel, changed);
        }
    }

    public static final void PurchaseNavRoute(androidx.navigation.AZEVNND navController, ProductId productId, PurchaseViewModel viewModel, ChallengeEvent composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl impl = composer.startRestartGroup(178821536);
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(productId) ? 32 : 16) | (impl.changedInstance(viewModel) ? 256 : 128);
        // Mask 147 is 1+2+16+128: the force bit plus the "unchanged" bit of all three parameters.
        // 146 means all three are unchanged and nothing is forced.
        if ((dirty & 147) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // Bit 0 of changed marks a forced recomposition. In that case defaults already
            // computed are kept unless the composer reports them invalid.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            impl.startReplaceGroup(-1667742278);
            boolean invalid = impl.changedInstance(navController);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == ChallengeEvent.Companion.EMPTY) {
                // The lambda depends only on navController, so productId and viewModel changes do
                // not rebuild it.
                remembered = new ProductNavigateAction(3, navController);
                impl.updateRememberedValue(remembered);
            }
            ContentFunction onNavigate = (ContentFunction) remembered;
            impl.end(false);
            // Shifting right by 3 and masking with 126 passes the bit fields of productId and
            // viewModel into the callee's first two slots. navController's field is dropped
            // because it is not passed on.
            PriceComposablesKt.showProductScreen(productId, viewModel, onNavigate, impl, (dirty >> 3) & 126);
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new PurchaseNavRouteRestart(navController, productId, viewModel, changed);
        }
    }

    public static final void OrderSummary(String orderNo, String txnNo, String txnTime, boolean success, Function0 onDone, ChallengeEvent composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-1490612414);
        // the last two parameters are always treated as using their default values
        int dirty = changed | (impl.changed(orderNo) ? 4 : 2) | (impl.changed(txnNo) ? 32 : 16) | (impl.changed(txnTime) ? 256 : 128) | 0x6c00;
        Function0 function0;
        // 9363 is the force bit plus the "unchanged" bit for all five parameter slots. The
        // constant 0x6c00 already fills in the last two slots, so skipping depends only on the
        // three strings.
        if ((dirty & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            // When skipping, the previous onDone is carried into the restart block so the next
            // recomposition sees the same argument.
            function0 = onDone;
        } else {
            ChallengeEvent.Companion.Empty companion = ChallengeEvent.Companion.EMPTY;
            impl.startReplaceGroup(1025096593);
            Object remembered = impl.rememberedValue();
            // No input is checked here, so the default action is created once per slot and reused
            // for the lifetime of this composition.
            if (remembered == companion) {
                remembered = new DefaultDoneAction(3);
                impl.updateRememberedValue(remembered);
            }
            function0 = (Function0) remembered;
            impl.end(false);
            androidx.compose.ui.RLBMSWX.UNZSMEU companion2 = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            impl.startReplaceGroup(1025100584);
            Object remembered2 = impl.rememberedValue();
            if (remembered2 == companion) {
                // This wraps the remembered default action, so it is also created only once.
                // Callers' onDone is not wired into the click.
                remembered2 = new DoneClickAction(2, function0);
                impl.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            impl.end(false);
            androidx.compose.ui.RLBMSWX mDone = androidx.compose.foundation.BMLKVLJ.EGHVABX(companion2, false, null, function02, 7);
            Arrangements.Vertical verticalArrangement = Arrangements.TOP;
            AlignmentSpec.Horizontal horizontalAlignment = AlignmentValues.Companion.START;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, impl, 0);
            int compositeKeyHash = impl.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.RLBMSWX materialized = androidx.compose.ui.EGHVABX.EGHVABX(impl, mDone);
            NodeFactory.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            // This is the standard layout-node sequence: create or reuse the node, then set
            // measure policy, locals, key hash and modifier. The same order is used for every
            // nested column and row below, and each one must be closed by its own end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setMeasurePolicy, columnMeasurePolicy);
            UiNode.Companion.SetLocals setLocals = UiNode.Companion.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, currentCompositionLocalMap);
            UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the stored value, so
            // unchanged nodes avoid a write.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
            }
            UiNode.Companion.SetModifier setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, materialized);
            ColumnScopeHolder columnScopeInstance = ColumnScopeHolder.INSTANCE;
            // Weights 0.8 and 0.2 split the column's height between the detail rows and the bottom
            // text.
            androidx.compose.ui.RLBMSWX mItemsSmall = columnScopeInstance.weight(companion2, 0.8F);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, impl, 0);
            int compositeKeyHash2 = impl.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap2 = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.RLBMSWX materialized2 = androidx.compose.ui.EGHVABX.EGHVABX(impl, mItemsSmall);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, columnMeasurePolicy2);
            NodeUpdater.set(impl, setLocals, currentCompositionLocalMap2);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash2, impl, compositeKeyHash2, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, materialized2);
            Arrangements.Horizontal rRowScope = Arrangements.START;
            AlignmentSpec.Vertical arrangement3 = AlignmentValues.Companion.TOP;
            RowMeasurePolicy row3MeasurePolicy = RowMeasure.policy(rRowScope, arrangement3, impl, 0);
            int compositeKeyHash3 = impl.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap3 = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.RLBMSWX materialized3 = androidx.compose.ui.EGHVABX.EGHVABX(impl, companion2);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, row3MeasurePolicy);
            NodeUpdater.set(impl, setLocals, currentCompositionLocalMap3);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash3)) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash3, impl, compositeKeyHash3, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, materialized3);
            // The first row holds the four label texts and the second row holds the matching
            // values. Their order must stay aligned so each label sits above its value.
            Texts.text("訂單號碼 : ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, 6, 0, 131070);
            Texts.text("交易號碼 : ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, 6, 0, 131070);
            Texts.text("交易時間 ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    impl, 6, 0, 131070);
            Texts.text(" ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070);
            impl.end(true);
            RowMeasurePolicy row4MeasurePolicy = RowMeasure.policy(rRowScope, arrangement3, impl, 0);
            int compositeKeyHash4 = impl.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap4 = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.RLBMSWX materialized4 = androidx.compose.ui.EGHVABX.EGHVABX(impl, companion2);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, row4MeasurePolicy);
            NodeUpdater.set(impl, setLocals, currentCompositionLocalMap4);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash4)) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash4, impl, compositeKeyHash4, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, materialized4);
            // Each value text receives its own string's bit field shifted into slot 0. orderNo
            // needs no shift, txnNo needs a shift of 3, and txnTime needs a shift of 6.
            Texts.text(orderNo, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, dirty & 14, 0,
                    131070);
            Texts.text(txnNo, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, (dirty >> 3) & 14,
                    0, 131070);
            Texts.text(txnTime, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, (dirty >> 6) & 14,
                    0, 131070);
            Texts.text("成功", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0,
                    0, 131070);
            // These two ends close the value row and the inner weighted column. The end after the
            // last text closes the outer column.
            impl.end(true);
            impl.end(true);
            Texts.text("成功", columnScopeInstance.weight(companion2, 0.2F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, impl, 0, 0, 131068);
            impl.end(true);
            success = true;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OrderSummaryRestart(orderNo, txnNo, txnTime, success, function0, changed);
        }
    }

    public static final void PurchaseViewModelRoute(androidx.navigation.AZEVNND navController, PurchaseViewModel viewModel, ChallengeEvent composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(2113876561);
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            impl.startReplaceableGroup(1729797275);
            StoreOwner management = LocalStoreOwner.current(impl);
            // Obtaining the ViewModel needs a store owner in composition. Without one, this route
            // fails immediately instead of creating an unscoped instance.
            if (management == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The owner's default creation extras are used when it provides them. Otherwise empty
            // extras are passed to the factory.
            Extras extras = management instanceof HasDefaultExtras ? ((HasDefaultExtras) management).getDefaultViewModelCreationExtras()
                    : Extras.Empty.INSTANCE;
            // The lookup is keyed by class through the store owner, so recompositions and other
            // callers under the same owner get the same ActionViewModel.
            BaseViewModel vModel = ViewModels.get(ClassReferences.FACTORY.classOf(ActionViewModel.class), management, extras, impl);
            impl.end(false);
            ActionViewModel actionViewModel = (ActionViewModel) vModel;
            impl.startReplaceGroup(1650873118);
            boolean invalid = impl.changedInstance(navController) | impl.changedInstance(actionViewModel);
            Object remembered = impl.rememberedValue();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new ConfirmAction(navController, actionViewModel);
                impl.updateRememberedValue(remembered);
            }
            Function2 onConfirm = (Function2) remembered;
            impl.end(false);
            impl.startReplaceGroup(1650906502);
            // The back action depends only on navController, so a new actionViewModel does not
            // rebuild it.
            boolean invalid2 = impl.changedInstance(navController);
            Object remembered2 = impl.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new NavControllerAction(2, navController);
                impl.updateRememberedValue(remembered2);
            }
            Function0 onBack = (Function0) remembered2;
            impl.end(false);
            // Only viewModel's bit field is forwarded, moved into slot 0.
            PurchaseConfirm.content(viewModel, onConfirm, onBack, impl, (dirty >> 3) & 14);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PurchaseViewModelRouteRestart(navController, viewModel, changed);
        }
    }

    public static final void PurchaseStateRoute(androidx.navigation.AZEVNND navController, PurchaseViewModel viewModel, ChallengeEvent composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl impl = composer.startRestartGroup(452582092);
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The state is read through a remembered state holder, so each new value from
            // viewModel.state recomposes this function.
            PurchaseState purchaseState = (PurchaseState) GeneralUtils.rememberValueState(viewModel.state, impl).getValue();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            boolean showProgress;
            if (purchaseState instanceof PurchaseState.Action.Dismiss) {
                // Each state branch opens a group with its own key, so switching states never
                // reuses another branch's remembered slots. Empty branches still open and close a
                // group to keep that structure.
                impl.startReplaceGroup(1153803321);
                impl.end(false);
                showProgress = true;
            } else if (purchaseState instanceof PurchaseState.Action.Loading) {
                impl.startReplaceGroup(1153931599);
                impl.startReplaceGroup(-932605627);
                boolean invalid = impl.changedInstance(viewModel);
                Object remembered = impl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ReceiptNavOptions(1, viewModel);
                    impl.updateRememberedValue(remembered);
                }
                ContentFunction navOptions = (ContentFunction) remembered;
                impl.end(false);
                // Navigation to the receipt route is issued from composition, so it runs on every
                // composition in which the state is Loading.
                navController.CYRGAJZ(RECEIPT_ROUTE, navOptions);
                impl.end(false);
                showProgress = false;
            } else if (purchaseState instanceof PurchaseState.Action.Cancel) {
                impl.startReplaceGroup(1154276474);
                impl.end(false);
                showProgress = true;
            } else if (purchaseState instanceof PurchaseState.Action.Submit) {
                impl.startReplaceGroup(1154399699);
                impl.startReplaceGroup(-932589400);
                Object remembered2 = impl.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new DefaultNavOptions(3);
                    impl.updateRememberedValue(remembered2);
                }
                ContentFunction navOptions2 = (ContentFunction) remembered2;
                impl.end(false);
                navController.CYRGAJZ(RECEIPT_ROUTE, navOptions2);
                impl.end(false);
                // This branch ends the restart group itself and returns. It draws no content or
                // progress overlay, and its restart block is a SharedRouteRestart rather than this
                // route's own.
                ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SharedRouteRestart(navController, viewModel, changed, 1);
                    return;
                }
                return;
            } else {
                impl.startReplaceGroup(1154746558);
                impl.end(false);
                showProgress = false;
            }
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            impl.startReplaceGroup(-932577982);
            // The close action is rebuilt when either viewModel or the current Context instance
            // changes.
            boolean invalid3 = impl.changedInstance(viewModel) | impl.changedInstance(context);
            Object remembered3 = impl.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ContextAction(1, viewModel, context);
                impl.updateRememberedValue(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            impl.end(false);
            // Content is enabled only when no progress overlay is shown. Shifting left by 12
            // places navController's bit field in the callee's fourth slot (mask 57344 = 0xE000).
            // Shifting right by 3 places viewModel's bit field in slot 0.
            PurchaseContent.content(viewModel, function03, !showProgress, navController, impl, (dirty << 12) & 57344 | (dirty >> 3) & 14);
            // While showing progress, a full-size box with a no-op click handler sits above the
            // content and absorbs touches, with a spinner at its top-start.
            if (showProgress) {
                FillElement rDetented = androidx.compose.foundation.layout.RLBMSWX.EGHVABX;
                impl.startReplaceGroup(-932557857);
                Object remembered4 = impl.rememberedValue();
                if (remembered4 == empty) {
                    // The interaction source is remembered once so the clickable keeps the same
                    // source across recompositions.
                    remembered4 = new InteractionSourceImpl();
                    impl.updateRememberedValue(remembered4);
                }
                InteractionSource interactionSource2 = (InteractionSource) remembered4;
                // closes the current group, opens the next one and reads its remembered value
                Object remembered5 = ComposerHelpers.nextRememberedValue(impl, false, -932555749);
                if (remembered5 == empty) {
                    remembered5 = new EmptyClickAction(3);
                    impl.updateRememberedValue(remembered5);
                }
                Function0 onClick = (Function0) remembered5;
                impl.end(false);
                androidx.compose.ui.RLBMSWX clickableModifier = androidx.compose.foundation.BMLKVLJ.BMLKVLJ(rDetented, interactionSource2,
                        null, false, null, onClick, 28);
                BoxMeasurePolicy measurePolicy = BoxMeasure.policy(AlignmentValues.Companion.TOP_START, false);
                int compositeKeyHash = impl.compoundKeyHash;
                LocalValueMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
                androidx.compose.ui.RLBMSWX materialized = androidx.compose.ui.EGHVABX.EGHVABX(impl, clickableModifier);
                NodeFactory.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, UiNode.Companion.SET_MEASURE_POLICY, measurePolicy);
                NodeUpdater.set(impl, UiNode.Companion.SET_LOCALS, currentCompositionLocalMap);
                UiNode.Companion.SetKeyHash setKeyHash = UiNode.Companion.SET_KEY_HASH;
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                    NodeHelpers.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
                }
                NodeUpdater.set(impl, UiNode.Companion.SET_MODIFIER, materialized);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 63);
                impl.end(true);
            }
        }
        ScopeUpdateScope endRestartGroup2 = impl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new PurchaseStateRouteRestart(navController, viewModel, changed);
        }
    }

    public static final void ItemCard(Product product, Function0 onSelect, String typeLabel, ChallengeEvent composer, int changed) {
        ComposerImpl impl = composer.startRestartGroup(-1233111881);
        // Only product and onSelect take part in skipping. typeLabel does not affect whether the
        // body runs.
        if ((((impl.changed(product) ? 4 : 2) | changed | (impl.changedInstance(onSelect) ? 32 : 16)) & 19) == 18
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            float defaultElevation = ItemDefaults.DEFAULT_ELEVATION;
            long icon;
            // The item colours take the theme's primary colour plus a shared icon colour that is
            // used for two of the colour slots.
            ItemColors colors = ItemDefaults.colors(((ThemeColors) impl.consume(ThemeLocals.COLOR_SCHEME)).primary, icon = Icon.COLOR, icon,
                    impl);
            // Headline and trailing content are remembered composable lambdas with fixed keys, so
            // their identity stays stable across recompositions.
            ListItems.item(ComposableLambdas.remember(-1460078350, new ItemHeadline(product), impl), null,
                    ComposableLambdas.remember(-784918224, new ItemTrailing(1, product, onSelect), impl), ItemCardParts.ITEM_CONTENT, 0.0F, null,
                    colors, impl, 3462);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardRestart(product, onSelect, typeLabel, changed);
        }
    }
}
