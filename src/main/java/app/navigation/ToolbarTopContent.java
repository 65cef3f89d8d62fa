/*
 * Builds the top content of a toolbar as a Compose function value, with a title on the left and a
 * small group of icon buttons on the right, all emitted through the Composer passed to invoke. The
 * constructor stores a title holder, a visibility state, an icon size, a ClipboardViewModel and a
 * nullable flag, and invoke reads them on each composition. When the visibility state is true, the
 * icons are delete plus either pin or unpin, and each click calls the matching model method. When
 * it is false, only a record toggle is shown, and its rotation follows the model's visible stream.
 * Node starts, replaceable groups and remembered click lambdas are opened and closed in strict
 * pairs, so the three endNode calls at the end must match the three nodes opened above.
 */
package app.navigation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Implements Function5 so a caller can invoke it with a RowScope, Modifier, Dp, Composer and
 * change bits; arguments arrive as Object and are cast in invoke, so a value of any other type
 * throws ClassCastException.
 */
public final class ToolbarTopContent implements Function5 {
    /**
     * The element is read each time invoke runs; a Ref.ObjectRef is a plain field holder, so
     * writing a new string into it does not by itself cause recomposition.
     */
    public final Ref.ObjectRef<String> $title;
    /**
     * Snapshot state read twice per composition: true shows the selection actions, false shows
     * only the record toggle.
     */
    public final MutableState<Boolean> $visibleState$delegate;
    /**
     * Nullable flag, compared against Boolean.TRUE to choose between the pinned and unpinned item.
     */
    public final Boolean $actionEnabled;
    /**
     * Raw dp value applied as the size of each selection icon, and as the width alone for the
     * record toggle.
     */
    public final float $iconSize;
    /**
     * Receiver of every click action and source of the visible stream that rotates the record
     * toggle.
     */
    public final ClipboardViewModel $model;

