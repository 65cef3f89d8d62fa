/*
 * Builds settings-style rows in Jetpack Compose and the dialogs some of them open. ContactItem is
 * the shared row layout that every other row function here calls: a full-width clickable Row
 * holding an optional image, the title/caption text (inside a Column with extra content when a
 * trailing slot is given) and an optional end slot, with the width split by weights. PickerSection
 * and OptionsPanel keep a remembered boolean that their row's click lambda receives, and while it
 * is true they compose ChoiceList or SheetContent, which wrap Dialog. ConfirmDialog shares its
 * remembered flag between its row's lambda and an AlertDialog. Each function opens a restart
 * group, builds per-argument change bits, skips when every compared argument reports unchanged,
 * and otherwise composes and registers a restart scope that re-invokes it with the same arguments.
 */
package app.navigation;

import android.util.SparseArray;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Runtime helpers for Compose picker controls and avatar rows.
 */
public final class PickerComposablesKt {

    /**
     * Shows a ContactItem whose caption is selectedValue. It adds a ChoiceList below only when its
     * remembered expanded flag is true and values has at least two entries. The same expanded
     * state object is passed down to ChoiceList.
     */
    public static final void PickerSection(String title, String[] labels, String[] values, String[] iconKeys,
            String selectedValue, Function1 onValueSelected, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1146903205);
        // Each argument owns a three-bit slot starting at bit 1: within a slot, 001 means same,
        // 010 different and 011 static. Title uses 2 or 4 in slot 0; labels uses 128 or 256 in
        // slot 2; the pattern continues up to onValueSelected in slot 6. Slot 1 is set to static
        // (0x30) without a matching argument. Bit 0 carries the caller's force flag.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | 0x30
                | ($composer.changedInstance(labels) ? 256 : 128)
                | ($composer.changedInstance(values) ? 2048 : 1024)
                | ($composer.changedInstance(iconKeys) ? 16384 : 8192)
                | ($composer.changed(selectedValue) ? 131072 : 65536)
                | ($composer.changedInstance(onValueSelected) ? 1048576 : 524288);
        // Nothing changed since the last composition: keep the previous output.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            // The mask 0x92493 keeps bit 0 and the low bit of slots 0 to 6, and the expected
            // 0x92492 needs every slot to read same or static with the force bit clear. For
            // example, labels reporting 256 (different) clears its low bit, the test fails and the
            // body recomposes.
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // With the force bit set and defaults still valid, the defaults group is skipped and
            // its earlier results kept; here the group holds nothing else.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(-1416125446);
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == empty) {
                // Created once, as false, and then kept across recompositions. The structural
                // equality policy means writing an equal Boolean does not invalidate readers.
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState expanded = (MutableState) rememberedState;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1416121180);
            boolean labelsChanged = $composer.changedInstance(labels);
            Object rememberedToggle = $composer.rememberedValue();
            // changedInstance compares by identity, so any new labels array rebuilds the toggle
            // lambda and it never holds an older array. The expanded state object itself stays the
            // same, so it is not part of the check.
            if (labelsChanged || rememberedToggle == empty) {
                rememberedToggle = new OptionsLambda(2, labels, expanded);
                $composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            $composer.endReplaceableGroup();
            // Default mask 249 sets bits 0, 3, 4, 5 and 6, so ContactItem uses Modifier.Companion
            // and null icon, leading and trailing, and it replaces the false passed for selected
            // with true. Bit 2 is clear, so selectedValue stays as the caption. The change word
            // moves title from slot 0 to slot 1 (<<3 & 0x70) and selectedValue from slot 5 to slot
            // 2 (>>9 & 0x380).
            ContactItem(null, title, selectedValue, false, null, null, null, onToggle, $composer,
                    $dirty << 3 & 0x70 | $dirty >> 9 & 0x380, 249);
            if ((Boolean) expanded.getValue()) {
                int length = values.length;
                // With only one value there is nothing to choose from. For example, values = {"a"}
                // leaves only the row visible even while expanded is true.
                if (length > 1) {
                    $composer.startReplaceableGroup(-1416109853);
                    // 1048576 inside the mask 0x380000 means slot 6 (onValueSelected) reads
                    // different. Only then is the wrapper rebuilt; a same or static slot reuses
                    // the remembered one.
                    boolean callbackChanged = (0x380000 & $dirty) == 1048576;
                    Object rememberedCallback = $composer.rememberedValue();
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new CallbackLambda(2, onValueSelected);
                        $composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onSelected = (Function1) rememberedCallback;
                    $composer.endReplaceableGroup();
                    int shifted = $dirty >> 3;
                    // Shifting by 3 moves labels, values and iconKeys from slots 2 to 4 into
                    // ChoiceList's slots 1 to 3, and 0x30000 marks expanded (slot 5) as static.
                    // Title and the wrapped callback get no bits, so ChoiceList compares them
                    // itself.
                    ChoiceList(title, labels, values, iconKeys, onSelected, expanded, $composer,
                            shifted & 0x70 | 0x30000 | shifted & 0x380 | shifted & 0x1c00);
                }
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted. The lambda keeps
        // the original $changed so a later invalidation reruns this function with identical
        // arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerScope(title, labels, values, iconKeys, selectedValue, onValueSelected, $changed));
        }
    }

    /**
     * While expanded is true, shows a Dialog whose content lambda captures title, labels, values,
     * onValueSelected and the two ObjectRef boxes. On every pass that is not skipped, iconKeys is
     * copied into a list held in remembered state.
     */
    public static final void ChoiceList(String title, String[] labels, String[] values, String[] iconKeys,
            Function1 onValueSelected, MutableState expanded, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-277819272);
        int $dirty;
        // A slot the caller already filled (non-zero) is copied as is. Only zero, uncertain slots
        // are compared here; the same applies to the checks that follow.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(labels) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(values) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(iconKeys) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onValueSelected) ? 16384 : 8192;
        }
        // The comparison of expanded is folded into the skip test. Mask 0x12493 covers bit 0 and
        // slots 0 to 5, and 0x12492 requires all six to be same or static.
        if ((((0x30000 & $changed) == 0 ? $dirty | ($composer.changed(expanded) ? 131072 : 65536) : $dirty)
                & 0x12493) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // ObjectRef lets the lambdas below capture a variable that is assigned again further
            // down, as visibleRef is.
            ObjectRef visibleRef = new ObjectRef();
            $composer.startReplaceableGroup(-720902236);
            Object rememberedVisible = $composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                $composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visibleState = (MutableState) rememberedVisible;
            $composer.endReplaceableGroup();
            visibleRef.element = visibleState;
            ObjectRef itemsRef = new ObjectRef();
            $composer.startReplaceableGroup(-720900374);
            Object rememberedItems = $composer.rememberedValue();
            if (rememberedItems == empty) {
                // Created once with an empty list; the structural policy means ArrayList.equals
                // compares contents when the value is set.
                rememberedItems = SnapshotStateKt.mutableStateOf(new ArrayList<>(), policy);
                $composer.updateRememberedValue(rememberedItems);
            }
            MutableState itemsState = (MutableState) rememberedItems;
            $composer.endReplaceableGroup();
            itemsRef.element = itemsState;
            Iterable iconKeyList = (Iterable) ArraysKt.asList(iconKeys);
            ArrayList list = new ArrayList<>();
            CollectionsKt.addAll(list, iconKeyList);
            // A fresh copy of iconKeys is written on every pass that is not skipped. Because the
            // policy compares contents, readers are invalidated only when the keys actually
            // differ, for example {"a","b"} changing to {"a","c"}.
            itemsState.setValue(list);
            // visibleRef now holds the caller's expanded state in place of the remembered true
            // state assigned above. The dismiss and content lambdas therefore see the flag
            // PickerSection reads.
            visibleRef.element = expanded;
            if ((Boolean) expanded.getValue()) {
                // $default 2 leaves the dialog properties at their default, and 384 (0x180) marks
                // the content slot as static. The content lambda is remembered under a fixed key,
                // so its instance survives recompositions.
                AndroidDialog_androidKt.Dialog(new EffectLambda(1, visibleRef), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(667892010, true,
                                new ChoiceLambda(title, itemsRef, values, labels, visibleRef, onValueSelected),
                                $composer, 54),
                        $composer, 384, 2);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The scope passes expanded back unchanged, so a restart keeps using the caller's
            // state object.
            scope.updateScope(new ChoiceScope(title, labels, values, iconKeys, onValueSelected, expanded, $changed));
        }
    }

    /**
     * Lays out one full-width clickable row: optional icon and spacer, then the title/caption
     * text, then the leading slot at the end. The trailing slot, when present, is stacked under
     * the text inside a Column. Bits in $default replace arguments with defaults: 1 gives
     * Modifier.Companion; 4 gives a null caption; 8 sets selected to true; 0x10, 0x20 and 0x40
     * give a null icon, leading and trailing.
     */
    public static final void ContactItem(Modifier modifier, String title, String caption,
            boolean selected, Painter icon, Function3 leading, Function3 trailing, Function0 action,
            Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(-2000337301);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.changed(title) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        int captionDefault = $default & 4;
        String captionValue;
        if (captionDefault != 0) {
            // A defaulted caption marks its slot as static (0x180), so it never triggers
            // recomposition; the value itself is replaced only on the compose path below.
            $dirty |= 0x180;
            captionValue = caption;
        } else if (($changed & 0x180) == 0) {
            captionValue = caption;
            $dirty |= $composer.changed(caption) ? 256 : 128;
        } else {
            captionValue = caption;
        }
        int selectedDefault = $default & 8;
        if (selectedDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(selected) ? 2048 : 1024;
        }
        int iconDefault = $default & 0x10;
        Painter iconValue;
        if (iconDefault != 0) {
            $dirty |= 0x6000;
            iconValue = icon;
        } else if (($changed & 0x6000) == 0) {
            iconValue = icon;
            $dirty |= $composer.changedInstance(icon) ? 16384 : 8192;
        } else {
            iconValue = icon;
        }
        int leadingDefault = $default & 0x20;
        Function3 leadingValue;
        if (leadingDefault != 0) {
            $dirty |= 0x30000;
            leadingValue = leading;
        } else if ((0x30000 & $changed) == 0) {
            leadingValue = leading;
            $dirty |= $composer.changedInstance(leading) ? 131072 : 65536;
        } else {
            leadingValue = leading;
        }
        int trailingDefault = $default & 0x40;
        Function3 trailingValue;
        if (trailingDefault != 0) {
            $dirty |= 0x180000;
            trailingValue = trailing;
        } else {
            trailingValue = trailing;
            if (($changed & 0x180000) == 0) {
                $dirty |= $composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        // Action has no default bit, so it is compared in slot 8 unless the caller already filled
        // that slot.
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(action) ? 67108864 : 33554432;
        }
        Modifier modifierValue;
        // Mask 0x2092491 checks bit 0, slots 1 to 6 and slot 8, and 0x2092490 needs all of them to
        // be same or static. The modifier in slot 0 and slot 7 are not part of the test.
        if (($dirty & 0x2092491) == 34153616 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // When skipping, the arguments are kept as passed, defaults unresolved, so the restart
            // scope can resolve them again from the same $default.
            modifierValue = modifier;
        } else {
            int modifierDefault = $default & 1;
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = companion;
            } else {
                modifierValue = modifier;
            }
            Unit columnResult = null;
            // Defaults are resolved only on the compose path. For example, a caller passing
            // $default 249 gets selected = true here even if it passed false.
            if (captionDefault != 0) {
                captionValue = null;
            }
            if (selectedDefault != 0) {
                selected = true;
            }
            if (iconDefault != 0) {
                iconValue = null;
            }
            if (leadingDefault != 0) {
                leadingValue = null;
            }
            if (trailingDefault != 0) {
                trailingValue = null;
            }
            Object empty = Composer.Companion.getEmpty();
            boolean darkTheme = DarkThemeKt.isSystemInDarkTheme($composer, 0);
            ColorFilter colorFilter;
            // The tint colour follows the system dark theme.
            if (darkTheme) {
                long color = ColorFilterBridge.DARK_TINT;
                colorFilter = ColorFilterBridge.tint(color, 5);
            } else {
                long color = ColorFilterBridge.LIGHT_TINT;
                colorFilter = ColorFilterBridge.tint(color, 5);
            }
            // Row width is split between the icon, the text column and the end slot.
            float iconWeight = 0.1F;
            float endWeight;
            float textWeight;
            // Icon and leading: 0.1, 0.8, 0.1. Leading only: 0, 0.87, 0.13. Icon only: 0.1, 0.9,
            // 0. Neither: text 1.0. Each set sums to 1.0, and a zero weight is only ever assigned
            // to a slot that is not drawn.
            if (iconValue != null && leadingValue != null) {
                textWeight = 0.8F;
                endWeight = 0.1F;
            } else {
                endWeight = 0.0F;
                if (iconValue == null && leadingValue != null) {
                    textWeight = 0.87F;
                    iconWeight = 0.0F;
                    endWeight = 0.13F;
                } else if (iconValue != null && leadingValue == null) {
                    textWeight = 0.9F;
                } else {
                    textWeight = 1.0F;
                    iconWeight = 0.0F;
                }
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            $composer.startReplaceableGroup(1011818074);
            // 0xe000000 isolates slot 8, and 67108864 means action reads different. Only then is
            // the click wrapper rebuilt; otherwise the remembered one is reused.
            boolean actionChanged = ($dirty & 0xe000000) == 67108864;
            Object rememberedClick = $composer.rememberedValue();
            if (actionChanged || rememberedClick == empty) {
                rememberedClick = new ClickLambda(1, action);
                $composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            $composer.endReplaceableGroup();
            // The click modifier also receives selected. Both are applied before padding, so the
            // clickable area covers the padded inset.
            Modifier toggleable = ClickableBridge.clickable(fillWidth, selected, onClick);
            // The same value is passed in the first and third padding positions, with 10 and 15 in
            // the other two.
            float horizontalPadding = 20;
            Modifier padded = PaddingBridge.padding(toggleable,
                    horizontalPadding, 10, horizontalPadding, 15);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // 48 (0x30) marks the vertical alignment slot as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer,
                    48);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the Row's layout node: a new node is created when inserting, otherwise the
            // existing one is reused. The endNode at the close of this branch must balance it,
            // after the children are emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set($composer, setMeasurePolicy, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set($composer, setLocals, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a redundant node update on every pass.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set($composer, setModifier, rowModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(-1558607901);
            // The image is 28 in size and weighted by iconWeight, followed by an 18-wide spacer.
            // The change word moves icon's slot 4 into Image's slot 0 and marks the description as
            // static. $default 56 sets alignment, contentScale and alpha to Image's defaults,
            // replacing the null, null and 0 passed.
            if (iconValue != null) {
                ImageKt.Image(iconValue, "Contact profile picture",
                        rowScope.weight(PaddingBridge.padding(
                                SizeBridge.size(companion, 28), 0), iconWeight, true),
                        null, null, 0.0F, colorFilter, $composer, $dirty >> 12 & 0xe | 0x30, 56);
                SpacerKt.Spacer(SizeBridge.width(companion, 18), $composer, 0);
                Unit result = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1558588681);
            // With a trailing slot, a Column weighted by textWeight holds the text and then the
            // trailing content. Setting columnResult tells the fallback below not to draw the text
            // a second time.
            if (trailingValue != null) {
                Modifier columnWeight = rowScope.weight(
                        SizeKt.fillMaxWidth(companion, 1.0F), textWeight, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), $composer, 0);
                int columnKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier($composer,
                        columnWeight);
                // The Column's node follows the same open, update, close sequence as the Row,
                // nested inside it.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                UpdaterBridge.set($composer, setMeasurePolicy, columnPolicy);
                UpdaterBridge.set($composer, setLocals, columnLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    UpdaterBridge.setCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                UpdaterBridge.set($composer, setModifier, columnModifier);
                int shifted = $dirty >> 3;
                // Shifting by 3 moves caption's slot 2 to slot 1 (0x70) and title's slot 1 to slot
                // 0 (0xe), and 0x180 marks the Companion modifier as static.
                TitleSubtitle(title, captionValue, companion, $composer, shifted & 0x70 | (shifted & 0xe | 0x180));
                // Called after the text in a top-arranged Column, so its content appears under the
                // title and caption. The change word moves trailing's slot 6 bits into the
                // lambda's slot 1 and marks slot 0 as static.
                trailingValue.invoke(companion, $composer, Integer.valueOf($dirty >> 15 & 0x70 | 6));
                $composer.endNode();
                columnResult = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1558588859);
            // No Column was emitted, so the text takes the row weight directly. >>3 & 0x7e moves
            // title and caption from slots 1 to 2 into TitleSubtitle's slots 0 to 1.
            if (columnResult == null) {
                TitleSubtitle(title, captionValue,
                        rowScope.weight(SizeKt.fillMaxWidth(companion, 1.0F), textWeight, true),
                        $composer, $dirty >> 3 & 0x7e);
                Unit result = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1558569711);
            // The leading slot is drawn last, at the row's end, with endWeight. For example,
            // leading alone gets 0.13 of the width.
            if (leadingValue != null) {
                leadingValue.invoke(rowScope.weight(companion, endWeight, true), $composer,
                        Integer.valueOf($dirty >> 12 & 0x70));
                Unit result = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            // Closes the Row node opened by startReusableNode.
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Resolved values go back with the original $default, so the next restart resolves the
            // defaulted arguments again in the same way.
            scope.updateScope(new ContactScope(modifierValue, title, captionValue, selected, iconValue, leadingValue,
                    trailingValue, action, $changed, $default));
        }
    }

    /**
     * A row whose click lambda is built on a remembered visibility flag, plus an AlertDialog that
     * receives the same flag. The caption becomes the dialog's first argument, icon its second and
     * action its ninth.
     */
    public static final void ConfirmDialog(String title, boolean selected, String caption, String icon,
            Function0 action, Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(1139713260);
        int base = ($composer.changed(title) ? 4 : 2) | $changed;
        // 0xdb0 marks slots 1 to 3 as static, so they are never compared. Caption is checked in
        // slot 4, icon in slot 5 and action in slot 6.
        int $dirty = base | 0xdb0;
        int captionDefault = $default & 0x10;
        String captionValue;
        if (captionDefault != 0) {
            // A defaulted caption also marks slot 4 as static, giving 0x6db0 in total.
            $dirty = base | 0x6db0;
            captionValue = caption;
        } else if (($changed & 0x6000) == 0) {
            captionValue = caption;
            $dirty |= $composer.changed(caption) ? 16384 : 8192;
        } else {
            captionValue = caption;
        }
        $dirty = ((0x30000 & $changed) == 0 ? $dirty | ($composer.changed(icon) ? 131072 : 65536) : $dirty)
                | ($composer.changedInstance(action) ? 1048576 : 524288);
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (captionDefault != 0) {
                captionValue = null;
            }
            Object empty = Composer.Companion.getEmpty();
            $composer.startReplaceableGroup(1305438057);
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState dialogVisible = (MutableState) rememberedState;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1305443785);
            Object rememberedToggle = $composer.rememberedValue();
            // Built once: its only capture is the remembered state object, which does not change
            // between passes.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(0, dialogVisible);
                $composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            $composer.endReplaceableGroup();
            // Default mask 225 sets bits 0, 5 and 6, giving Modifier.Companion and null leading
            // and trailing. True, a null caption and a null icon are passed explicitly. 0x6006d80
            // marks the caption, selected, icon and action slots as static, and title moves from
            // slot 0 to slot 1.
            ContactItem(null, title, null, true, null, null, null, onToggle, $composer,
                    $dirty << 3 & 0x70 | 0x6006d80, 225);
            // Reassigned so that the restart scope below always receives true after a pass that is
            // not skipped.
            selected = true;
            // These are the Android platform resource ids for the OK and Cancel labels.
            Integer confirmText = android.R.string.ok;
            Integer dismissText = android.R.string.cancel;
            // >>12 moves caption from slot 4 to slot 0 and icon from slot 5 to slot 1, and <<6 &
            // 0xe000000 moves action from slot 6 to slot 8. 0x30030c00 marks slots 3, 5 and 9 as
            // static; slot 9 holds dialogVisible.
            int shifted = $dirty >> 12;
            AlertDialogs.AlertDialog(captionValue, icon, null, confirmText, dismissText, null, null, null, action,
                    dialogVisible, $composer, shifted & 0x70 | (shifted & 0xe | 0x30030c00) | $dirty << 6 & 0xe000000,
                    212);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmScope(title, selected, captionValue, icon, action, $changed, $default));
        }
    }

    /**
     * Builds a ContactItem with the title and a composable content lambda in its trailing slot. A
     * LaunchedEffect keyed on trailing drives a remembered float state that the content lambda
     * captures. Change bits are spread over two words: $changed covers ten arguments, and
     * $changed1 covers iconRes and avatarStateToRemember.
     */
    public static final void AvatarRow(Modifier modifier, String title,
            Function0 onClick, boolean dimmed, float trailing, Function1 leading, Function1 onUpdateState,
            SparseArray animatable, int iconRes, ClosedFloatingPointRange avatarStateToRemember, Composer composer,
            int $changed, int $changed1, int $default) {
        Composer $composer = composer.startRestartGroup(-1870035318);
        boolean titleChanged = $composer.changed(title);
        // 6 marks modifier (slot 0) as static, and title is compared in slot 1.
        int $dirty = $changed | 6 | (titleChanged ? 32 : 16);
        int dimmedDefault = $default & 0x20;
        // 0xd80 marks slots 2 and 3 as static. Dimmed is compared in slot 5 unless defaulted
        // (0x30d80), trailing in slot 6 and leading in slot 7.
        int $dirtyNext = (dimmedDefault != 0 ? $dirty | 0x30d80
                : $dirty | 0xd80 | ($composer.changed(dimmed) ? 131072 : 65536))
                | ($composer.changed(trailing) ? 1048576 : 524288)
                | ($composer.changedInstance(leading) ? 8388608 : 4194304);
        int updateDefault = $default & 0x100;
        Function1 updateValue;
        if (updateDefault != 0) {
            $dirtyNext |= 0x6000000;
            updateValue = onUpdateState;
        } else if (($changed & 0x6000000) == 0) {
            updateValue = onUpdateState;
            $dirtyNext |= $composer.changedInstance(onUpdateState) ? 67108864 : 33554432;
        } else {
            updateValue = onUpdateState;
        }
        int arrayDefault = $default & 0x200;
        int $dirtyFull;
        SparseArray arrayValue;
        if (arrayDefault != 0) {
            $dirtyFull = $dirtyNext | 0x30000000;
            arrayValue = animatable;
        } else {
            arrayValue = animatable;
            // onUpdateState uses slot 8 and animatable slot 9; a defaulted argument's slot is
            // marked static.
            $dirtyFull = $dirtyNext | ($composer.changedInstance(animatable) ? 536870912 : 268435456);
        }
        // The second word holds iconRes in slot 0 and avatarStateToRemember in slot 1.
        int $dirty1 = (($changed1 & 6) == 0 ? $changed1 | ($composer.changed(iconRes) ? 4 : 2) : $changed1)
                | ($composer.changed(avatarStateToRemember) ? 32 : 16);
        Modifier modifierValue;
        Function0 clickValue;
        // Both words must read same or static. $dirtyFull is checked over bit 0 and slots 0 to 3
        // and 5 to 9, expecting 306775186. $dirty1 is checked over bit 0 and slots 0 to 1 with
        // mask 0x13, expecting 18.
        if (($dirtyFull & 0x12490493) == 306775186 && ($dirty1 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
            clickValue = onClick;
        } else {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                clickValue = onClick;
                modifierValue = modifier;
            } else {
                // On this path the modifier and click handler come from Modifier.Companion and a
                // remembered NoOpCallback instance, not from the arguments.
                modifierValue = Modifier.Companion;
                $composer.startReplaceableGroup(982854358);
                Object rememberedClick = $composer.rememberedValue();
                if (rememberedClick == empty) {
                    rememberedClick = new NoOpCallback(0);
                    $composer.updateRememberedValue(rememberedClick);
                }
                clickValue = (Function0) rememberedClick;
                $composer.endReplaceableGroup();
                // A defaulted dimmed becomes true.
                dimmed = dimmedDefault != 0 ? true : dimmed;
                if (updateDefault != 0) {
                    $composer.startReplaceableGroup(982858456);
                    Object rememberedUpdate = $composer.rememberedValue();
                    if (rememberedUpdate == empty) {
                        // Only a defaulted onUpdateState is replaced, by a NoOpValue instance
                        // remembered under its own group.
                        rememberedUpdate = new NoOpValue(1);
                        $composer.updateRememberedValue(rememberedUpdate);
                    }
                    updateValue = (Function1) rememberedUpdate;
                    $composer.endReplaceableGroup();
                }
                if (arrayDefault != 0) {
                    arrayValue = null;
                }
            }
            $composer.endDefaults();
            IntRef selectedIndex = new IntRef();
            // The IntRef lets the content lambda capture iconRes through a mutable cell.
            selectedIndex.element = iconRes;
            $composer.startReplaceableGroup(982864432);
            Object rememberedOffset = $composer.rememberedValue();
            if (rememberedOffset == empty) {
                // Starts at 0 and is kept across recompositions; both the effect and the content
                // lambda receive this same state.
                rememberedOffset = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedOffset);
            }
            MutableState offsetState = (MutableState) rememberedOffset;
            $composer.endReplaceableGroup();
            Float key = trailing;
            $composer.startReplaceableGroup(982866197);
            // 1048576 inside 0x380000 means trailing's slot 6 reads different, so the new effect
            // block captures the new trailing value.
            boolean trailingChanged = (0x380000 & $dirtyFull) == 1048576;
            Object rememberedEffect = $composer.rememberedValue();
            if (trailingChanged || rememberedEffect == empty) {
                rememberedEffect = new AvatarEffectLambda(trailing, offsetState, null);
                $composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            $composer.endReplaceableGroup();
            // Keyed on trailing: when trailing changes, LaunchedEffect cancels the running
            // coroutine and starts the current block.
            EffectsKt.LaunchedEffect(key, effect, $composer, 0);
            // The remembered composable lambda keeps one instance across passes while its block is
            // replaced with fresh captures on each pass.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(729543520, true,
                    new AvatarContentLambda(arrayValue, selectedIndex, dimmed, avatarStateToRemember, leading,
                            offsetState, updateValue),
                    $composer, 54);
            $composer.startReplaceableGroup(982873002);
            Object rememberedItemClick = $composer.rememberedValue();
            if (rememberedItemClick == empty) {
                rememberedItemClick = new NoOpCallback(0);
                $composer.updateRememberedValue(rememberedItemClick);
            }
            Function0 onItemClick = (Function0) rememberedItemClick;
            $composer.endReplaceableGroup();
            // Default mask 160 sets only bit 5, so leading becomes null; the null caption and
            // false selected stay as passed. 0x6186d86 marks the modifier, caption, selected,
            // icon, trailing and action slots as static, while title keeps its slot 1 bits.
            ContactItem(modifierValue, title, null, false, null, null, content, onItemClick, $composer,
                    $dirtyFull & 0x70 | 0x6186d86, 160);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarScope(modifierValue, title, clickValue, dimmed, trailing, leading, updateValue,
                    arrayValue, iconRes, avatarStateToRemember, $changed, $changed1, $default));
        }
    }

    /**
     * Builds a ContactItem with a composable lambda built from caption, ordinal and label in its
     * leading slot. Parent becomes the row caption and label becomes the row's selected flag.
     */
    public static final void SelectableItem(Modifier modifier, String title,
            String parent, Function0 action, boolean label, boolean ordinal, Function1 caption,
            Composer composer, int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(1017957029);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifierValue = modifier;
        } else if (($changed & 6) == 0) {
            modifierValue = modifier;
            // A defaulted modifier marks slot 0 as static (6); otherwise it is compared by
            // equality.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifierValue = modifier;
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        int parentDefault = $default & 4;
        String parentValue;
        if (parentDefault != 0) {
            $dirty |= 0x180;
            parentValue = parent;
        } else if (($changed & 0x180) == 0) {
            parentValue = parent;
            $dirty |= $composer.changed(parent) ? 256 : 128;
        } else {
            parentValue = parent;
        }
        // 0xc00 marks action's slot 3 as static, so action is never compared.
        int withAction = $dirty | 0xc00;
        int labelDefault = $default & 0x20;
        int $dirtyNext;
        if (labelDefault != 0) {
            $dirtyNext = $dirty | 0x30c00;
        } else {
            $dirtyNext = withAction | ($composer.changed(label) ? 131072 : 65536);
        }
        // Ordinal is compared in slot 6 and caption by identity in slot 7; a defaulted label marks
        // slot 5 as static (0x30000).
        int $dirtyFull = $dirtyNext | ($composer.changed(ordinal) ? 1048576 : 524288)
                | ($composer.changedInstance(caption) ? 8388608 : 4194304);
        Function0 actionValue;
        // Mask 0x490493 covers bit 0 and slots 0 to 3 and 5 to 7; the expected 4785298 needs each
        // of them same or static.
        if ((0x490493 & $dirtyFull) == 4785298 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            actionValue = action;
        } else {
            modifierValue = modifierDefault != 0 ? Modifier.Companion : modifierValue;
            parentValue = parentDefault != 0 ? null : parentValue;
            Object empty = Composer.Companion.getEmpty();
            $composer.startReplaceableGroup(-1566143697);
            Object rememberedAction = $composer.rememberedValue();
            if (rememberedAction == empty) {
                rememberedAction = new NoOpCallback(0);
                $composer.updateRememberedValue(rememberedAction);
            }
            // The remembered NoOpCallback instance replaces the action argument on this path and
            // is what the restart scope receives.
            actionValue = (Function0) rememberedAction;
            $composer.endReplaceableGroup();
            if (labelDefault != 0) {
                label = true;
            }
            Function3 leadingSlot = (Function3) ComposableLambdaKt.rememberComposableLambda(-524751154, true,
                    new SelectableLambda(caption, ordinal, label), $composer, 54);
            $composer.startReplaceableGroup(-1566128741);
            // The non-short-circuit | evaluates both tests. The lambda is rebuilt when caption
            // (slot 7, 8388608) or ordinal (slot 6, 1048576) reads different.
            boolean stateChanged = (0x1c00000 & $dirtyFull) == 8388608 | (0x380000 & $dirtyFull) == 1048576;
            Object rememberedToggle = $composer.rememberedValue();
            if (stateChanged || rememberedToggle == empty) {
                rememberedToggle = new SelectableStateLambda(caption, ordinal);
                $composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            $composer.endReplaceableGroup();
            // Modifier, title and parent keep slots 0 to 2, and >>6 & 0x1c00 moves label from slot
            // 5 to selected's slot 3. Icon and leading are marked static, and $default 192 leaves
            // trailing null.
            ContactItem(modifierValue, title, parentValue, label, null, leadingSlot, null, onToggle, $composer,
                    $dirtyFull & 0xe | 0x30000 | $dirtyFull & 0x70 | $dirtyFull & 0x380 | $dirtyFull >> 6 & 0x1c00
                            | 0x6000,
                    192);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableScope(modifierValue, title, parentValue, actionValue, label, ordinal, caption,
                    $changed, $default));
        }
    }

    /**
     * Draws title as one Text in the theme's primary colour with the bodySmall style. The modifier
     * is never compared, and on the compose path Modifier.Companion is used in its place.
     */
    public static final void CaptionText(String title, Modifier modifier,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(79813682);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        Modifier modifierValue;
        // Only title's slot and bit 0 are tested: 2 means title reads same and no restart was
        // forced.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            modifierValue = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierValue,
                    1.0F);
            float horizontalPadding = 20;
            // These are the same padding values as ContactItem's row, so the text gets the same
            // inset.
            Modifier padded = PaddingBridge.padding(fillWidth,
                    horizontalPadding, 10, horizontalPadding, 15);
            TextStyle captionStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            // Colour and style come from LocalColorScheme and LocalTypography at composition time.
            // $dirty & 0xe passes title's slot to Text.
            TextBridge.Text(title, padded,
                    ColorSchemeBridge.primary((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, TextBridge.fontStyle(0),
                    null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, $dirty & 0xe, 0, 65512);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionScope(title, modifierValue, $changed, 0));
        }
    }

    /**
     * Builds a ContactItem whose caption is action and whose selected flag tells whether the
     * options can open. While the remembered sheetVisible flag is true, it composes SheetContent.
     */
    public static final void OptionsPanel(String title, String[] labels, String[] values, String caption,
            String action, Function1 onSelected, Function0 parent, boolean enabled, Composer composer,
            int $changed, int $default) {
        Composer $composer = composer.startRestartGroup(2137179013);
        // Slot 1 is set to static (0x30). Labels, values and caption are compared in slots 2 to 4.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | 0x30
                | ($composer.changedInstance(labels) ? 256 : 128)
                | ($composer.changedInstance(values) ? 2048 : 1024)
                | ($composer.changed(caption) ? 16384 : 8192);
        int actionDefault = $default & 0x20;
        int withAction;
        String actionValue;
        if (actionDefault != 0) {
            withAction = $dirty | 0x30000;
            actionValue = action;
        } else {
            actionValue = action;
            withAction = $dirty | ($composer.changed(action) ? 131072 : 65536);
        }
        int withCallback = withAction | ($composer.changedInstance(onSelected) ? 1048576 : 524288);
        // 0xc00000 marks parent's slot 7 as static. Enabled is compared in slot 9 unless
        // defaulted, in which case 0x30c00000 marks slots 7 and 9 as static.
        int withHandler = withCallback | 0xc00000;
        int enabledDefault = $default & 0x200;
        int $dirtyFull;
        if (enabledDefault != 0) {
            $dirtyFull = withCallback | 0x30c00000;
        } else {
            $dirtyFull = withHandler | ($composer.changed(enabled) ? 536870912 : 268435456);
        }
        Function0 handlerValue;
        // Mask 0x10492493 covers bit 0 and slots 0 to 7 and 9; the expected 273228946 needs each
        // of them same or static.
        if ((0x10492493 & $dirtyFull) == 273228946 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            handlerValue = parent;
        } else {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            boolean expandable = true;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                handlerValue = parent;
            } else {
                // Parent is kept only when bit 0x100 is clear, and a defaulted action or enabled
                // becomes null or true.
                handlerValue = null;
                if (actionDefault != 0) {
                    actionValue = null;
                }
                if (($default & 0x100) == 0) {
                    handlerValue = parent;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(852188343);
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState sheetVisible = (MutableState) rememberedState;
            $composer.endReplaceableGroup();
            // The sheet can only be opened when enabled and there is more than one label.
            if (!enabled || labels.length <= 1) {
                expandable = false;
            }
            $composer.startReplaceableGroup(852192640);
            boolean labelsChanged = $composer.changedInstance(labels);
            Object rememberedToggle = $composer.rememberedValue();
            if (labelsChanged || rememberedToggle == empty) {
                rememberedToggle = new SelectionLambda(0, labels, sheetVisible);
                $composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            $composer.endReplaceableGroup();
            // Default mask 241 sets Modifier.Companion and null icon, leading and trailing.
            // Selected is left as expandable: enabled with labels {"x"} passes false. action moves
            // from slot 5 to slot 2 (>>9 & 0x380), and title from slot 0 to slot 1.
            ContactItem(null, title, actionValue, expandable, null, null, null, onToggle, $composer,
                    $dirtyFull << 3 & 0x70 | $dirtyFull >> 9 & 0x380, 241);
            if ((Boolean) sheetVisible.getValue()) {
                boolean visible = (Boolean) sheetVisible.getValue();
                $composer.startReplaceableGroup(852208349);
                Object rememberedDismiss = $composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Built once around sheetVisible and passed as SheetContent's last callback.
                    rememberedDismiss = new ItemLambda(1, sheetVisible);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                Function1 onDismiss = (Function1) rememberedDismiss;
                $composer.endReplaceableGroup();
                int shifted = $dirtyFull >> 3;
                // >>3 moves labels and values to slots 1 and 2 and onSelected from slot 6 to slot
                // 5, while caption keeps slot 4 (0xe000). 0xc00 and 0xc00000 mark slots 3 and 7 as
                // static. Title and the visible flag are left for SheetContent to compare.
                SheetContent(title, labels, values, caption, onSelected, visible, onDismiss, $composer,
                        shifted & 0x70 | 0xc00000 | shifted & 0x380 | 0xc00 | 0xe000 & $dirtyFull
                                | shifted & 0x70000);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsScope(title, labels, values, caption, actionValue, onSelected, handlerValue,
                    enabled, $changed, $default));
        }
    }

    /**
     * Draws a Spacer 60 high. It skips only when the caller passes no change bits at all and the
     * composer is skipping.
     */
    public static final void VerticalSpacer(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(844035733);
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(
                    SizeBridge.height(Modifier.Companion, 60), $composer, 0);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerScope());
        }
    }

    /**
     * The boolean values decides whether a Dialog is shown. The array value, labels, title,
     * caption and both callbacks go into the content lambda, and onSelected also feeds the dismiss
     * lambda.
     */
    public static final void SheetContent(String title, String[] labels, String[] value, String caption,
            Function1 action, boolean values, Function1 onSelected, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(869339391);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(labels) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(value) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(caption) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(action) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(values) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSelected) ? 8388608 : 4194304;
        }
        // The mask 0x492093 checks bit 0 and the slots of title, labels, value, caption, values
        // and onSelected, expecting 4792466.
        if ((0x492093 & $dirty) == 4792466 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            if (values) {
                $composer.startReplaceableGroup(1217296266);
                // 8388608 inside 0x1c00000 means onSelected reads different, so the dismiss lambda
                // is rebuilt around the new callback.
                boolean dismissChanged = ($dirty & 0x1c00000) == 8388608;
                Object rememberedDismiss = $composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new SheetDismissLambda(1, onSelected);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissRequest = (Function0) rememberedDismiss;
                $composer.endReplaceableGroup();
                // As in ChoiceList: default properties ($default 2), a static content slot (384)
                // and a content lambda remembered under a fixed key.
                AndroidDialog_androidKt.Dialog(onDismissRequest, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(909660301, true,
                                new SheetContentLambda(title, value, onSelected, action, labels, caption), $composer, 54),
                        $composer, 384, 2);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetScope(title, labels, value, caption, action, values, onSelected, $changed));
        }
    }

    /**
     * Shows title alone, or title over caption in a Column when caption is not null. Both cases
     * fill the modifier's width.
     */
    public static final void TitleSubtitle(String title, String caption, Modifier modifier,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1503549427);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(caption) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and slots 0 to 2; 146 needs all three same or static.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(1034738855);
            Unit columnResult;
            if (caption == null) {
                // columnResult stays null when there is no caption, which sends control to the
                // single-Text case below.
                columnResult = null;
            } else {
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier,
                        1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), $composer, 0);
                int keyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                // The Column takes the caller's modifier, while its two Text children use
                // Modifier.Companion.
                Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    UpdaterBridge.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                Modifier companion = Modifier.Companion;
                Modifier titleModifier = SizeKt.fillMaxWidth(companion,
                        1.0F);
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                // Title uses titleMedium; its slot passes through and 0x30 marks its modifier as
                // static.
                TextBridge.Text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(typographyKey)).getTitleMedium(), $composer, $dirty & 0xe | 0x30, 0,
                        65532);
                // Caption uses bodySmall and is offset by 2 in the second padding position. 48
                // marks the modifier as static, so only the caption itself is compared.
                TextBridge.Text(caption,
                        PaddingBridge.padding(
                                SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 2, 0.0F,
                                0.0F),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(typographyKey)).getBodySmall(), $composer, 48, 0, 65532);
                $composer.endNode();
                columnResult = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            if (columnResult == null) {
                // Used only without a caption: the title takes the caller's modifier directly.
                TextBridge.Text(title, SizeKt.fillMaxWidth(modifier, 1.0F), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), $composer, $dirty & 0xe,
                        0, 65532);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleScope(title, caption, modifier, $changed));
        }
    }

    /**
     * Builds a ContactItem with a composable lambda built from onToggle in its leading slot. On
     * the compose path the modifier and click handler are replaced by Modifier.Companion and a
     * remembered NoOpCallback instance.
     */
    public static final void ToggleCard(Modifier modifier, String title, String caption,
            boolean selected, Function0 onToggle, Function0 onClick, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1011887676);
        // Title, caption, selected and onToggle are compared. Modifier is
        // marked static with 6 and onClick with 0x180000.
        int $dirty = $changed | 6 | ($composer.changed(title) ? 32 : 16) | ($composer.changed(caption) ? 256 : 128)
                | ($composer.changed(selected) ? 2048 : 1024)
                | ($composer.changedInstance(onToggle) ? 131072 : 65536) | 0x180000;
        Modifier modifierValue;
        Function0 clickValue;
        // Mask 0x92493 covers bit 0 and slots 0 to 6, expecting 599186.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
            clickValue = onClick;
        } else {
            modifierValue = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            $composer.startReplaceableGroup(1931230659);
            Object rememberedClick = $composer.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new NoOpCallback(0);
                $composer.updateRememberedValue(rememberedClick);
            }
            clickValue = (Function0) rememberedClick;
            $composer.endReplaceableGroup();
            // Title, caption and selected keep slots 1 to 3. 0x6036006 marks the modifier, icon,
            // leading and action slots as static, and $default 192 leaves trailing null.
            ContactItem(modifierValue, title, caption, selected, null,
                    ComposableLambdaKt.rememberComposableLambda(-1693080909, true, new ToggleCardLambda(onToggle), $composer, 54), null,
                    clickValue, $composer, $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0x6036006, 192);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart scope receives the replaced modifier and click handler, not the ones
            // originally passed in.
            scope.updateScope(new ToggleScope(modifierValue, title, caption, selected, onToggle, clickValue, $changed));
        }
    }
}
