/*
 * Compose entry points for the purchase flow, written directly against the Composer API. Every
 * function opens a restart group and checks change flags to decide whether it may skip; otherwise
 * it caches callbacks in the slot table and either passes them to other composables or emits
 * layout nodes itself. Cached callbacks are rebuilt only when an argument they are keyed on
 * changes by identity, and unkeyed ones are created once per position. PurchaseStateRoute turns
 * the view model's state flow into navigation calls and a progress overlay. At the end each
 * function closes its group and, when Compose returns a scope, registers an object holding the
 * same arguments so the function can be recomposed on its own.
 */
package app.navigation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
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

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ListItemColors;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.galtelio.purchase.db.ProductEntity;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtelio.purchase.viewmodel.PurchaseState;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;

import java.util.ArrayList;

public final class PurchaseScreens {
    /**
     * Route passed to navController.navigate from both the Load branch and the Submit branch of
     * PurchaseStateRoute.
     */
    private static final String RECEIPT_ROUTE = "purchase/receipt";

    /**
     * Fills the screen with a LazyColumn whose item content is built from a local list;
     * navController and viewModel are only handed on to the restart object.
     */
    public static final void PurchaseEmptyScreen(NavHostController navController, PurchaseViewModel viewModel, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-2020371016);
        // Bit 0 of changed is the force flag; when it is clear and the composer allows skipping,
        // the body is skipped without checking any argument.
        int skipping = changed & 1;
        if (skipping == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Nothing sits between startDefaults and endDefaults here, so when the force flag is
            // set and defaults are still valid the composer just jumps to the end of that group.
            impl.startDefaults();
            if (skipping != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            ArrayList strings = new ArrayList<>();
            Modifier empty = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            impl.startReplaceGroup(-1383752826);
            // The content lambda is replaced when the list instance differs from the one recorded
            // last time, or on first composition when the slot still holds the empty marker.
            boolean invalid = impl.changedInstance(strings);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListContentLambda(0, strings);
                impl.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            impl.endReplaceGroup();
            // 6 marks the modifier as static for LazyColumn's own change check, and the default
            // mask 254 tells it to use its own defaults for the placeholder arguments rather than
            // the nulls passed.
            LazyDslKt.LazyColumn(empty, null, null, false, null, null, null, false, content, impl, 6, 254);
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the registered object reruns this function with the same arguments.
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PurchaseEmptyScreenRestart(navController, viewModel, changed));
        }
    }

    /**
     * Shows CartCheckout for the view model with a checkout callback remembered against both
     * navController and viewModel.
     */
    public static final void PurchaseDetailRoute(NavHostController navController, PurchaseViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer impl = composer.startRestartGroup(-1917585579);
        // Each argument gets three change bits: navController in bits 1–3 and viewModel in bits
        // 4–6, where 2 or 16 means unchanged and 4 or 32 means a different instance.
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        // Mask 19 keeps the force bit and the low bit of each argument's slot, so the result is 18
        // only when both are unchanged: 2 | 16 = 18 skips, but a new navController gives 4 | 16 =
        // 20, and 20 & 19 = 16 recomposes.
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceGroup(1580060683);
            // A non-short-circuit | is used so both changedInstance calls run and record their
            // keys in the slot table every time; skipping one would shift the slots read after it.
            boolean invalid = impl.changedInstance(navController) | impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CheckoutAction(navController, viewModel);
                impl.updateRememberedValue(remembered);
            }
            Function0 onCheckout = (Function0) remembered;
            impl.endReplaceGroup();
            // (dirty >> 3) & 14 moves viewModel's bits 4–6 into bits 1–3, CartCheckout's first
            // slot; a changed view model gives 32 >> 3 = 4, and 4 & 14 = 4.
            CartScreenKt.CartCheckout(viewModel, onCheckout, impl, (dirty >> 3) & 14);
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PurchaseDetailRouteRestart(navController, viewModel, changed));
        }
    }

    /**
     * Shows showProductScreen for productId and viewModel and gives it a navigation callback that
     * depends only on navController.
     */
    public static final void PurchaseNavRoute(NavHostController navController, ProductViewModel productId, PurchaseViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer impl = composer.startRestartGroup(178821536);
        // With three arguments the slots are bits 1–3, 4–6 and 7–9, so all unchanged gives 2 | 16
        // | 128 = 146, which the mask 147 must reproduce before the body is skipped.
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(productId) ? 32 : 16) | (impl.changedInstance(viewModel) ? 256 : 128);
        if ((dirty & 147) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            impl.startReplaceGroup(-1667742278);
            boolean invalid = impl.changedInstance(navController);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Keyed only on navController, so a new productId or viewModel reuses the existing
                // callback.
                remembered = new ProductNavigateAction(3, navController);
                impl.updateRememberedValue(remembered);
            }
            Function1 onNavigate = (Function1) remembered;
            impl.endReplaceGroup();
            // (dirty >> 3) & 126 keeps bits 4–9, turning productId's and viewModel's slots into
            // the callee's first two slots.
            PriceComposablesKt.showProductScreen(productId, viewModel, onNavigate, impl, (dirty >> 3) & 126);
        }
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PurchaseNavRouteRestart(navController, productId, viewModel, changed));
        }
    }

    /**
     * Builds an order summary: a clickable outer column holding an inner column with two rows,
     * fixed labels and then the values, followed by a status text. orderNo, txnNo and txnTime are
     * the only inputs that affect what is drawn.
     */
    public static final void OrderSummary(String orderNo, String txnNo, String txnTime, boolean success, Function0 onDone, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1490612414);
        // the last two parameters are always treated as using their default values
        int dirty = changed | (impl.changed(orderNo) ? 4 : 2) | (impl.changed(txnNo) ? 32 : 16) | (impl.changed(txnTime) ? 256 : 128) | 0x6c00;
        Function0 function0;
        // 9363 picks the force bit plus the low bit of all five slots; 9362 requires every slot to
        // read unchanged, and the constant 0x6c00 already satisfies the last two.
        if ((dirty & 9363) == 9362 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            // On a skip the caller's onDone is kept for the restart object below.
            function0 = onDone;
        } else {
            // In the composing branch the done action is a remembered default created once; the
            // caller's onDone is not read here, and function0 replaces it for the restart as well.
            Object companion = Composer.Companion.getEmpty();
            impl.startReplaceGroup(1025096593);
            Object remembered = impl.rememberedValue();
            if (remembered == companion) {
                remembered = new DefaultDoneAction(3);
                impl.updateRememberedValue(remembered);
            }
            function0 = (Function0) remembered;
            impl.endReplaceGroup();
            Modifier.Companion companion2 = Modifier.Companion;
            impl.startReplaceGroup(1025100584);
            Object remembered2 = impl.rememberedValue();
            if (remembered2 == companion) {
                // Unkeyed, so it is built on first composition and keeps wrapping the first
                // function0 it saw.
                remembered2 = new DoneClickAction(2, function0);
                impl.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            impl.endReplaceGroup();
            // The click handler is on the outer column, so a tap anywhere inside it runs
            // function02.
            Modifier mDone = ClickableBridge.clickable(companion2, true, function02);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl, 0);
            int compositeKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, mDone);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Each node follows one sequence: reuse or start a node, create it on insertion or
            // reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier. The four nodes opened in this method are closed by endNode
            // innermost-first.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(impl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(impl, setLocals, currentCompositionLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when it differs from the
            // value recorded for this node.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                UpdaterBridge.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(impl, setModifier, materialized);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The inner column gets weight 0.8 and the status text at the bottom gets 0.2, so they
            // split the outer column's space 0.8 / (0.8 + 0.2) = 80% to 20%.
            Modifier mItemsSmall = columnScopeInstance.weight(companion2, 0.8F, true);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl, 0);
            int compositeKeyHash2 = impl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = impl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(impl, mItemsSmall);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UpdaterBridge.set(impl, setMeasurePolicy, columnMeasurePolicy2);
            UpdaterBridge.set(impl, setLocals, currentCompositionLocalMap2);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                UpdaterBridge.setCompositeKeyHash(compositeKeyHash2, impl, compositeKeyHash2, setKeyHash);
            }
            UpdaterBridge.set(impl, setModifier, materialized2);
            // The same Start arrangement and Top alignment are used for both rows.
            Arrangement.Horizontal rRowScope = Arrangement.INSTANCE.getStart();
            Alignment.Vertical arrangement3 = Alignment.Companion.getTop();
            MeasurePolicy row3MeasurePolicy = RowKt.rowMeasurePolicy(rRowScope, arrangement3, impl, 0);
            int compositeKeyHash3 = impl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = impl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(impl, companion2);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UpdaterBridge.set(impl, setMeasurePolicy, row3MeasurePolicy);
            UpdaterBridge.set(impl, setLocals, currentCompositionLocalMap3);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash3)) {
                UpdaterBridge.setCompositeKeyHash(compositeKeyHash3, impl, compositeKeyHash3, setKeyHash);
            }
            UpdaterBridge.set(impl, setModifier, materialized3);
            // Fixed label texts; changed = 6 marks the string as static, and the default mask
            // 131070 sets bits 1–16 so every later Text argument uses its default.
            TextBridge.Text("訂單號碼 : ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, 6, 0, 131070);
            TextBridge.Text("交易號碼 : ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, impl, 6, 0, 131070);
            TextBridge.Text("交易時間 ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    impl, 6, 0, 131070);
            TextBridge.Text(" ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070);
            // Closes the label row before the value row is opened as a sibling inside the inner
            // column.
            impl.endNode();
            MeasurePolicy row4MeasurePolicy = RowKt.rowMeasurePolicy(rRowScope, arrangement3, impl, 0);
            int compositeKeyHash4 = impl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = impl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(impl, companion2);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UpdaterBridge.set(impl, setMeasurePolicy, row4MeasurePolicy);
            UpdaterBridge.set(impl, setLocals, currentCompositionLocalMap4);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash4)) {
                UpdaterBridge.setCompositeKeyHash(compositeKeyHash4, impl, compositeKeyHash4, setKeyHash);
            }
            UpdaterBridge.set(impl, setModifier, materialized4);
            // Each value Text receives its own argument's change bits: orderNo from bits 1–3
            // directly, txnNo via (dirty >> 3) & 14 and txnTime via (dirty >> 6) & 14.
            TextBridge.Text(orderNo, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, dirty & 14, 0,
                    131070);
            TextBridge.Text(txnNo, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, (dirty >> 3) & 14,
                    0, 131070);
            TextBridge.Text(txnTime, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, (dirty >> 6) & 14,
                    0, 131070);
            // A fixed string with changed = 0, so Text compares it itself.
            TextBridge.Text("成功", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0,
                    0, 131070);
            // Closes the value row and then the inner column; the next Text becomes a child of the
            // outer column.
            impl.endNode();
            impl.endNode();
            // The default mask 131068 clears bit 1, so the weight modifier passed here is used
            // instead of the default modifier.
            TextBridge.Text("成功", columnScopeInstance.weight(companion2, 0.2F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, impl, 0, 0, 131068);
            // Closes the outer column, balancing the first startReusableNode.
            impl.endNode();
            // After each full composition the restart object below is built with success set to
            // true.
            success = true;
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderSummaryRestart(orderNo, txnNo, txnTime, success, function0, changed));
        }
    }

    /**
     * Obtains an ActionViewModel from the current ViewModelStoreOwner and shows PurchaseConfirm
     * with a confirm callback built from it and a back callback built from navController.
     */
    public static final void PurchaseViewModelRoute(NavHostController navController, PurchaseViewModel viewModel, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(2113876561);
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
            // The owner comes from the composition; without one this route cannot obtain a view
            // model and throws.
            ViewModelStoreOwner management = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, LocalViewModelStoreOwner.$stable);
            if (management == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners with a default factory supply their own creation extras; any other owner gets
            // the empty extras.
            CreationExtras extras = management instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) management).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // Returns the ActionViewModel held in the owner's store, creating it on first request,
            // so recompositions with the same owner get the same instance.
            ViewModel vModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ActionViewModel.class), management, null, null, extras, impl, 0, 0);
            impl.endReplaceableGroup();
            ActionViewModel actionViewModel = (ActionViewModel) vModel;
            impl.startReplaceGroup(1650873118);
            // The confirm callback is rebuilt when either the navController or the resolved
            // ActionViewModel instance changes.
            boolean invalid = impl.changedInstance(navController) | impl.changedInstance(actionViewModel);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = new ConfirmAction(navController, actionViewModel);
                impl.updateRememberedValue(remembered);
            }
            Function2 onConfirm = (Function2) remembered;
            impl.endReplaceGroup();
            impl.startReplaceGroup(1650906502);
            boolean invalid2 = impl.changedInstance(navController);
            Object remembered2 = impl.rememberedValue();
            if (invalid2 || remembered2 == empty) {
                // The back callback depends only on navController.
                remembered2 = new NavControllerAction(2, navController);
                impl.updateRememberedValue(remembered2);
            }
            Function0 onBack = (Function0) remembered2;
            impl.endReplaceGroup();
            // Only viewModel's change bits are forwarded, moved into the callee's first slot.
            PurchaseConfirm.content(viewModel, onConfirm, onBack, impl, (dirty >> 3) & 14);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PurchaseViewModelRouteRestart(navController, viewModel, changed));
        }
    }

    /**
     * Reads the view model's state and acts on its type: Load and Submit navigate to the receipt
     * route, Dismiss and Cancel show a progress overlay, and other states show the content alone.
     * Submit returns early and does not compose PurchaseContent.
     */
    public static final void PurchaseStateRoute(NavHostController navController, PurchaseViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer impl = composer.startRestartGroup(452582092);
        int dirty = (impl.changedInstance(navController) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if ((dirty & 19) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Reading getValue subscribes this restart scope to the collected state, so each new
            // state value recomposes this function.
            PurchaseState purchaseState = (PurchaseState) SnapshotStateKt.collectAsState(viewModel.state, null, impl, 0, 1).getValue();
            Object empty = Composer.Companion.getEmpty();
            boolean showProgress;
            // Each branch opens a replace group with its own key, so slots written under one state
            // type are never matched against another branch's slots when the type changes.
            if (purchaseState instanceof PurchaseState.Action.Dismiss) {
                impl.startReplaceGroup(1153803321);
                impl.endReplaceGroup();
                showProgress = true;
            } else if (purchaseState instanceof PurchaseState.Action.Load) {
                impl.startReplaceGroup(1153931599);
                impl.startReplaceGroup(-932605627);
                boolean invalid = impl.changedInstance(viewModel);
                Object remembered = impl.rememberedValue();
                if (invalid || remembered == empty) {
                    // The navigation options lambda captures viewModel and is rebuilt when a
                    // different view model instance arrives.
                    remembered = new NavOptionsAction(1, viewModel);
                    impl.updateRememberedValue(remembered);
                }
                Function1 navOptions = (Function1) remembered;
                impl.endReplaceGroup();
                // Navigates each time this branch composes with a Load state; showProgress stays
                // false so the content is shown without the overlay.
                navController.navigate(RECEIPT_ROUTE, navOptions);
                impl.endReplaceGroup();
                showProgress = false;
            } else if (purchaseState instanceof PurchaseState.Action.Cancel) {
                impl.startReplaceGroup(1154276474);
                impl.endReplaceGroup();
                showProgress = true;
            } else if (purchaseState instanceof PurchaseState.Action.Submit) {
                impl.startReplaceGroup(1154399699);
                impl.startReplaceGroup(-932589400);
                Object remembered2 = impl.rememberedValue();
                if (remembered2 == empty) {
                    // This options lambda captures nothing from the arguments, so it is created
                    // once and never keyed.
                    remembered2 = new NavOptionsAction(3, null);
                    impl.updateRememberedValue(remembered2);
                }
                Function1 navOptions2 = (Function1) remembered2;
                impl.endReplaceGroup();
                navController.navigate(RECEIPT_ROUTE, navOptions2);
                impl.endReplaceGroup();
                // Submit leaves before the rest of the body, so the restart group opened at the
                // top must be closed here to stay balanced. The object registered is
                // SharedRouteRestart with its extra argument 1, not PurchaseStateRouteRestart.
                ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SharedRouteRestart(navController, viewModel, changed, 1));
                    return;
                }
                return;
            } else {
                // Any other state type shows the content without the overlay.
                impl.startReplaceGroup(1154746558);
                impl.endReplaceGroup();
                showProgress = false;
            }
            // Reading LocalContext ties this function to context changes in the composition.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            impl.startReplaceGroup(-932577982);
            // The context callback is rebuilt when either the view model or the context instance
            // changes.
            boolean invalid3 = impl.changedInstance(viewModel) | impl.changedInstance(context);
            Object remembered3 = impl.rememberedValue();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ContextAction(1, viewModel, context);
                impl.updateRememberedValue(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            impl.endReplaceGroup();
            // The third argument is true only when no overlay is shown. The change bits carry
            // viewModel's slot into bits 1–3 and shift navController's slot left by 12 into bits
            // 13–15 (mask 57344); a changed navController gives 4 << 12 = 16384.
            PurchaseContent.content(viewModel, function03, !showProgress, navController, impl, (dirty << 12) & 57344 | (dirty >> 3) & 14);
            // Composed after PurchaseContent as a full-size box holding a circular progress
            // indicator.
            if (showProgress) {
                Modifier rDetented = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                impl.startReplaceGroup(-932557857);
                Object remembered4 = impl.rememberedValue();
                if (remembered4 == empty) {
                    // Remembered once so the clickable modifier keeps the same interaction source
                    // across recompositions.
                    remembered4 = InteractionSourceKt.MutableInteractionSource();
                    impl.updateRememberedValue(remembered4);
                }
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) remembered4;
                // closes the current group, opens the next one and reads its remembered value
                impl.endReplaceGroup();
                impl.startReplaceGroup(-932555749);
                Object remembered5 = impl.rememberedValue();
                if (remembered5 == empty) {
                    remembered5 = new EmptyClickAction(3);
                    impl.updateRememberedValue(remembered5);
                }
                Function0 onClick = (Function0) remembered5;
                impl.endReplaceGroup();
                // The click action is remembered without keys, so the same instance is passed on
                // every recomposition.
                Modifier clickableModifier = ClickableBridge.clickable(rDetented, interactionSource2, null, onClick);
                // Top-start alignment with propagateMinConstraints false, so the indicator keeps
                // its own size inside the full-size box.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                UpdaterBridge.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                UpdaterBridge.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                    UpdaterBridge.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setKeyHash);
                }
                UpdaterBridge.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, impl, 0, 31);
                // Closes the overlay box opened above.
                impl.endNode();
            }
        }
        ScopeUpdateScope endRestartGroup2 = impl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new PurchaseStateRouteRestart(navController, viewModel, changed));
        }
    }

    /**
     * Shows a list item for a product: a headline slot built from the product and a trailing slot
     * built from the product and onSelect, with colors taken from the theme's primary color.
     */
    public static final void ItemCard(ProductEntity product, Function0 onSelect, String typeLabel, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1233111881);
        // product is compared with changed, which uses equality, while onSelect uses
        // changedInstance, which uses identity; the same 19 / 18 mask as the two-argument routes
        // decides skipping.
        if ((((impl.changed(product) ? 4 : 2) | changed | (impl.changedInstance(onSelect) ? 32 : 16)) & 19) == 18
                && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            long icon;
            // Colors are recomputed on every composition from the current color scheme, and the
            // same value is passed for both remaining color arguments.
            ListItemColors colors = ListItemBridge.colors(ColorSchemeBridge.primary((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())), icon = 16L /* Color.Unspecified */, icon,
                    impl);
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // updates the captured block, so the list item's slots stay stable while product or
            // onSelect change.
            ListItemBridge.ListItem(ComposableLambdaKt.rememberComposableLambda(-1460078350, true, new ItemHeadline(product), impl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-784918224, true, new ItemTrailing(1, product, onSelect), impl, 54), ItemCardParts.ITEM_CONTENT, 0.0F, null,
                    colors, impl, 3462);
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProductItemCardRestart(product, onSelect, typeLabel, changed));
        }
    }
}
