package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.galtelio.purchase.viewmodel.CartItem;
import com.galtelio.purchase.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Content lambda for the cart screen; it receives the scaffold padding, the composer and the
 * change mask, and draws a progress dialog plus one body chosen by the state.
 */
public final class CartScreenContent implements ContentFunction {
    public final CoroutineScope scope;
    public final ContentState state;
    public final MutableState<Boolean> showProgress;
    public final MutableState<ArrayList<Object>> selectedItems;
    public final CartViewModel viewModel;
    public final MutableState message;
    public final MutableState items;
    public final MutableState isSelected;
    public final CartActions cartActions;
    public final Function1<List<CartItem>, Unit> onAction;
    public final Context context;

    public CartScreenContent(CoroutineScope scope, ContentState state, MutableState showProgress, MutableState selectedItems,
            CartViewModel viewModel, MutableState message, MutableState items, MutableState isSelected,
            CartActions cartActions, Function1 onAction, Context context) {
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

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPaddnig");
        // Bits 0x11 equal to 16 mean no argument changed and the call is stable, so when the
        // composer allows skipping, the whole body is skipped.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1715419660);
            State progressState = showProgress;
            boolean booleanValue = (Boolean) progressState.getValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            CartViewModel vm = viewModel;
            // The progress dialog is shown only while showProgress holds true; its dismiss action
            // is created once and kept across recompositions.
            if (booleanValue) {
                composer.startReplaceGroup(-1715417549);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Kind 3 with the same state object, so dismissing acts on showProgress
                    // itself.
                    remembered = new StateResetAction(3, progressState);
                    composer.updateRememberedValue(remembered);
                }
                UnitAction onDismiss = (UnitAction) remembered;
                composer.endReplaceGroup();
                ComposableLambda dialogContent = ComposableLambdas.rememberComposableLambda(-429127770,
                        new ProgressDialogContent(selectedItems, vm), composer);
                CommonProgressKt.CommonProgress(onDismiss, null, scope, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null,
                        null, dialogContent, composer, 6);
            }
            composer.endReplaceGroup();
            ContentState currentState = state;
            // The loading and error branches both draw CommonContentStatus with false and differ
            // only in the remembered action they pass.
            if (currentState instanceof ContentState.LOADING) {
                composer.startReplaceGroup(-1715393919);
                composer.startReplaceGroup(-1715393144);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LoadingAction(2);
                    composer.updateRememberedValue(remembered);
                }
                UnitAction action = (UnitAction) remembered;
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
                UnitAction action = (UnitAction) remembered;
                composer.endReplaceGroup();
                CommonContentKt.CommonContentStatus(false, action, composer, 54);
                composer.endReplaceGroup();
            } else {
                // Success and empty are the only other accepted states; any other subtype ends in
                // NoWhenBranchMatchedException after closing its group.
                boolean isSuccess = currentState instanceof ContentState.SOCCESS;
                androidx.compose.ui.RLBMSWX.UNZSMEU modifierCompanion = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
                if (isSuccess) {
                    composer.startReplaceGroup(-1637233609);
                    ContentState.SOCCESS success = (ContentState.SOCCESS) currentState;
                    // A success state with null data draws nothing but still opens and closes its
                    // replace group.
                    if (success.data != null) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // This composition-bound scope is remembered in a holder so that
                            // coroutines launched from the list survive recomposition and end when
                            // the composable leaves.
                            CompositionScope createdScope = EffectsKt.createCompositionScope(composer);
                            CompositionScopeHolder holder = new CompositionScopeHolder(createdScope);
                            composer.updateRememberedValue(holder);
                            remembered = holder;
                        }
                        CompositionScope launchScope = ((CompositionScopeHolder) remembered).scope;
                        // Column holding all cart entries
                        androidx.compose.ui.RLBMSWX columnModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(androidx.compose.foundation.layout.RLBMSWX.EGHVABX,
                                0.0F, 0.0F, 0.0F, 5, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                                Alignment.Companion.CenterHorizontally, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.RLBMSWX materialized = androidx.compose.ui.EGHVABX.EGHVABX(composer, columnModifier);
                        ComposeUiNode.COMPANION.getClass();
                        LayoutNode.Constructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
                        // Nodes can only be emitted through an applier; without one the call
                        // throws before any node is started.
                        if (composer.getApplier() == null) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new layout node is created on first insertion; on recomposition the
                        // existing node is reused and only its properties are updated.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.Companion.SetMeasurePolicy setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
                        Updater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeUiNode.Companion.SetCompositionLocals setLocals = ComposeUiNode.Companion.SET_COMPOSITION_LOCALS;
                        Updater.set(composer, setLocals, localMap);
                        ComposeUiNode.Companion.SetCompositeKeyHash setKeyHash = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only on insertion or when it differs from the
                        // stored value, which avoids a redundant update on every pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUiNode.Companion.SetModifier setModifier = ComposeUiNode.Companion.SET_MODIFIER;
                        Updater.set(composer, setModifier, materialized);
                        composer.startReplaceGroup(1869216309);
                        Object rememberedDialog = composer.rememberedValue();
                        if (rememberedDialog == empty) {
                            // The dialog flag starts false and uses structural equality, so
                            // setting the same value again triggers no recomposition.
                            rememberedDialog = SnapshotStates.mutableStateOf(Boolean.FALSE, SnapshotPolicy.STRUCTURAL_EQUALITY);
                            composer.updateRememberedValue(rememberedDialog);
                        }
                        MutableState showDialog = (MutableState) rememberedDialog;
                        composer.endReplaceGroup();
                        androidx.compose.ui.RLBMSWX fullWidth = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierCompanion,
                                1.0F);
                        // The weight must be positive; 0.1 always passes, but the check stays in
                        // case the constant changes.
                        if (!(0.1F > 0.0)) {
                            String s = new StringBuilder("invalid weight ").append(0.1F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(s.toString());
                        }
                        // Weights above Float.MAX_VALUE are clamped; 0.1 is used unchanged and the
                        // true flag makes the child fill its share.
                        androidx.compose.ui.RLBMSWX weighted = fullWidth.CYRGAJZ(new LayoutWeightElement(!(0.1F
                                > Float.MAX_VALUE) ? 0.1F : Float.MAX_VALUE, true));
                        float padding;
                        // The same 10 padding is used on the start and end of the list and again
                        // around the footer.
                        float paddingEnd = padding = 10;
                        androidx.compose.ui.RLBMSWX listModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(weighted,
                                padding, 0.0F, paddingEnd, 15, 2);
                        MutableState messageState = message;
                        String messageText = (String) messageState.getValue();
                        List itemList = (List) items.getValue();
                        boolean enabled = success.enabled;
                        CommonContentKt.CommonContentList(listModifier, messageText, itemList, vm, enabled, composer, 0);
                        // The lazy list takes 0.8 of the height and the footer 0.1, leaving 0.1
                        // for the weighted list above.
                        androidx.compose.ui.RLBMSWX lazyModifier = SizeModifiers.fillFraction(0.8F);
                        composer.startReplaceGroup(1869236010);
                        ContentState stateForList = state;
                        boolean stateChanged = composer.changed(stateForList);
                        MutableState selectionState = isSelected;
                        // The list content is rebuilt whenever the state, the selection, the
                        // message, the scope, the view model or the enabled flag changes;
                        // otherwise the remembered instance is reused.
                        boolean listInvalid = stateChanged | composer.changed(selectionState) | composer.changed(messageState)
                                | composer.changedInstance(launchScope) | composer.changedInstance(vm) | composer.changed(enabled);
                        Object rememberedList = composer.rememberedValue();
                        Object listHandler;
                        CartViewModel buttonViewModel;
                        if (!listInvalid && rememberedList != empty) {
                            listHandler = rememberedList;
                            buttonViewModel = vm;
                        } else {
                            // The same view model is also passed to the submit button label, so
                            // both always use one instance.
                            listHandler = new CartListContent(stateForList, selectionState, launchScope, buttonViewModel = vm,
                                    enabled, messageState, selectedItems, showProgress);
                            composer.updateRememberedValue(listHandler);
                        }
                        Function1 listContent = (Function1) listHandler;
                        composer.endReplaceGroup();
                        LazyListsKt.LazyColumn(lazyModifier, null, null, null, null, null, false, listContent, composer, 0, 254);
                        // Footer with the submit button
                        androidx.compose.ui.RLBMSWX footerModifier = androidx.compose.foundation.layout.EGHVABX.JBQXVCH(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(SizeModifiers.fillFraction(0.1F),
                                1.0F), padding, 0.0F, padding, padding, 2);
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.TopStart, false);
                        int footerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.RLBMSWX footerMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(composer, footerModifier);
                        if (composer.getApplier() == null) {
                            Composables.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, boxPolicy);
                        Updater.set(composer, setLocals, footerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
                        }
                        Updater.set(composer, setModifier, footerMaterialized);
                        androidx.compose.foundation.layout.UNZSMEU boxScope = androidx.compose.foundation.layout.UNZSMEU.UNZSMEU_4;
                        composer.startReplaceGroup(-1444202631);
                        CartActions actions = cartActions;
                        boolean actionsChanged = composer.changedInstance(actions);
                        Function1<List<CartItem>, Unit> callback = onAction;
                        // The submit action captures the actions, callback, selection and context;
                        // a change in any of them replaces the remembered action.
                        boolean callbackChanged = actionsChanged | composer.changed(callback) | composer.changed(selectionState);
                        Context ctx = context;
                        boolean submitInvalid = callbackChanged | composer.changedInstance(ctx);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (submitInvalid || rememberedSubmit == empty) {
                            rememberedSubmit = new SubmitOrderAction(actions, callback, selectionState, ctx);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        UnitAction onSubmit = (UnitAction) rememberedSubmit;
                        composer.endReplaceGroup();
                        // The button sits at the bottom-end of the footer box and fills it in both
                        // directions.
                        ButtonKt.Button(onSubmit,
                                androidx.compose.foundation.layout.RLBMSWX.EGHVABX(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(boxScope.UNZSMEU(modifierCompanion,
                                Alignment.Companion.BottomEnd), 1.0F), 1.0F), false, null, null, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(1502506036, new SubmitButtonContent(buttonViewModel), composer),
                                composer, 805306368, 508);
                        // This closes the footer box, and the next call closes the outer column,
                        // in reverse order of creation.
                        composer.endNode();
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                } else {
                    if (!(currentState instanceof ContentState.EMPTY)) {
                        composer.startReplaceGroup(-1715390119);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException(0);
                    }
                    composer.startReplaceGroup(-1631558997);
                    // The empty state shows a single centred text in a padded full-size box.
                    androidx.compose.ui.RLBMSWX emptyModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(modifierCompanion,
                            12).CYRGAJZ(androidx.compose.foundation.layout.RLBMSWX.EGHVABX);
                    MeasurePolicy emptyPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.Center, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.RLBMSWX materialized = androidx.compose.ui.EGHVABX.EGHVABX(composer, emptyModifier);
                    ComposeUiNode.COMPANION.getClass();
                    LayoutNode.Constructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
                    if (composer.getApplier() == null) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.SET_MEASURE_POLICY, emptyPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.SET_COMPOSITION_LOCALS, localMap);
                    ComposeUiNode.Companion.SetCompositeKeyHash setKeyHash = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.SET_MODIFIER, materialized);
                    TextKt.Text("\u6c92\u6709\u8ca8\u7269", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
