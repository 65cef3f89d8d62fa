package app.navigation;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for the toolbar top bar, taking the button scope, a modifier, a Dp value, the
 * composer and the change-flag bits. It lays out a box holding a row, with the title on the left
 * and an inner row of action icons on the right.
 */
public final class ToolbarTopContent implements Function5 {
    public final TitleState<String> $title;
    public final VisibleState<Boolean> $visibleState$delegate;
    public final Boolean $actionEnabled;
    public final float $iconSize;
    public final ToolbarModel $model;

    /**
     * The constructor takes actionEnabled last, which differs from the field order. Callers must
     * pass arguments in this parameter order.
     */
    public ToolbarTopContent(TitleState<String> titleState, VisibleState<Boolean> visibleState, float f, ToolbarModel toolbarModel, Boolean bool) {
        this.$title = titleState;
        this.$visibleState$delegate = visibleState;
        this.$iconSize = f;
        this.$model = toolbarModel;
        this.$actionEnabled = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Modifier modifier = (Modifier) obj2;
        float f = ((Dp) obj3).value;
        Composer composer = (Composer) obj4;
        // These are the change-flag bits from the caller. Bits 16 and 32 hold the modifier's
        // changed state, and when the 48 mask is clear that state is computed here from
        // composer.changed.
        int intValue = ((Number) obj5).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$BaseToolbarTop");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Skip only when the modifier is unchanged and the composer allows skipping
        if ((((intValue & 48) == 0 ? intValue | (composer.changed(modifier) ? 32 : 16) : intValue) & 1041) != 1040 || !composer.getSkipping()) {
            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ToolbarAlignment.Companion.Box, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.EGHVABX.EGHVABX(composer, modifier);
            LayoutNodeFactory.Constructor constructor = ToolbarNodes.Companion.Constructor;
            // invalidApplier always throws, so the throw null after it is never reached. It only
            // tells the compiler that this branch ends.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode here must be matched by an endNode. Three nodes are opened
            // and nested (box, outer row, action row), and they are closed together at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ToolbarNodes.Companion.MeasurePolicySetter setMeasurePolicy = ToolbarNodes.Companion.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy);
            ToolbarNodes.Companion.LocalMapSetter setLocalMap = ToolbarNodes.Companion.SetLocalMap;
            NodeUpdater.set(composer, setLocalMap, currentCompositionLocalMap);
            ToolbarNodes.Companion.CompoundHashSetter setCompositeKeyHash = ToolbarNodes.Companion.SetCompoundHash;
            // Refresh the node's key hash when inserting or when the remembered hash differs
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ToolbarNodes.Companion.ModifierSetter setModifier = ToolbarNodes.Companion.SetModifier;
            NodeUpdater.set(composer, setModifier, materialize);
            androidx.compose.foundation.layout.UNZSMEU alignScope = androidx.compose.foundation.layout.UNZSMEU.UNZSMEU_4;
            Modifier.Companion companion = Modifier.Companion;
            Modifier align = alignScope.UNZSMEU(androidx.compose.foundation.layout.RLBMSWX.TJWPTXK(companion, 3), ToolbarAlignment.Companion.Row);
            ToolbarArrangement.Horizontal titleArrangement = ToolbarArrangement.Title;
            AlignmentBias.Vertical verticalAlignment = ToolbarAlignment.Companion.Vertical;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(titleArrangement, verticalAlignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = androidx.compose.ui.EGHVABX.EGHVABX(composer, align);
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
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                KeyHashUpdater.apply(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialize2);
            ToolbarRowScope rowScope = ToolbarRowScope.INSTANCE;
            // The two weights split the row's width 90/10. On a 400 px row the title gets 360 px
            // and the action icons get 40 px.
            Modifier titleModifier = rowScope.weight(companion, 0.9f);
            // Wrapping the consume in its own group keeps the slot positions that follow stable.
            composer.startReplaceableGroup(-588519344);
            CompositionLocal<ToolbarColors> compositionLocal = ToolbarLocals.LocalToolbarColors;
            ToolbarColors toolbarColors = (ToolbarColors) composer.consume(compositionLocal);
            composer.endReplaceableGroup();
            Checks.Text(this.$title.value, titleModifier, toolbarColors.color, IntSource.toSp(20), null, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            Modifier actionsModifier = rowScope.weight(companion, 0.1f);
            RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(ToolbarArrangement.spacedBy(8), verticalAlignment, composer, 6);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = androidx.compose.ui.EGHVABX.EGHVABX(composer, actionsModifier);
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
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy2);
            NodeUpdater.set(composer, setLocalMap, currentCompositionLocalMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                KeyHashUpdater.apply(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialize3);
            composer.startReplaceableGroup(687473181);
            // The visible state is read twice, once for the delete icon and again for the choice
            // of branch. Both reads happen in the same composition, so they see the same value.
            ValueState visibleState = this.$visibleState$delegate;
            boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
            Object empty = Composer.Companion.getEmpty();
            ToolbarModel toolbarModel = this.$model;
            float iconSize = this.$iconSize;
            if (visible) {
                Modifier size = androidx.compose.foundation.layout.RLBMSWX.JBQXVCH(companion, iconSize);
                ToolbarItems.ToolbarItem toolbarItem = ToolbarItems.clipDeleteItem;
                TextStyle textStyle = ((ToolbarColors) composer.consume(compositionLocal)).textStyle;
                composer.startReplaceableGroup(687482958);
                boolean changed = composer.changedInstance(toolbarModel);
                Object rememberedValue = composer.rememberedValue();
                // The click callback is rebuilt only when the model instance changes or the slot
                // has never been filled. Otherwise the same Function0 instance is reused, so the
                // icon item gets a stable argument.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ItemClickAction(1, toolbarModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                ComposeToolbarViewKt.BaseIconToolItem(size, toolbarItem, onClick, null, textStyle, false, null, false, composer, 0, 232);
            }
            composer.endReplaceableGroup();
            // Each branch below has its own group key. This keeps the remembered callbacks of the
            // pinned, unpinned and toggle icons in separate slots when visibility or actionEnabled
            // flips.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-162641456);
                // Only whether actionEnabled is null matters here, not its value. Boolean.FALSE
                // still shows the pinned icon, and only null shows the unpinned one.
                if (this.$actionEnabled != null) {
                    composer.startReplaceableGroup(-162616997);
                    Modifier size2 = androidx.compose.foundation.layout.RLBMSWX.JBQXVCH(companion, iconSize);
                    ToolbarItems.ToolbarItem toolbarItem2 = ToolbarItems.clipPinnedItem;
                    TextStyle textStyle2 = ((ToolbarColors) composer.consume(compositionLocal)).textStyle;
                    composer.startReplaceableGroup(687500662);
                    boolean changed2 = composer.changedInstance(toolbarModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ItemClickActionAlt(toolbarModel, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick2 = (Function0) rememberedValue2;
                    composer.endReplaceableGroup();
                    ComposeToolbarViewKt.BaseIconToolItem(size2, toolbarItem2, onClick2, null, textStyle2, false, null, false, composer, 0, 232);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-162130793);
                    Modifier size3 = androidx.compose.foundation.layout.RLBMSWX.JBQXVCH(companion, iconSize);
                    ToolbarItems.ToolbarItem toolbarItem3 = ToolbarItems.clipUnpinnedItem;
                    TextStyle textStyle3 = ((ToolbarColors) composer.consume(compositionLocal)).textStyle;
                    composer.startReplaceableGroup(687516408);
                    boolean changed3 = composer.changedInstance(toolbarModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ItemAction(1, toolbarModel);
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
                // This observes toolbarModel.visible through remembered state, so the toggle icon
                // recomposes when it changes.
                boolean booleanValue = ((Boolean) ComposeStates.rememberValueState(toolbarModel.visible, composer).getValue()).booleanValue();
                // The icon is upright when the observed value is true and turned 180 degrees when
                // it is false.
                Modifier rotate = RotateKt.rotate(androidx.compose.foundation.layout.RLBMSWX.AZEVNND(companion, iconSize), booleanValue ? 0.0f : 180.0f);
                ToolbarItems.ToolbarItem toolbarItem4 = ToolbarItems.ToolbarItem.copy(ToolbarItems.clipEnableRecordPasteItem, 0, false, 507);
                TextStyle textStyle4 = ((ToolbarColors) composer.consume(compositionLocal)).textStyle;
                composer.startReplaceableGroup(687552115);
                // The non-short-circuit | makes both changed calls always run. The composer
                // expects each call to consume its slot, so skipping one would shift later slots.
                boolean changed4 = composer.changedInstance(toolbarModel) | composer.changed(booleanValue);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // The action captures booleanValue, so it has to be recreated whenever that
                    // value changes. That is why the value is part of the change check.
                    rememberedValue4 = new ToggleAction(toolbarModel, booleanValue);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function02 = (Function0) rememberedValue4;
                composer.endReplaceableGroup();
                ComposeToolbarViewKt.BaseIconToolItem(rotate, toolbarItem4, function02, null, textStyle4, false, null, false, composer, 0, 232);
                composer.endReplaceableGroup();
            }
            // These close the action row, then the outer row, then the box, in the reverse of the
            // order they were opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing relevant changed, the content emitted earlier is kept as it is and no
            // nodes are touched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