    /**
     * Parameters arrive in a different order from the fields: the float comes before the model and
     * the flag comes last, so positional callers must follow this order.
     */
    public ToolbarTopContent(Ref.ObjectRef<String> titleState, MutableState<Boolean> visibleState, float f, ClipboardViewModel toolbarModel, Boolean bool) {
        this.$title = titleState;
        this.$visibleState$delegate = visibleState;
        this.$iconSize = f;
        this.$model = toolbarModel;
        this.$actionEnabled = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RowScope buttonScope = (RowScope) obj;
        Modifier modifier = (Modifier) obj2;
        float f = ((Dp) obj3).getValue();
        Composer composer = (Composer) obj4;
        // Change bits from the caller; bit 16 or 32 records whether the modifier changed, and the
        // skip check below also depends on bits 1 and 1024.
        int intValue = ((Number) obj5).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$BaseToolbarTop");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Skip only when the modifier is unchanged and the composer allows skipping
        if ((((intValue & 48) == 0 ? intValue | (composer.changed(modifier) ? 32 : 16) : intValue) & 1041) != 1040 || !composer.getSkipping()) {
            // Outer box that places its content at the center-start.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            // Key hash and locals are read before the node starts so they describe this call site;
            // the modifier is materialized against the same composer.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier; invalidApplier reports
            // the error and the throw ends this path.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode here is closed by one of the three endNode calls at the end;
            // on first composition a node is created, otherwise the existing node in this slot is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are pushed onto the current node in
            // this order through UpdaterBridge.
            UpdaterBridge.set(composer, setMeasurePolicy, boxMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, setLocalMap, currentCompositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Refresh the node's key hash when inserting or when the remembered hash differs
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, setModifier, materialize);
            BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The row spans the full width of the box and sits at its center-start.
            Modifier align = alignScope.align(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterStart());
            Arrangement.Horizontal titleArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(titleArrangement, verticalAlignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, align);
            // Same node sequence as for the box, now for the row that holds the title and the
            // action group.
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
            UpdaterBridge.set(composer, setMeasurePolicy, rowMeasurePolicy);
            UpdaterBridge.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                UpdaterBridge.setCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, setModifier, materialize2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both children are weighted with fill true, so they split the row 9:1; on a 400 dp
            // row the title gets 360 dp and the actions 40 dp.
            Modifier titleModifier = rowScope.weight(companion, 0.9f, true);
            // Toolbar colors come from a composition local; the same local is consumed again for
            // each icon's button colors.
            composer.startReplaceableGroup(-588519344);
            CompositionLocal<ToolbarColors> compositionLocal = ToolbarStateKt.getLocalToolbarColors();
            ToolbarColors toolbarColors = (ToolbarColors) composer.consume(compositionLocal);
            composer.endReplaceableGroup();
            // Title text in the toolbar's text color at 20 sp.
            TextBridge.Text(this.$title.element, titleModifier, toolbarColors.getTextColor(), TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            Modifier actionsModifier = rowScope.weight(companion, 0.1f, true);
            // Inner action row whose icons are spaced through ArrangementBridge.spacedBy(8) and
            // centered vertically.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(8), verticalAlignment, composer, 6);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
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
            UpdaterBridge.set(composer, setMeasurePolicy, rowMeasurePolicy2);
            UpdaterBridge.set(composer, setLocalMap, currentCompositionLocalMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                UpdaterBridge.setCompositeKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, setModifier, materialize3);
            // Group around the optional delete item, so the slot layout stays keyed whether or not
            // the item is emitted.
            composer.startReplaceableGroup(687473181);
            MutableState<Boolean> visibleState = this.$visibleState$delegate;
            boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
            // Marks a slot that has never been written; each remember block below compares against
            // it.
            Object empty = Composer.Companion.getEmpty();
            ClipboardViewModel toolbarModel = this.$model;
            float iconSize = this.$iconSize;
            // Delete is emitted before the pin toggle, so it appears first in the action row.
            if (visible) {
                Modifier size = SizeBridge.size(companion, iconSize);
                ToolbarItems.ToolbarItem toolbarItem = ToolbarItems.INSTANCE.getClipDeleteItem();
                IconButtonColors textStyle = ((ToolbarColors) composer.consume(compositionLocal)).getIconButtonColors();
                composer.startReplaceableGroup(687482958);
                // The click lambda is rebuilt only on first composition or when a different model
                // instance arrives; otherwise the stored lambda is reused, so BaseIconToolItem
                // receives the same instance across recompositions.
                boolean changed = composer.changedInstance(toolbarModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = (Function0<Unit>) () -> {
                        toolbarModel.deleteSelected();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                ComposeToolbarViewKt.BaseIconToolItem(size, toolbarItem, onClick, null, textStyle, false, null, false, composer, 0, 232);
            }
            composer.endReplaceableGroup();
            // Each branch gets its own group key, so switching between the selection actions and
            // the record toggle replaces the group content instead of reusing the other branch's
            // slots.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-162641456);
                // Only Boolean.TRUE shows the pinned icon. Boolean.FALSE and null show the
                // unpinned one.
                if (Intrinsics.areEqual(this.$actionEnabled, Boolean.TRUE)) {
                    composer.startReplaceableGroup(-162616997);
                    Modifier size2 = SizeBridge.size(companion, iconSize);
                    ToolbarItems.ToolbarItem toolbarItem2 = ToolbarItems.INSTANCE.getClipPinnedItem();
                    IconButtonColors textStyle2 = ((ToolbarColors) composer.consume(compositionLocal)).getIconButtonColors();
                    composer.startReplaceableGroup(687500662);
                    boolean changed2 = composer.changedInstance(toolbarModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = (Function0<Unit>) () -> {
                            toolbarModel.pinSelected();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick2 = (Function0) rememberedValue2;
                    composer.endReplaceableGroup();
                    ComposeToolbarViewKt.BaseIconToolItem(size2, toolbarItem2, onClick2, null, textStyle2, false, null, false, composer, 0, 232);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-162130793);
                    Modifier size3 = SizeBridge.size(companion, iconSize);
                    ToolbarItems.ToolbarItem toolbarItem3 = ToolbarItems.INSTANCE.getClipUnpinnedItem();
                    IconButtonColors textStyle3 = ((ToolbarColors) composer.consume(compositionLocal)).getIconButtonColors();
                    composer.startReplaceableGroup(687516408);
                    boolean changed3 = composer.changedInstance(toolbarModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = (Function0<Unit>) () -> {
                            toolbarModel.unpinSelected();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick3 = (Function0) rememberedValue3;
                    composer.endReplaceableGroup();
                    ComposeToolbarViewKt.BaseIconToolItem(size3, toolbarItem3, onClick3, null, textStyle3, false, null, false, composer, 0, 232);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-161604413);
                // Collects the model's visible stream as Compose state, so each new value
                // recomposes this block with the current flag.
                boolean booleanValue = ((Boolean) SnapshotStateKt.collectAsState(toolbarModel.getVisible(), null, composer, 0, 1).getValue()).booleanValue();
                // Example: a visible value of true keeps the icon at 0 degrees, and false turns it
                // 180 degrees; only the width is fixed to the icon size here.
                Modifier rotate = RotateKt.rotate(SizeBridge.width(companion, iconSize), booleanValue ? 0.0f : 180.0f);
                ToolbarItems.ToolbarItem recordItem = ToolbarItems.INSTANCE.getClipEnableRecordPasteItem();
                // The copy keeps every field of the record item except its third, which is set to
                // false.
                ToolbarItems.ToolbarItem toolbarItem4 = recordItem.copy(recordItem.getId(), recordItem.getImageResId(), false, recordItem.getText(), recordItem.getTextResId(), recordItem.getTutorialItem(), recordItem.getDisableImageResId(), recordItem.getColumn(), recordItem.isLocked());
                IconButtonColors textStyle4 = ((ToolbarColors) composer.consume(compositionLocal)).getIconButtonColors();
                composer.startReplaceableGroup(687552115);
                // Also keyed on booleanValue because the lambda captures it; without this, a click
                // after the flag changed would pass the old value to toggleRecord.
                boolean changed4 = composer.changedInstance(toolbarModel) | composer.changed(booleanValue);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = (Function0<Unit>) () -> {
                        toolbarModel.toggleRecord(booleanValue);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function02 = (Function0) rememberedValue4;
                composer.endReplaceableGroup();
                ComposeToolbarViewKt.BaseIconToolItem(rotate, toolbarItem4, function02, null, textStyle4, false, null, false, composer, 0, 232);
                composer.endReplaceableGroup();
            }
            // Closes the nodes in reverse order of opening: the action row, the title row, then
            // the box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing is emitted; the composer moves past this group and keeps the nodes from the
            // last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
