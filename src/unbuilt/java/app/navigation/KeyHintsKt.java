/*
 * Builds Compose UI for a key mapping and two navigation screens, talking to the composer directly
 * rather than through composable syntax. KeyHints lays eleven keys out as weighted buttons in four
 * columns. It labels each with an optional prefix from keyLabels plus the key's display character,
 * and routes taps to onKeyPress through click objects that carry the slot index and label;
 * WeightedTextButton draws every one of those buttons. KeyEventInputField builds a focusable,
 * key-listening surface from the key map, onKeyPress and remembered state, and hosts its content
 * in a constraint layout. NavigationContent and PreferencesScreen turn flows from NavigationParams
 * into Compose state and hand it to content lambdas inside a Container. Each function follows one
 * protocol: open a restart group, compute a dirty mask, skip or emit, then close the group and
 * register an update block.
 */
package app.navigation;

import android.content.Context;
import android.view.KeyCharacterMap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Only static composable functions live here; any state they keep is held in the composer's slot
 * table through rememberedValue and updateRememberedValue, not in fields.
 */
public final class KeyHintsKt {
    /**
     * Emits one row of four columns: keys 0-2, keys 3-5, keys 6-8, then key 9 over key 10. It
     * reads keyMap at indexes 0 through 10, and the entries at 0-2 and 6-10 must be non-null
     * numbers or checkNotNull throws; entries 3-5 may be null or -1. A null keyLabels entry counts
     * as an empty prefix. Each column repeats the node protocol: read the key hash, locals and
     * materialized modifier, start or reuse the node, set its fields, emit children, then end the
     * node.
     */
    public static final void KeyHints(Modifier modifier, KeyMapList keyLabels, KeyMapList keyMap, Function2 onKeyPress, Composer composer, int changedFlags) {
        Checks.checkNotNullParameter(modifier, "modifier");
        Checks.checkNotNullParameter(keyMap, "keyMap");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1504760091);
        // The mask 0x493 keeps bit 0 and the lowest bit of each three-bit parameter slot (2, 16,
        // 128, 1024). Example: with changedFlags 1024 and nothing new, the masked sum is 1170 and
        // the group is skipped. A new keyMap instance gives 256 instead of 128, so the masked
        // value drops to 1042 and the body runs. The body also runs whenever the composer reports
        // it cannot skip.
        if (((changedFlags | (startRestartGroup.changed(modifier) ? 4 : 2) | (startRestartGroup.changedInstance(keyLabels) ? 32 : 16)
                | (startRestartGroup.changedInstance(keyMap) ? 256 : 128)) & 0x493) != 1170 || !startRestartGroup.getSkipping()) {
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            float noPadding = 0;
            Modifier padding = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(modifier, noPadding);
            // Outer row holding the columns of key buttons
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, startRestartGroup, 0);
            int currentCompoundKeyHash = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, padding);
            LayoutNode.NodeFactory constructor = ComposeUiNode.Companion.Constructor;
            // On the first composition the layout node is created from the shared constructor; on
            // later ones the existing node is reused. The Updater.set calls that follow write the
            // measure policy, locals and modifier into that node when inserting or when the value
            // differs from the last one written.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(startRestartGroup, setMeasurePolicy, rowMeasurePolicy);
            ComposeUiNode.Companion.CompositionLocalsSetter setCompositionLocals = ComposeUiNode.Companion.SetCompositionLocals;
            Updater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap);
            ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The composite key hash is written when the node is new or when the remembered slot
            // no longer matches the current hash, so a reused node whose position hash differs is
            // brought up to date.
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash, startRestartGroup, currentCompoundKeyHash, setCompositeKeyHash);
            }
            ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(startRestartGroup, setModifier, materializeModifier);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier columnBase = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(companion, noPadding);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            // Only the first column starts from the zero-padded base; the other three apply the
            // same pair of IntrinsicSize.Min helpers to the bare Modifier companion.
            Modifier intrinsicModifier = IntrinsicKt.BMLKVLJ(IntrinsicKt.UNZSMEU(columnBase, intrinsicSize), intrinsicSize);
            Arrangement.Vertical vertical = Arrangement.Top;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.CenterHorizontally;
            // Children stack from the top and are centred horizontally; this horizontal alignment
            // is reused by all four columns.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, startRestartGroup, 0);
            int currentCompoundKeyHash2 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, intrinsicModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, setMeasurePolicy, columnMeasurePolicy);
            Updater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap2);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash2)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash2, startRestartGroup, currentCompoundKeyHash2, setCompositeKeyHash);
            }
            Updater.set(startRestartGroup, setModifier, materializeModifier2);
            // Wraps the loop in its own replaceable group so the remembered click objects of the
            // three buttons keep fixed slots across recompositions.
            startRestartGroup.startReplaceableGroup(-1719868617);
            for (int index = 0; index < 3; index++) {
                // -1 is KeyCharacterMap.VIRTUAL_KEYBOARD. Each button's text is its prefix
                // followed by the display character of its key code. For example, KEYCODE_A (29)
                // displays as 'A', so a prefix "Jump " gives "Jump A" and a null prefix gives "A".
                KeyCharacterMap characterMap = KeyCharacterMap.load(-1);
                Object code = keyMap.get(index);
                Checks.checkNotNull(code);
                String displayLabel = String.valueOf(characterMap.getDisplayLabel(((Number) code).intValue()));
                String label = (String) keyLabels.get(index);
                String text = (label != null ? label : "") + displayLabel;
                startRestartGroup.startReplaceableGroup(-1719851458);
                // The bitwise | makes both changed calls run, so each consumes its comparison slot
                // on every pass; a short-circuit || would skip the second call when the first is
                // true and shift the slots read afterwards.
                boolean changed = startRestartGroup.changed(index) | startRestartGroup.changed(displayLabel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // Reuses the stored click object while index and label are the same, so
                // WeightedTextButton sees the same onClick instance and can skip. The object is
                // rebuilt only when either value changes or the slot is still empty.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new KeyLabelClick(onKeyPress, index, displayLabel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                startRestartGroup.end(false);
                // Flags 54 include bits 2 and 16, which WeightedTextButton's mask keeps as its
                // first two unchanged slots; the button then skips once its text and onClick also
                // compare unchanged.
                WeightedTextButton(1.0f, text, onClick, startRestartGroup, 54);
            }
            // The replaceable group is closed before the node, in reverse of the order they were
            // opened; end(true) finishes the first column's node.
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            IntrinsicSize intrinsicSize2 = IntrinsicSize.Min;
            Modifier intrinsicModifier2 = IntrinsicKt.BMLKVLJ(IntrinsicKt.UNZSMEU(companion, intrinsicSize2), intrinsicSize2);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, startRestartGroup, 0);
            int currentCompoundKeyHash3 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, intrinsicModifier2);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, setMeasurePolicy, columnMeasurePolicy2);
            Updater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap3);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash3)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash3, startRestartGroup, currentCompoundKeyHash3, setCompositeKeyHash);
            }
            Updater.set(startRestartGroup, setModifier, materializeModifier3);
            startRestartGroup.startReplaceableGroup(-1719844045);
            // In the second column a key code may be missing or -1. Null leaves currentLabel null
            // and -1 gives an empty label, so only other codes reach getDisplayLabel. Example:
            // prefix "Alt " with code -1 shows "Alt ".
            for (int index = 3; index < 6; index++) {
                Number keyCode = (Integer) keyMap.get(index);
                String currentLabel;
                if (keyCode != null) {
                    // -1 marks an unassigned key
                    if (keyCode.intValue() == -1) {
                        currentLabel = "";
                    } else {
                        KeyCharacterMap characterMap = KeyCharacterMap.load(-1);
                        Object code = keyMap.get(index);
                        Checks.checkNotNull(code);
                        currentLabel = String.valueOf(characterMap.getDisplayLabel(((Number) code).intValue()));
                    }
                } else {
                    currentLabel = null;
                }
                Object label = keyLabels.get(index);
                String text = (label != null ? label : "") + currentLabel;
                startRestartGroup.startReplaceableGroup(-1719822112);
                // currentLabel may be null here; changed compares it like any other value, so
                // switching between null, empty and a character rebuilds the click object.
                boolean changed = startRestartGroup.changed(index) | startRestartGroup.changed(currentLabel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == empty) {
                    // KeyAltClick receives the same possibly null or empty label that was just
                    // compared.
                    rememberedValue = new KeyAltClick(onKeyPress, index, currentLabel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                startRestartGroup.end(false);
                WeightedTextButton(1.0f, text, onClick, startRestartGroup, 54);
            }
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            IntrinsicSize intrinsicSize3 = IntrinsicSize.Min;
            Modifier intrinsicModifier3 = IntrinsicKt.BMLKVLJ(IntrinsicKt.UNZSMEU(companion, intrinsicSize3), intrinsicSize3);
            ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, startRestartGroup, 0);
            int currentCompoundKeyHash4 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, intrinsicModifier3);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, setMeasurePolicy, columnMeasurePolicy3);
            Updater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap4);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash4)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash4, startRestartGroup, currentCompoundKeyHash4, setCompositeKeyHash);
            }
            Updater.set(startRestartGroup, setModifier, materializeModifier4);
            startRestartGroup.startReplaceableGroup(-1719814761);
            // The third column mirrors the first, requiring non-null codes at 6-8 and passing
            // KeyOtherClick objects.
            for (int index = 6; index < 9; index++) {
                KeyCharacterMap characterMap = KeyCharacterMap.load(-1);
                Object code = keyMap.get(index);
                Checks.checkNotNull(code);
                String displayLabel = String.valueOf(characterMap.getDisplayLabel(((Number) code).intValue()));
                String label = (String) keyLabels.get(index);
                if (label == null) {
                    label = "";
                }
                String text = label + displayLabel;
                startRestartGroup.startReplaceableGroup(-1719797602);
                boolean changed = startRestartGroup.changed(index) | startRestartGroup.changed(displayLabel);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new KeyOtherClick(onKeyPress, index, displayLabel);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                startRestartGroup.end(false);
                WeightedTextButton(1.0f, text, onClick, startRestartGroup, 54);
            }
            startRestartGroup.end(false);
            startRestartGroup.end(true);
            IntrinsicSize intrinsicSize4 = IntrinsicSize.Min;
            Modifier intrinsicModifier4 = IntrinsicKt.BMLKVLJ(IntrinsicKt.UNZSMEU(companion, intrinsicSize4), intrinsicSize4);
            ColumnMeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, startRestartGroup, 0);
            int currentCompoundKeyHash5 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(startRestartGroup, intrinsicModifier4);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Updater.set(startRestartGroup, setMeasurePolicy, columnMeasurePolicy4);
            Updater.set(startRestartGroup, setCompositionLocals, currentCompositionLocalMap5);
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash5)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash5, startRestartGroup, currentCompoundKeyHash5, setCompositeKeyHash);
            }
            Updater.set(startRestartGroup, setModifier, materializeModifier5);
            // The fourth column has no loop and no remembered clicks. Key 9 gets weight 2 and key
            // 10 weight 1, so the pair splits the column's weighted space two to one, for example
            // 60 and 30 out of 90.
            KeyLabelHolder keyLabelHolder = new KeyLabelHolder<>();
            KeyCharacterMap primaryMap = KeyCharacterMap.load(-1);
            Object primaryCode = keyMap.get(9);
            Checks.checkNotNull(primaryCode);
            keyLabelHolder.label = String.valueOf(primaryMap.getDisplayLabel(((Number) primaryCode).intValue()));
            String primaryLabel = (String) keyLabels.get(9);
            // The click object is created afresh on every run of this body, so its identity
            // differs each time. Unlike the buttons in the first three columns, this button does
            // not pass its onClick check and so does not skip.
            WeightedTextButton(2.0f, (primaryLabel == null ? "" : primaryLabel) + keyLabelHolder.label, new KeyPrimaryClick(0, onKeyPress, keyLabelHolder), startRestartGroup, 54);
            // The primary click keeps its own holder, so the secondary label goes into a new one.
            keyLabelHolder = new KeyLabelHolder<>();
            KeyCharacterMap secondaryMap = KeyCharacterMap.load(-1);
            Object secondaryCode = keyMap.get(10);
            Checks.checkNotNull(secondaryCode);
            keyLabelHolder.label = String.valueOf(secondaryMap.getDisplayLabel(((Number) secondaryCode).intValue()));
            String secondaryLabel = (String) keyLabels.get(10);
            WeightedTextButton(1.0f, (secondaryLabel != null ? secondaryLabel : "") + keyLabelHolder.label, new KeySecondaryClick(0, onKeyPress, keyLabelHolder), startRestartGroup, 54);
            // The first end(true) closes the fourth column's node and the second closes the outer
            // row, balancing the two nodes still open.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            // Nothing changed, so the composer keeps the previously emitted row and its children
            // as they are.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted on its own. The stored block receives
        // all arguments, including the original changedFlags, so a restart can call KeyHints again
        // with them.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KeyHintsUpdate(modifier, keyLabels, keyMap, onKeyPress, changedFlags);
        }
    }

    /**
     * Collects the title and subtitle flows as state, remembers a drawer state and a coroutine
     * scope, and reads the Android Context. It then passes all of them to NavHostContent inside a
     * Container. navController must be non-null.
     */
    public static final void NavigationContent(androidx.navigation.AZEVNND navController, NavigationParams navigationParams, Composer composer, int changedFlags) {
        Checks.checkNotNullParameter(navController, "navController");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1075655396);
        // Skips only if bit 0 is clear and the 16 bit is set, meaning navigationParams compared as
        // the same instance and the composer allows skipping.
        if ((((startRestartGroup.changedInstance(navigationParams) ? 32 : 16) | changedFlags) & 0x11) == 16 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The defaults group lets a restart with bit 0 set and valid defaults jump over
            // default evaluation; there are no default expressions inside, so the group is empty
            // either way.
            startRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            DrawerState drawerState = DrawerKt.rememberDrawerState(startRestartGroup);
            // Both texts read "1" until their flows emit a value.
            ComposeStates titleState = FlowStates.collectAsState(navigationParams.titleFlow, "1", startRestartGroup);
            ComposeStates subtitleState = FlowStates.collectAsState(navigationParams.subtitleFlow, "1", startRestartGroup);
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // A remembered holder is reused when the slot holds one. An empty slot makes
            // createCompositionScope build one from the composition's coroutine context and this
            // composer.
            CoroutineScope coroutineScope = ((CompositionScopeHolder) (rememberedValue == Composer.Companion.Empty
                    ? CoroutineScopes.createCompositionScope(Effects.coroutineContext(startRestartGroup), startRestartGroup) : rememberedValue)).scope;
            // The content lambda is wrapped with composableLambda under a fixed key. The Container
            // gets one lambda object, and that lambda captures the drawer, states, context and
            // scope created above.
            ContainerKt.Container(null, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(1621619317, new NavHostContent(drawerState, subtitleState, context, coroutineScope, titleState), startRestartGroup),
                    startRestartGroup, 805306368, 511);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Records changedFlags and both arguments for a later restart of NavigationContent.
            endRestartGroup.block = new NavigationContentUpdate(changedFlags, 0, navController, navigationParams);
        }
    }

    /**
     * Gathers the screen's inputs from NavigationParams as Compose state and remembers drawer,
     * scroll and dialog state plus a coroutine scope. It hands them, with navController and the
     * params themselves, to PreferencesContent inside a Container. navController must be non-null.
     */
    public static final void PreferencesScreen(androidx.navigation.AZEVNND navController, NavigationParams navigationParams, Composer composer, int changedFlags) {
        Checks.checkNotNullParameter(navController, "navController");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1590370142);
        // 0x13 keeps bit 0 and the lowest bit of the first two slots. Equality with 18 (2 + 16)
        // requires bit 0 clear and both navController and navigationParams to compare as the same
        // instances.
        if (((changedFlags | (startRestartGroup.changedInstance(navController) ? 4 : 2) | (startRestartGroup.changedInstance(navigationParams) ? 32 : 16)) & 0x13) == 18
                && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            CoroutineScope coroutineScope = ((CompositionScopeHolder) (rememberedValue == empty
                    ? CoroutineScopes.createCompositionScope(Effects.coroutineContext(startRestartGroup), startRestartGroup) : rememberedValue)).scope;
            // The input text starts empty, while the page text further down starts at "1".
            ComposeStates inputState = SnapshotStates.collectAsState(navigationParams.inputFlow, "", null, startRestartGroup, 48, 2);
            ComposeStates selectionState = FlowStates.collectAsState(navigationParams.selectionFlow, null, startRestartGroup);
            // config is read with getValue during composition, so a new config recomposes this
            // whole function. The other states are passed on as state objects and read later by
            // the content.
            ScreenConfig config = (ScreenConfig) FlowStates.collectAsState(navigationParams.configFlow, null, startRestartGroup).getValue();
            ComposeStates detailState = FlowStates.collectAsState(navigationParams.detailFlow, null, startRestartGroup);
            Boolean bool = Boolean.TRUE;
            // Initial values before any emission: visible, active, allowed and ready start true;
            // busy, selected, pressed and locked start false; selection and detail start null.
            ComposeStates visibleState = FlowStates.collectAsState(navigationParams.visibleFlow, bool, startRestartGroup);
            Boolean bool2 = Boolean.FALSE;
            FlowStates.collectAsState(navigationParams.expandedFlow, bool2, startRestartGroup);
            ComposeStates busyState = FlowStates.collectAsState(navigationParams.busyFlow, bool2, startRestartGroup);
            ComposeStates pageState = FlowStates.collectAsState(navigationParams.pageFlow, "1", startRestartGroup);
            ComposeStates activeState = FlowStates.collectAsState(navigationParams.activeFlow, bool, startRestartGroup);
            ComposeStates allowedState = FlowStates.collectAsState(navigationParams.allowedFlow, bool, startRestartGroup);
            ComposeStates selectedState = FlowStates.collectAsState(navigationParams.selectedFlow, bool2, startRestartGroup);
            ComposeStates pressedState = FlowStates.collectAsState(navigationParams.pressedFlow, bool2, startRestartGroup);
            ComposeStates readyState = FlowStates.collectAsState(navigationParams.readyFlow, bool, startRestartGroup);
            FlowStates.collectAsState(navigationParams.validFlow, bool, startRestartGroup);
            ComposeStates lockedState = FlowStates.collectAsState(navigationParams.lockedFlow, bool2, startRestartGroup);
            DrawerState drawerState = DrawerKt.rememberDrawerState(startRestartGroup);
            ScrollState scrollState = ScrollKt.rememberScrollState(startRestartGroup);
            // Unlike the calls above, this state is collected without an explicit initial value.
            ComposeStates currentState = FlowStates.collectStateFlow(navigationParams.stateFlow, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1228106389);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The dialog flag is created only while the slot is empty, so it starts false on the
            // first composition and keeps its current value across recompositions.
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStates.mutableStateOf(bool2, EqualityPolicy.STRUCTURAL);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ComposeStates dialogState = (ComposeStates) rememberedValue2;
            startRestartGroup.end(false);
            // The collected states, the scroll and drawer state, context, scope, config,
            // navController and navigationParams are captured by PreferencesContent; the Container
            // only sees the composable lambda wrapping it.
            ContainerKt.Container(null, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(1335382509,
                    new PreferencesContent(scrollState, drawerState, inputState, context, coroutineScope, config, detailState, busyState, navController,
                    visibleState, navigationParams, selectionState, pageState, activeState, allowedState, selectedState, pressedState, readyState,
                    lockedState, dialogState, currentState), startRestartGroup), startRestartGroup, 805306368, 511);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps navController, navigationParams and changedFlags so the screen can be
            // restarted with them.
            endRestartGroup.block = new PreferencesUpdate(navController, navigationParams, changedFlags, 0);
        }
    }

    /**
     * Sets up a key-capture surface for slot index. It remembers three states: a capturing flag
     * (false), a captured index (-1) and a captured label (""). It also remembers a focus
     * requester, which an effect is launched with, and builds a focusable row that handles key
     * events through KeyCaptureHandler. Inside the row, a constraint layout hosts KeyEventContent,
     * which receives the states, both keymap strings, the callbacks and index. keyMap must be
     * non-null.
     */
    public static final void KeyEventInputField(Function0 onDismiss, Function1 onKeyEvent, Function2 onKeyPress, KeyMapList keyMap, KeyMapList keyLabels, int index,
            Function0 onConfirm, Composer composer, int changedFlags) {
        Checks.checkNotNullParameter(keyMap, "keyMap");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-347457473);
        // Each parameter owns three bits, starting at 2, 16, 128, 1024, 8192, 65536 and 524288.
        // The lowest bit of a slot is set when the argument compared equal and the next one when
        // it differs. index is compared by value with changed; the rest are compared by identity.
        int dirty = changedFlags | (startRestartGroup.changedInstance(onDismiss) ? 4 : 2) | (startRestartGroup.changedInstance(onKeyEvent) ? 32 : 16)
                | (startRestartGroup.changedInstance(onKeyPress) ? 256 : 128) | (startRestartGroup.changedInstance(keyMap) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(keyLabels) ? 16384 : 8192) | (startRestartGroup.changed(index) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(onConfirm) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the lowest bit of every slot. Equality with 599186, the sum of
        // those seven lowest bits, requires all seven arguments unchanged and bit 0 clear.
        if ((0x92493 & dirty) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            startRestartGroup.startReplaceableGroup(1382325525);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EqualityPolicy structural = EqualityPolicy.STRUCTURAL;
            if (rememberedValue == empty) {
                // These three states are created only when their slots are empty, so their values
                // survive recomposition.
                rememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE, structural);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeStates capturingState = (ComposeStates) rememberedValue;
            Object rememberedValue2 = ComposeGroups.nextReplaceGroup(startRestartGroup, false, 1382327570);
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStates.mutableStateOf(-1, structural);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ComposeStates capturedIndexState = (ComposeStates) rememberedValue2;
            startRestartGroup.end(false);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            ((CompositionScopeHolder) (rememberedValue3 == empty
                    ? CoroutineScopes.createCompositionScope(Effects.coroutineContext(startRestartGroup), startRestartGroup) : rememberedValue3)).getClass();
            // Both strings are resolved on every run of the body and passed to KeyEventContent.
            String keymapText1 = StringResources.stringResource(startRestartGroup, ToolbarStrings.keymaptext1);
            String keymapText2 = StringResources.stringResource(startRestartGroup, ToolbarStrings.keymaptext2);
            startRestartGroup.startReplaceableGroup(1382335302);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStates.mutableStateOf("", structural);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            ComposeStates capturedLabelState = (ComposeStates) rememberedValue4;
            Object rememberedValue5 = ComposeGroups.nextReplaceGroup(startRestartGroup, false, 1382336964);
            if (rememberedValue5 == empty) {
                rememberedValue5 = new FocusRequester();
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedValue5;
            startRestartGroup.end(false);
            Unit unit = Unit.INSTANCE;
            startRestartGroup.startReplaceableGroup(1382338735);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (rememberedValue6 == empty) {
                // The effect object is remembered together with focusRequester. Launching it with
                // the constant Unit key means recomposition never supplies a new key, so later
                // runs of this body do not restart it.
                rememberedValue6 = new RequestFocusEffect(focusRequester, null);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            Function2 requestFocus = (Function2) rememberedValue6;
            startRestartGroup.end(false);
            Effects.launchedEffect(startRestartGroup, requestFocus, unit);
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            // The background colour comes from the current colour scheme and is drawn with a
            // rectangle shape.
            Modifier background = BackgroundKt.UNZSMEU(companion,
                    ((ColorScheme) startRestartGroup.consume(ColorSchemeKt.LocalColorScheme)).background, Shapes.Rectangle);
            startRestartGroup.startReplaceableGroup(1382344560);
            // The mask 0x380 isolates onKeyPress's slot (128, 256, 512), and 256 means it differs.
            // Together with changedInstance(keyMap), the handler is rebuilt when either input
            // changes. The states it captures are remembered, so they need no check of their own.
            boolean handlerChanged = (dirty & 0x380) == 256 | startRestartGroup.changedInstance(keyMap);
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (handlerChanged || rememberedValue7 == empty) {
                KeyCaptureHandler keyCaptureHandler = new KeyCaptureHandler(capturingState, keyMap, onKeyPress, capturedIndexState, capturedLabelState);
                startRestartGroup.updateRememberedValue(keyCaptureHandler);
                rememberedValue7 = keyCaptureHandler;
            }
            Function1 keyHandler = (Function1) rememberedValue7;
            startRestartGroup.end(false);
            // The chain runs background, key handler, focus requester, then focusable(true). This
            // makes the row a focus target that the remembered requester can focus, so key events
            // reach keyHandler while the row holds focus.
            Modifier focusable = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(androidx.compose.ui.input.key.UNZSMEU.UNZSMEU(background,
                    keyHandler), focusRequester), true, null);
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, startRestartGroup, 0);
            int currentCompoundKeyHash = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, focusable);
            LayoutNode.NodeFactory constructor = ComposeUiNode.Companion.Constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Same node protocol as in KeyHints: create or reuse the row's node, set its measure
            // policy and locals, refresh the key hash if needed, then set the modifier.
            Updater.set(startRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, rowMeasurePolicy);
            Updater.set(startRestartGroup, ComposeUiNode.Companion.SetCompositionLocals, currentCompositionLocalMap);
            ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (startRestartGroup.inserting || !Checks.areEqual(startRestartGroup.rememberedValue(), currentCompoundKeyHash)) {
                ComposeNodes.updateCompositeKeyHash(currentCompoundKeyHash, startRestartGroup, currentCompoundKeyHash, setCompositeKeyHash);
            }
            Updater.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materializeModifier);
            Modifier padded = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(companion, 25);
            // Constraint layout holding the capture content
            startRestartGroup.startReplaceableGroup(-1003410150);
            startRestartGroup.startReplaceableGroup(212064437);
            startRestartGroup.end(false);
            // Measurer, layout scope, remeasure flag, constraint set and content tracker are each
            // created only while their slot is empty, so one set is shared by every later run at
            // this call site.
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new Measurer(density);
                startRestartGroup.updateRememberedValue(rememberedValue8);
            }
            Measurer measurer = (Measurer) rememberedValue8;
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new ConstraintLayoutScope();
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedValue9;
            Object rememberedValue10 = startRestartGroup.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = SnapshotStates.mutableStateOf(Boolean.FALSE, structural);
                startRestartGroup.updateRememberedValue(rememberedValue10);
            }
            ComposeStates remeasureState = (ComposeStates) rememberedValue10;
            Object rememberedValue11 = startRestartGroup.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ConstraintSetForInlineDsl(layoutScope);
                startRestartGroup.updateRememberedValue(rememberedValue11);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) rememberedValue11;
            Object rememberedValue12 = startRestartGroup.rememberedValue();
            if (rememberedValue12 == empty) {
                // The NEVER policy makes each write of Unit count as a change, so the tracker can
                // signal content changes even though its value never differs.
                rememberedValue12 = SnapshotStates.mutableStateOf(unit, EqualityPolicy.NEVER);
                startRestartGroup.updateRememberedValue(rememberedValue12);
            }
            ComposeStates contentTracker = (ComposeStates) rememberedValue12;
            // The measure policy is rebuilt when the measurer instance changes; the stored policy
            // is reused while the same remembered measurer sits in its slot.
            boolean policyChanged = startRestartGroup.changedInstance(measurer) | startRestartGroup.changed(257);
            Object rememberedValue13 = startRestartGroup.rememberedValue();
            if (policyChanged || rememberedValue13 == empty) {
                rememberedValue13 = new ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureState);
                startRestartGroup.updateRememberedValue(rememberedValue13);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue13;
            Object rememberedValue14 = startRestartGroup.rememberedValue();
            if (rememberedValue14 == empty) {
                // This action is created once and given the remeasure flag and constraint set;
                // KeyEventContent receives it as onHelpersChanged.
                rememberedValue14 = new HelpersChangedAction(0, remeasureState, constraintSet);
                startRestartGroup.updateRememberedValue(rememberedValue14);
            }
            Function0 onHelpersChanged = (Function0) rememberedValue14;
            boolean measurerChanged = startRestartGroup.changedInstance(measurer);
            Object rememberedValue15 = startRestartGroup.rememberedValue();
            if (measurerChanged || rememberedValue15 == empty) {
                // Attaches the measurer's design information to the padded modifier's semantics;
                // this object is rebuilt only for a new measurer.
                rememberedValue15 = new DesignInfoSemantics(1, measurer);
                startRestartGroup.updateRememberedValue(rememberedValue15);
            }
            // The content lambda receives the tracker, scope and helper action for the constraint
            // layout, together with every input of this function and the three remembered states.
            // The measure policy built above lays out what the lambda emits.
            LayoutKt.MultiMeasureLayout(SemanticsModifiers.semantics(padded, false, (Function1) rememberedValue15),
                    ComposableLambdaKt.composableLambda(1200550679,
                    new KeyEventContent(contentTracker, layoutScope, onHelpersChanged, keyLabels, keyMap, onConfirm, onDismiss, capturingState,
                    capturedIndexState, capturedLabelState, keymapText1, keymapText2, index, onKeyEvent), startRestartGroup),
                    measurePolicy, startRestartGroup, 48);
            // Closes the constraint layout's replaceable group, then end(true) closes the row
            // node.
            startRestartGroup.end(false);
            startRestartGroup.end(true);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KeyEventInputFieldUpdate(onDismiss, onKeyEvent, onKeyPress, keyMap, keyLabels, index, onConfirm, changedFlags);
        }
    }

    /**
     * Draws one rectangular, bordered button with zero inner padding, whose content is the given
     * text and whose layout weight is f. f must be above zero: 0, negatives and NaN throw
     * IllegalArgumentException before anything is emitted.
     */
    public static final void WeightedTextButton(float f, String str, Function0 function0, Composer composer, int changedFlags) {
        Checks.checkNotNullParameter(str, "text");
        Checks.checkNotNullParameter(function0, "onClick");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1744793981);
        // Only text (256 or 128) and onClick (2048 or 1024) are compared here. The weight's slot
        // comes solely from changedFlags, which the callers in this class set with 54.
        int dirty = (startRestartGroup.changed(str) ? 256 : 128) | changedFlags | (startRestartGroup.changedInstance(function0) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Written as !(f > 0) so that NaN also fails; for f = 0 the message reads "invalid
            // weight 0.0; must be greater than zero".
            if (!(f > 0.0)) {
                String message = "invalid weight " + f + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // Finite weights pass through unchanged; only positive infinity exceeds
            // Float.MAX_VALUE and is clamped to it. The true argument makes the child fill the
            // space its weight allots.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(!(f > Float.MAX_VALUE) ? f : Float.MAX_VALUE, true);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier intrinsicModifier = IntrinsicKt.UNZSMEU(IntrinsicKt.BMLKVLJ(layoutWeightElement, intrinsicSize), intrinsicSize);
            Shapes.RectangleShape shape = Shapes.Rectangle;
            BorderStroke border = Borders.stroke(Palette.Border, (float) 0.5);
            float f4 = 0;
            // dirty >> 9 moves onClick's bits 1024 and 2048 down to 2 and 4, and & 0xe keeps them
            // as the first slot of Button's flags. Text's bits 128 and 256 shift to zero and
            // vanish. Example: a new onClick gives 2048 >> 9 = 4.
            ButtonKt.Button(function0, intrinsicModifier, false, shape, null, null, border, new PaddingValues(f4, f4, f4, f4), null,
                    ComposableLambdaKt.composableLambda(-1373573779, new ButtonLabel(str), startRestartGroup), startRestartGroup,
                    dirty >> 9 & 0xe | 0x30d80c00, 308);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Keeps the weight, text, click and original changedFlags for a later restart of this
            // button.
            endRestartGroup.block = new WeightedTextButtonUpdate(f, str, function0, changedFlags);
        }
    }
}
