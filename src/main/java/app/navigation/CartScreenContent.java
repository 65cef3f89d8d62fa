/*
 * Renders the body of a cart screen as a Compose content lambda that receives the scaffold
 * padding, the composer and change flags. Each call first shows a progress dialog while
 * showProgress is true. It then branches on the ContentState: LOADING and ERROR show a status
 * view; SOCCESS with data builds a column holding a price-history section, a lazy list of cart
 * entries and a footer with a submit button; EMPTY shows a centered text. Callbacks and list
 * content sit in remembered slots and are rebuilt only when the values they capture change, so
 * every group start must stay paired with its end on every path.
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

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.ProductViewModel;
import com.galtelio.purchase.viewmodel.PurchaseViewModel;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;

public final class CartScreenContent implements Function3 {
    /**
     * Scope handed to the progress dialog; the cart list launches its work in a separate
     * composition-scoped scope instead.
     */
    public final CoroutineScope scope;
    /**
     * Chooses which of the four branches invoke draws; it is also a key for rebuilding the list
     * content.
     */
    public final ContentState state;
    /**
     * While true, the progress dialog is composed. The dialog's dismiss action and the list
     * content both receive this state.
     */
    public final MutableState<Boolean> showProgress;
    /**
     * Shared selection list, handed to both the progress dialog content and the cart list content.
     */
    public final MutableState<ArrayList<Object>> selectedItems;
    public final PurchaseViewModel viewModel;
    /**
     * Holds the message text for the price-history section; a change in it also forces the list
     * content to be rebuilt.
     */
    public final State message;
    public final State items;
    /**
     * Selection state read by the list content and by the submit action, so a change in it
     * rebuilds both.
     */
    public final State isSelected;
    public final ProductViewModel cartActions;
    /**
     * Callback for the submit action, together with cartActions and context.
     */
    public final Function1<List<CartItem>, Unit> onAction;
    public final Context context;

    /**
     * Only stores the captured values; nothing is read until invoke runs during composition.
     */
    public CartScreenContent(CoroutineScope scope, ContentState state, MutableState showProgress, MutableState selectedItems,
            PurchaseViewModel viewModel, State message, State items, State isSelected,
            ProductViewModel cartActions, Function1 onAction, Context context) {
        this.scope = scope;
        this.state = state;
        this.showProgress = showProgress;
        this.selectedItems = selectedItems;
        this.viewModel = viewModel;
        this.message = message;
        this.items = items;
        this.isSelected = isSelected;
        this.cartActions = cartActions;
        this.onAction = onAction;
        this.context = context;
    }

    /**
     * Called by Compose with padding, composer and change flags in that order, and always returns
     * Unit. Each startReplaceGroup has a matching endReplaceGroup on the same path, because
     * remembered values are found by their slot position.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the padding argument is null, before any group is opened.
        Intrinsics.checkNotNullParameter(contentPadding, "contentPaddnig");
        // Skips the whole body when the masked flags equal 16 and the composer allows skipping.
        // For example, changed = 18 gives 18 & 0x11 = 16, so the body is skipped; changed = 17
        // gives 17, so it recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1715419660);
            State progressState = showProgress;
            boolean booleanValue = (Boolean) progressState.getValue();
            Object empty = Composer.Companion.getEmpty();
            PurchaseViewModel vm = viewModel;
            if (booleanValue) {
                composer.startReplaceGroup(-1715417549);
                // rememberedValue returns the Empty marker only on the first composition, so the
                // StateResetAction is built once and reused afterwards.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StateResetAction(3, progressState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                composer.endReplaceGroup();
                // The dialog body is a remembered composable lambda that is given the selected
                // items and the view model.
                Function2 dialogContent = ComposableLambdaKt.rememberComposableLambda(-429127770, true, new ProgressDialogContent(selectedItems, vm), composer, 54);
                CommonProgressKt.CommonProgress(onDismiss, null, scope, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null,
                        null, dialogContent, composer, 6);
            }
            composer.endReplaceGroup();
            ContentState currentState = state;
            // LOADING and ERROR differ only in the remembered action they pass to
            // CommonContentStatus; both pass false as the first argument.
            if (currentState instanceof ContentState.LOADING) {
                composer.startReplaceGroup(-1715393919);
                composer.startReplaceGroup(-1715393144);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LoadingAction(2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                CommonContentKt.CommonContentStatus(false, action, composer, 54);
                composer.endReplaceGroup();
            } else if (currentState instanceof ContentState.ERROR) {
                composer.startReplaceGroup(-1715390687);
                composer.startReplaceGroup(-1715389912);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ErrorAction(1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                CommonContentKt.CommonContentStatus(false, action, composer, 54);
                composer.endReplaceGroup();
            } else {
                boolean isSuccess = currentState instanceof ContentState.SOCCESS;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if (isSuccess) {
                    composer.startReplaceGroup(-1637233609);
                    ContentState.SOCCESS success = (ContentState.SOCCESS) currentState;
                    // When data is null, this group draws nothing and is simply closed at its end.
                    if (success.data != null) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The composition-bound coroutine scope is created once and stored.
                            // Launches from the cart list stop when this part leaves composition.
                            CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                            composer.updateRememberedValue(holder);
                            remembered = holder;
                        }
                        CoroutineScope launchScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
                        // Column holding all cart entries
                        Modifier columnModifier = PaddingBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                0.0F, 0.0F, 0.0F, 5);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getCenterHorizontally(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // A missing applier cannot happen during normal composition;
                        // invalidApplier reports it before any node is touched.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On the first composition a new layout node is created; on recomposition
                        // the existing node in this slot is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The measure policy, composition locals and modifier are applied in every
                        // pass, while the key hash is set only on insert or when the stored hash
                        // differs.
                        UpdaterBridge.set(composer, setMeasurePolicy, columnPolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterBridge.set(composer, setLocals, localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            UpdaterBridge.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        UpdaterBridge.set(composer, setModifier, materialized);
                        composer.startReplaceGroup(1869216309);
                        Object rememberedDialog = composer.rememberedValue();
                        if (rememberedDialog == empty) {
                            rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedDialog);
                        }
                        MutableState showDialog = (MutableState) rememberedDialog;
                        composer.endReplaceGroup();
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion,
                                1.0F);
                        // A layout weight must be positive. The value 0.1 passes this check, and
                        // any value above Float.MAX_VALUE would be capped at it.
                        if (!(0.1F > 0.0)) {
                            String s = new StringBuilder("invalid weight ").append(0.1F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(s.toString());
                        }
                        Modifier weighted = fullWidth.then(new LayoutWeightElement(!(0.1F
                                > Float.MAX_VALUE) ? 0.1F : Float.MAX_VALUE, true));
                        float padding;
                        // The value 10 serves as the list's start and end padding and as the
                        // footer's start, end and bottom padding.
                        float paddingEnd = padding = 10;
                        Modifier listModifier = PaddingBridge.padding(weighted,
                                padding, 0.0F, paddingEnd, 15);
                        State messageState = message;
                        String messageText = (String) messageState.getValue();
                        List itemList = (List) items.getValue();
                        boolean enabled = success.enabled;
                        // The price-history section gets the weighted modifier, the current
                        // message, the item list, the view model and the enabled flag from the
                        // SOCCESS state.
                        PriceComposablesKt.showPriceHistory(listModifier, messageText, itemList, vm, enabled, composer, 0);
                        // The lazy list takes 80 percent of the available height; the footer below
                        // takes 10 percent.
                        Modifier lazyModifier = SizeKt.fillMaxHeight(Modifier.Companion, 0.8F);
                        composer.startReplaceGroup(1869236010);
                        ContentState stateForList = state;
                        boolean stateChanged = composer.changed(stateForList);
                        State selectionState = isSelected;
                        // The list content is rebuilt when state, selection, message, launch
                        // scope, view model or the enabled flag changes. On the first pass the
                        // slot holds Empty, so it is built regardless. selectedItems and
                        // showProgress are not keys, so a cached handler keeps the instances it
                        // was built with.
                        boolean listInvalid = stateChanged | composer.changed(selectionState) | composer.changed(messageState)
                                | composer.changedInstance(launchScope) | composer.changedInstance(vm) | composer.changed(enabled);
                        Object rememberedList = composer.rememberedValue();
                        Object listHandler;
                        PurchaseViewModel buttonViewModel;
                        if (!listInvalid && rememberedList != empty) {
                            listHandler = rememberedList;
                            // buttonViewModel ends up equal to vm in both branches, and the submit
                            // button content uses it.
                            buttonViewModel = vm;
                        } else {
                            listHandler = new CartListContent(stateForList, selectionState, launchScope, buttonViewModel = vm,
                                    enabled, messageState, selectedItems, showProgress);
                            composer.updateRememberedValue(listHandler);
                        }
                        Function1 listContent = (Function1) listHandler;
                        composer.endReplaceGroup();
                        LazyDslKt.LazyColumn(lazyModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
                        // Footer with the submit button
                        Modifier footerModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(Modifier.Companion, 0.1F),
                                1.0F), padding, 0.0F, padding, padding);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int footerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // The node constructor fetched for the column is reused here; the
                        // insert-or-reuse rule is the same.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UpdaterBridge.set(composer, setMeasurePolicy, boxPolicy);
                        UpdaterBridge.set(composer, setLocals, footerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                            UpdaterBridge.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
                        }
                        UpdaterBridge.set(composer, setModifier, footerMaterialized);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        composer.startReplaceGroup(-1444202631);
                        ProductViewModel actions = cartActions;
                        boolean actionsChanged = composer.changedInstance(actions);
                        Function1<List<CartItem>, Unit> callback = onAction;
                        // A new SubmitOrderAction is built when the actions, callback, selection
                        // or context change, or on the first pass.
                        boolean callbackChanged = actionsChanged | composer.changed(callback) | composer.changed(selectionState);
                        Context ctx = context;
                        boolean submitInvalid = callbackChanged | composer.changedInstance(ctx);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (submitInvalid || rememberedSubmit == empty) {
                            rememberedSubmit = new SubmitOrderAction(actions, callback, selectionState, ctx);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        Function0 onSubmit = (Function0) rememberedSubmit;
                        composer.endReplaceGroup();
                        // The button is aligned to the bottom end of the footer box and fills it;
                        // its label comes from a remembered lambda that holds the view model.
                        ButtonKt.Button(onSubmit,
                                SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion,
                                Alignment.Companion.getBottomEnd()), 1.0F), 1.0F), false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1502506036, true, new SubmitButtonContent(buttonViewModel), composer, 54),
                                composer, 805306368, 508);
                        // The first endNode closes the footer box and the second closes the outer
                        // column. Each matches one earlier startReusableNode.
                        composer.endNode();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Only EMPTY is left as a valid state. Any other subtype opens and closes an
                    // empty group and then throws NoWhenBranchMatchedException.
                    if (!(currentState instanceof ContentState.EMPTY)) {
                        composer.startReplaceGroup(-1715390119);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1631558997);
                    // The padding of 12 is applied before the full-size fill, and the box centers
                    // its single child.
                    Modifier emptyModifier = PaddingBridge.padding(modifierCompanion,
                            12).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), emptyPolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        UpdaterBridge.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Shows a fixed text in the middle of the padded box.
                    TextBridge.Text("\u6c92\u6709\u8ca8\u7269", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
