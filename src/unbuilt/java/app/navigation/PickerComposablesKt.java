package app.navigation;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Runtime helpers for Compose picker controls and avatar rows.
 */
public final class PickerComposablesKt {

    public static final void PickerSection(String title, String[] labels, String[] values, String[] iconKeys,
            String selectedValue, ValueCallback onValueSelected, ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-1146903205);
        // Each parameter takes a three-bit slot in $dirty, starting at bit 1. A value of 4 means
        // changed and 2 means unchanged. For example, title uses bits 1 to 3, and labels uses
        // 0x380, where 256 means changed and 128 means unchanged. The constant 0x30 marks the
        // composer slot as static, so it is never compared.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | 0x30
                | ($composer.changedInstance(labels) ? 256 : 128)
                | ($composer.changedInstance(values) ? 2048 : 1024)
                | ($composer.changedInstance(iconKeys) ? 16384 : 8192)
                | ($composer.changed(selectedValue) ? 131072 : 65536)
                | ($composer.changedInstance(onValueSelected) ? 1048576 : 524288);
        // Nothing changed since the last composition: keep the previous output.
        if ((0x92493 & $dirty) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Group keys must be entered in the same order on every composition. Reordering or
            // removing a start/end pair misaligns the remembered slots.
            $composer.startReplaceableGroup(-1416125446);
            Object rememberedState = $composer.rememberedValue();
            // The EMPTY sentinel appears only on the first composition of this group. After that
            // the same MutableState is returned, so the expanded flag survives recomposition.
            if (rememberedState == empty) {
                rememberedState = GeneralUtils.createState(Boolean.FALSE, ErrorReporter.instance);
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState expanded = (MutableState) rememberedState;
            $composer.endGroup(false);
            $composer.startReplaceableGroup(-1416121180);
            boolean labelsChanged = $composer.changedInstance(labels);
            Object rememberedToggle = $composer.rememberedValue();
            // The toggle is rebuilt when the labels array instance changes, so it never holds a
            // stale array.
            if (labelsChanged || rememberedToggle == empty) {
                rememberedToggle = new OptionsLambda(2, labels, expanded);
                $composer.updateRememberedValue(rememberedToggle);
            }
            UnitAction onToggle = (UnitAction) rememberedToggle;
            $composer.endGroup(false);
            // The default mask 249 (binary 11111001) makes ContactItem use its own defaults for
            // modifier, selected, icon, leading and trailing. Because of this, the false passed
            // for selected becomes true inside ContactItem. The flags move title into
            // ContactItem's second slot (<<3 & 0x70) and selectedValue into its caption slot (>>9
            // & 0x380).
            ContactItem(null, title, selectedValue, false, null, null, null, onToggle, $composer,
                    $dirty << 3 & 0x70 | $dirty >> 9 & 0x380, 249);
            if ((Boolean) expanded.getValue()) {
                int length = values.length;
                // The choice list is composed only when there are at least two values. Zero or one
                // value shows nothing even while expanded, and a null values array throws here.
                if (length > 1) {
                    $composer.startReplaceableGroup(-1416109853);
                    // This compares only the onValueSelected slot (bits 19 to 21). The wrapper is
                    // rebuilt only when that callback was reported as a new instance, or on the
                    // first composition.
                    boolean callbackChanged = (0x380000 & $dirty) == 1048576;
                    Object rememberedCallback = $composer.rememberedValue();
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new CallbackLambda(2, onValueSelected);
                        $composer.updateRememberedValue(rememberedCallback);
                    }
                    ValueCallback onSelected = (ValueCallback) rememberedCallback;
                    $composer.endGroup(false);
                    int shifted = $dirty >> 3;
                    ChoiceList(title, labels, values, iconKeys, onSelected, expanded, $composer,
                            shifted & 0x70 | 0x30000 | shifted & 0x380 | shifted & 0x1c00);
                }
            }
        }
        // A non-null scope means this group read state. The stored block re-invokes this function
        // with the same arguments and the original $changed, so that only this group recomposes.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerScope(title, labels, values, iconKeys, selectedValue, onValueSelected, $changed);
        }
    }

    public static final void ChoiceList(String title, String[] labels, String[] values, String[] iconKeys,
            ValueCallback onValueSelected, MutableState expanded, ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-277819272);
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
            $dirty |= $composer.changedInstance(values) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(iconKeys) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onValueSelected) ? 16384 : 8192;
        }
        // The expanded slot (0x30000) is folded in here only when the caller did not already mark
        // it. The mask 0x12493 with expected value 0x12492 (74898) also ignores the values and
        // iconKeys slots.
        if ((((0x30000 & $changed) == 0 ? $dirty | ($composer.changed(expanded) ? 131072 : 65536) : $dirty)
                & 0x12493) == 74898 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            ObjectRef visibleRef = new ObjectRef<>();
            $composer.startReplaceableGroup(-720902236);
            Object rememberedVisible = $composer.rememberedValue();
            ErrorReporter policy = ErrorReporter.instance;
            if (rememberedVisible == empty) {
                rememberedVisible = GeneralUtils.createState(Boolean.TRUE, policy);
                $composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visibleState = (MutableState) rememberedVisible;
            $composer.endGroup(false);
            visibleRef.value = visibleState;
            ObjectRef itemsRef = new ObjectRef<>();
            $composer.startReplaceableGroup(-720900374);
            Object rememberedItems = $composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = GeneralUtils.createState(new ArrayList<>(), policy);
                $composer.updateRememberedValue(rememberedItems);
            }
            MutableState itemsState = (MutableState) rememberedItems;
            $composer.endGroup(false);
            itemsRef.value = itemsState;
            Iterable iconKeyList = (Iterable) ListConverter.toList(iconKeys);
            ArrayList list = new ArrayList<>();
            CollectionUtils.addAll(iconKeyList, list);
            // Every composition replaces the remembered item list with a fresh copy of iconKeys,
            // so the list always mirrors the current argument rather than any earlier one.
            itemsState.setValue(list);
            // The content lambda reads visibility through this reference. From here on it sees the
            // caller's expanded state, so closing the list is visible to the caller as well.
            visibleRef.value = expanded;
            // The effect host and its content are composed only while expanded is true. When
            // expanded turns false, they leave the composition.
            if ((Boolean) expanded.getValue()) {
                EffectHost.runEffect(new EffectLambda(1, visibleRef), null,
                        ComposableLambdas.composableLambda(667892010,
                                new ChoiceLambda(title, itemsRef, values, labels, visibleRef, onValueSelected),
                                $composer),
                        $composer, 384, 2);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChoiceScope(title, labels, values, iconKeys, onValueSelected, expanded, $changed);
        }
    }

    public static final void ContactItem(androidx.compose.ui.RLBMSWX modifier, String title, String caption,
            boolean selected, ImageSource icon, ComposableSlot leading, ComposableSlot trailing, UnitAction action,
            ChallengeEvent composer, int $changed, int $default) {
        ComposerImpl $composer = composer.startRestartGroup(-2000337301);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.changed(title) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        // ContactItem's $default bits go by parameter index. Bit 0 is modifier, 4 is caption, 8 is
        // selected, 0x10 is icon, 0x20 is leading and 0x40 is trailing. When a bit is set, the
        // argument passed in is ignored and the slot is marked static.
        int captionDefault = $default & 4;
        String captionValue;
        if (captionDefault != 0) {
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
        ImageSource iconValue;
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
        ComposableSlot leadingValue;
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
        ComposableSlot trailingValue;
        if (trailingDefault != 0) {
            $dirty |= 0x180000;
            trailingValue = trailing;
        } else {
            trailingValue = trailing;
            if (($changed & 0x180000) == 0) {
                $dirty |= $composer.changedInstance(trailing) ? 1048576 : 524288;
            }
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(action) ? 67108864 : 33554432;
        }
        androidx.compose.ui.RLBMSWX modifierValue;
        // The mask 0x2092491 checks the title, caption, selected, icon, leading, trailing and
        // action slots plus the force bit. The expected value is 0x2092490 (34153616). The
        // modifier slot is not compared.
        if (($dirty & 0x2092491) == 34153616 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            int modifierDefault = $default & 1;
            androidx.compose.ui.RLBMSWX.UNZSMEU companion = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            if (modifierDefault != 0) {
                modifierValue = companion;
            } else {
                modifierValue = modifier;
            }
            Unit columnResult = null;
            if (captionDefault != 0) {
                captionValue = null;
            }
            if (selectedDefault != 0) {
                // A defaulted selected becomes true, not false. Callers that pass false together
                // with bit 8 still get true.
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
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            boolean darkTheme = IntSource.isDarkTheme($composer);
            ColorFilterFactory filterFactory = ColorFilterFactory.INSTANCE;
            ColorFilterHolder colorFilter;
            // The tint colour follows the system dark theme. On API 29 and above the factory
            // builds the filter. Older releases fall back to a PorterDuffColorFilter that uses the
            // same colour converted to ARGB and the same blend mode index.
            if (darkTheme) {
                long color = ThemeColors.DARK_TINT;
                colorFilter = new ColorFilterHolder(color, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.create(color, 5)
                        : new PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModeUtils.toPorterDuffMode(5)));
            } else {
                long color = ThemeColors.LIGHT_TINT;
                colorFilter = new ColorFilterHolder(color, 5,
                        Build.VERSION.SDK_INT >= 29 ? filterFactory.create(color, 5)
                        : new PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModeUtils.toPorterDuffMode(5)));
            }
            // Row width is split between the icon, the text column and the end slot.
            float iconWeight = 0.1F;
            float endWeight;
            float textWeight;
            // The three weights always add up to 1.0. With both icon and leading, they are 0.1 +
            // 0.8 + 0.1. With leading only, 0 + 0.87 + 0.13. With icon only, 0.1 + 0.9 + 0. With
            // neither, the text gets all of it.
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
            androidx.compose.ui.RLBMSWX fillWidth = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F);
            $composer.startReplaceableGroup(1011818074);
            // This compares only the action slot (bits 25 to 27). The click wrapper is recreated
            // when the action instance changed, or on the first composition.
            boolean actionChanged = ($dirty & 0xe000000) == 67108864;
            Object rememberedClick = $composer.rememberedValue();
            if (actionChanged || rememberedClick == empty) {
                rememberedClick = new ClickLambda(1, action);
                $composer.updateRememberedValue(rememberedClick);
            }
            UnitAction onClick = (UnitAction) rememberedClick;
            $composer.endGroup(false);
            androidx.compose.ui.RLBMSWX toggleable = androidx.compose.ui.EGHVABX.UNZSMEU(fillWidth, ItemRole.TOGGLE,
                    new ToggleableConfig(selected, selected, onClick));
            float horizontalPadding = 20;
            androidx.compose.ui.RLBMSWX padded = androidx.compose.foundation.layout.EGHVABX.CWLMMYW(toggleable,
                    horizontalPadding, 10, horizontalPadding, 15);
            AlignmentSpec.Vertical verticalAlignment = Alignments.Companion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, verticalAlignment, $composer,
                    48);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            androidx.compose.ui.RLBMSWX rowModifier = androidx.compose.ui.EGHVABX.EGHVABX($composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
            $composer.startReusableNode();
            // A node is created only while inserting new content. Otherwise the existing node at
            // this position is reused, and its setters below update it in place.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updater.set($composer, setMeasurePolicy, rowPolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SET_LOCALS;
            Updater.set($composer, setLocals, rowLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the stored one.
            // This avoids a node update on every pass.
            if ($composer.inserting || !Checks.checkEquals($composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateNode(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            UiNode.Companion.ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
            Updater.set($composer, setModifier, rowModifier);
            BoxScopeInstance rowScope = BoxScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(-1558607901);
            if (iconValue != null) {
                ImageComposables.Image(iconValue, "Contact profile picture",
                        rowScope.weight(androidx.compose.foundation.layout.EGHVABX.ZECXNNB(
                                androidx.compose.foundation.layout.RLBMSWX.JBQXVCH(companion, 28), 0), iconWeight),
                        null, null, 0.0F, colorFilter, $composer, $dirty >> 12 & 0xe | 0x30, 56);
                SpacerComposables.Spacer($composer, androidx.compose.foundation.layout.RLBMSWX.CYRGAJZ(companion, 18));
                Unit result = Unit.INSTANCE;
            }
            $composer.endGroup(false);
            $composer.startReplaceableGroup(-1558588681);
            // With a trailing slot, the title and caption are stacked in a column with the text
            // weight, and the trailing content sits under them. Without it, the text is placed
            // directly in the row further down.
            if (trailingValue != null) {
                androidx.compose.ui.RLBMSWX columnWeight = rowScope.weight(
                        androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), textWeight);
                ColumnMeasurePolicy columnPolicy = RowHelper.columnMeasurePolicy(Arrangements.TOP,
                        Alignments.Companion.START, $composer, 0);
                int columnKeyHash = $composer.compoundKeyHash;
                CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
                androidx.compose.ui.RLBMSWX columnModifier = androidx.compose.ui.EGHVABX.EGHVABX($composer,
                        columnWeight);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, setMeasurePolicy, columnPolicy);
                Updater.set($composer, setLocals, columnLocals);
                if ($composer.inserting || !Checks.checkEquals($composer.rememberedValue(), columnKeyHash)) {
                    ComposeHelpers.updateNode(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                Updater.set($composer, setModifier, columnModifier);
                int shifted = $dirty >> 3;
                TitleSubtitle(title, captionValue, companion, $composer, shifted & 0x70 | (shifted & 0xe | 0x180));
                // Trailing content gets 6 for its modifier slot (static) and the leading slot's
                // bits shifted down into its second slot.
                trailingValue.invoke(companion, $composer, Integer.valueOf($dirty >> 15 & 0x70 | 6));
                $composer.endGroup(true);
                columnResult = Unit.INSTANCE;
            }
            $composer.endGroup(false);
            $composer.startReplaceableGroup(-1558588859);
            // This branch runs only when no trailing column was built, so the title never appears
            // twice.
            if (columnResult == null) {
                TitleSubtitle(title, captionValue,
                        rowScope.weight(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), textWeight),
                        $composer, $dirty >> 3 & 0x7e);
                Unit result = Unit.INSTANCE;
            }
            $composer.endGroup(false);
            $composer.startReplaceableGroup(-1558569711);
            // The leading slot is drawn last, at the end of the row, with the end weight worked
            // out above.
            if (leadingValue != null) {
                leadingValue.invoke(rowScope.weight(companion, endWeight), $composer,
                        Integer.valueOf($dirty >> 12 & 0x70));
                Unit result = Unit.INSTANCE;
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The values stored here are the ones after defaults were applied, but $default is
            // passed on unchanged. A restart therefore applies the same defaults again.
            scope.block = new ContactScope(modifierValue, title, captionValue, selected, iconValue, leadingValue,
                    trailingValue, action, $changed, $default);
        }
    }

    public static final void ConfirmDialog(String title, boolean selected, String caption, String icon,
            UnitAction action, ChallengeEvent composer, int $changed, int $default) {
        ComposerImpl $composer = composer.startRestartGroup(1139713260);
        int base = ($composer.changed(title) ? 4 : 2) | $changed;
        // 0xdb0 marks the selected and two other slots as static and compares only title. Caption,
        // icon and action are folded in below.
        int $dirty = base | 0xdb0;
        int captionDefault = $default & 0x10;
        String captionValue;
        if (captionDefault != 0) {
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
        if ((0x92493 & $dirty) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (captionDefault != 0) {
                captionValue = null;
            }
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            $composer.startReplaceableGroup(1305438057);
            Object rememberedState = $composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = GeneralUtils.createState(Boolean.FALSE, ErrorReporter.instance);
                $composer.updateRememberedValue(rememberedState);
            }
            MutableState dialogVisible = (MutableState) rememberedState;
            // This closes the state group and opens the toggle group with a new key, so both
            // remembered values keep fixed positions.
            Object rememberedToggle = ComposerGroups.switchGroup($composer, false, 1305443785);
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(0, dialogVisible);
                $composer.updateRememberedValue(rememberedToggle);
            }
            UnitAction onToggle = (UnitAction) rememberedToggle;
            $composer.endGroup(false);
            // The mask 225 (binary 11100001) defaults modifier, leading and trailing. The null
            // caption is passed explicitly, so the row shows the title only.
            ContactItem(null, title, null, true, null, null, null, onToggle, $composer,
                    $dirty << 3 & 0x70 | 0x6006d80, 225);
            selected = true;
            Integer confirmText = android.R.string.ok;
            Integer dismissText = android.R.string.cancel;
            int shifted = $dirty >> 12;
            // The dialog shows the caption and icon with the platform OK and Cancel labels. Its
            // visibility is the remembered state that the row's toggle flips.
            AlertDialogs.AlertDialog(captionValue, icon, null, confirmText, dismissText, null, null, action,
                    dialogVisible, $composer, shifted & 0x70 | (shifted & 0xe | 0x30030c00) | $dirty << 6 & 0xe000000,
                    212);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmScope(title, selected, captionValue, icon, action, $changed, $default);
        }
    }

    public static final void AvatarRow(androidx.compose.ui.RLBMSWX.UNZSMEU modifier, String title,
            UnitAction onClick, boolean dimmed, float trailing, ValueCallback leading, ValueCallback onUpdateState,
            SparseArray animatable, int iconRes, AvatarStyle avatarStateToRemember, ChallengeEvent composer,
            int $changed, int $changed1, int $default) {
        ComposerImpl $composer = composer.startRestartGroup(-1870035318);
        boolean titleChanged = $composer.changed(title);
        // The modifier slot is always marked static (6), so a change to modifier alone never
        // breaks skipping.
        int $dirty = $changed | 6 | (titleChanged ? 32 : 16);
        int dimmedDefault = $default & 0x20;
        int $dirtyNext = (dimmedDefault != 0 ? $dirty | 0x30d80
                : $dirty | 0xd80 | ($composer.changed(dimmed) ? 131072 : 65536))
                | ($composer.changed(trailing) ? 1048576 : 524288)
                | ($composer.changedInstance(leading) ? 8388608 : 4194304);
        int updateDefault = $default & 0x100;
        ValueCallback updateValue;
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
            $dirtyFull = $dirtyNext | ($composer.changedInstance(animatable) ? 536870912 : 268435456);
        }
        int $dirty1 = (($changed1 & 6) == 0 ? $changed1 | ($composer.changed(iconRes) ? 4 : 2) : $changed1)
                | ($composer.changed(avatarStateToRemember) ? 32 : 16);
        androidx.compose.ui.RLBMSWX.UNZSMEU modifierValue;
        UnitAction clickValue;
        // Skipping needs both flag words to be unchanged. In the first word, 0x12490493 must equal
        // 0x12490492. In the second, iconRes and the style must both report unchanged (0x13 masked
        // equals 18).
        if (($dirtyFull & 0x12490493) == 306775186 && ($dirty1 & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
            clickValue = onClick;
        } else {
            $composer.startDefaults();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            // Bit 0 of $changed asks for defaults to be reused from the previous composition. In
            // that case the caller's values are kept and nothing is recomputed.
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                clickValue = onClick;
                modifierValue = modifier;
            } else {
                modifierValue = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
                $composer.startReplaceableGroup(982854358);
                Object rememberedClick = $composer.rememberedValue();
                if (rememberedClick == empty) {
                    rememberedClick = new NoOpAction(0);
                    $composer.updateRememberedValue(rememberedClick);
                }
                clickValue = (UnitAction) rememberedClick;
                $composer.endGroup(false);
                dimmed = dimmedDefault != 0 ? true : dimmed;
                if (updateDefault != 0) {
                    $composer.startReplaceableGroup(982858456);
                    Object rememberedUpdate = $composer.rememberedValue();
                    if (rememberedUpdate == empty) {
                        rememberedUpdate = new NoOpValue(1);
                        $composer.updateRememberedValue(rememberedUpdate);
                    }
                    updateValue = (ValueCallback) rememberedUpdate;
                    $composer.endGroup(false);
                }
                if (arrayDefault != 0) {
                    arrayValue = null;
                }
            }
            $composer.endDefaults();
            IntRef selectedIndex = new IntRef();
            // The selected index starts from iconRes on every composition and is shared with the
            // content lambda through this reference.
            selectedIndex.value = iconRes;
            $composer.startReplaceableGroup(982864432);
            Object rememberedOffset = $composer.rememberedValue();
            if (rememberedOffset == empty) {
                // The offset starts at 0 and lives across recompositions. Only the effect below
                // changes it.
                rememberedOffset = GeneralUtils.createState(0.0F, ErrorReporter.instance);
                $composer.updateRememberedValue(rememberedOffset);
            }
            MutableState offsetState = (MutableState) rememberedOffset;
            $composer.endGroup(false);
            Float key = trailing;
            $composer.startReplaceableGroup(982866197);
            // This compares only the trailing slot. The effect block is rebuilt when the float
            // changes, and animate restarts under the new key.
            boolean trailingChanged = (0x380000 & $dirtyFull) == 1048576;
            Object rememberedEffect = $composer.rememberedValue();
            if (trailingChanged || rememberedEffect == empty) {
                rememberedEffect = new AvatarEffectLambda(trailing, offsetState, null);
                $composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock effect = (EffectBlock) rememberedEffect;
            $composer.endGroup(false);
            AnimationHelper.animate($composer, effect, key);
            ComposableSlot content = ComposableLambdas.composableLambda(729543520,
                    new AvatarContentLambda(arrayValue, selectedIndex, dimmed, avatarStateToRemember, leading,
                            offsetState, updateValue),
                    $composer);
            $composer.startReplaceableGroup(982873002);
            Object rememberedItemClick = $composer.rememberedValue();
            if (rememberedItemClick == empty) {
                rememberedItemClick = new NoOpUnit(0);
                $composer.updateRememberedValue(rememberedItemClick);
            }
            UnitAction onItemClick = (UnitAction) rememberedItemClick;
            $composer.endGroup(false);
            // The mask 160 (binary 10100000) defaults only the leading slot, so the avatar content
            // goes into the trailing slot under the title.
            ContactItem(modifierValue, title, null, false, null, null, content, onItemClick, $composer,
                    $dirtyFull & 0x70 | 0x6186d86, 160);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarScope(modifierValue, title, clickValue, dimmed, trailing, leading, updateValue,
                    arrayValue, iconRes, avatarStateToRemember, $changed, $changed1, $default);
        }
    }

    public static final void SelectableItem(androidx.compose.ui.RLBMSWX.UNZSMEU modifier, String title,
            String parent, UnitAction action, boolean label, boolean ordinal, ValueCallback caption,
            ChallengeEvent composer, int $changed, int $default) {
        ComposerImpl $composer = composer.startRestartGroup(1017957029);
        int modifierDefault = $default & 1;
        int $dirty;
        androidx.compose.ui.RLBMSWX.UNZSMEU modifierValue;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifierValue = modifier;
        } else if (($changed & 6) == 0) {
            modifierValue = modifier;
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
        int withAction = $dirty | 0xc00;
        int labelDefault = $default & 0x20;
        int $dirtyNext;
        if (labelDefault != 0) {
            $dirtyNext = $dirty | 0x30c00;
        } else {
            $dirtyNext = withAction | ($composer.changed(label) ? 131072 : 65536);
        }
        int $dirtyFull = $dirtyNext | ($composer.changed(ordinal) ? 1048576 : 524288)
                | ($composer.changedInstance(caption) ? 8388608 : 4194304);
        UnitAction actionValue;
        // The mask 0x490493 covers modifier, title, parent, ordinal, caption and the force bit,
        // with expected value 0x490492. The action and label slots are not compared.
        if ((0x490493 & $dirtyFull) == 4785298 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            actionValue = action;
        } else {
            modifierValue = modifierDefault != 0 ? androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA : modifierValue;
            parentValue = parentDefault != 0 ? null : parentValue;
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            $composer.startReplaceableGroup(-1566143697);
            Object rememberedAction = $composer.rememberedValue();
            if (rememberedAction == empty) {
                rememberedAction = new NoOpClick(0);
                $composer.updateRememberedValue(rememberedAction);
            }
            actionValue = (UnitAction) rememberedAction;
            $composer.endGroup(false);
            if (labelDefault != 0) {
                label = true;
            }
            ComposableSlot leadingSlot = ComposableLambdas.composableLambda(-524751154,
                    new SelectableLambda(caption, ordinal, label), $composer);
            $composer.startReplaceableGroup(-1566128741);
            // The toggle depends on both caption and ordinal. A new instance of either slot
            // rebuilds it.
            boolean stateChanged = (0x1c00000 & $dirtyFull) == 8388608 | (0x380000 & $dirtyFull) == 1048576;
            Object rememberedToggle = $composer.rememberedValue();
            if (stateChanged || rememberedToggle == empty) {
                rememberedToggle = new SelectableStateLambda(caption, ordinal);
                $composer.updateRememberedValue(rememberedToggle);
            }
            UnitAction onToggle = (UnitAction) rememberedToggle;
            $composer.endGroup(false);
            // The leading slot holds the selectable control, and 0x30000 marks it as static. The
            // label bit is moved into ContactItem's selected slot (>>6 & 0x1c00).
            ContactItem(modifierValue, title, parentValue, label, null, leadingSlot, null, onToggle, $composer,
                    $dirtyFull & 0xe | 0x30000 | $dirtyFull & 0x70 | $dirtyFull & 0x380 | $dirtyFull >> 6 & 0x1c00
                            | 0x6000,
                    192);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableScope(modifierValue, title, parentValue, actionValue, label, ordinal, caption,
                    $changed, $default);
        }
    }

    public static final void CaptionText(String title, androidx.compose.ui.RLBMSWX.UNZSMEU modifier,
            ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(79813682);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        androidx.compose.ui.RLBMSWX.UNZSMEU modifierValue;
        // Only title is compared. When it is unchanged and nothing forces recomposition, the whole
        // text is skipped.
        if (($dirty & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            modifierValue = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            androidx.compose.ui.RLBMSWX fillWidth = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierValue,
                    1.0F);
            // These are the same 20/10/20/15 padding figures that ContactItem rows use, so the
            // caption lines up with the row text.
            float horizontalPadding = 20;
            androidx.compose.ui.RLBMSWX padded = androidx.compose.foundation.layout.EGHVABX.CWLMMYW(fillWidth,
                    horizontalPadding, 10, horizontalPadding, 15);
            TextStyle captionStyle = ((Typography) $composer.consume(LocalTypography.Default)).captionStyle;
            TextComposables.Text(title, padded,
                    ((ColorPalette) $composer.consume(LocalColorPalette.Default)).primary, 0L, new TextFontStyle(0),
                    null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, $dirty & 0xe, 0, 65512);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionScope(title, modifierValue, $changed, 0);
        }
    }

    public static final void OptionsPanel(String title, String[] labels, String[] values, String caption,
            String action, ValueCallback onSelected, ClickHandler parent, boolean enabled, ChallengeEvent composer,
            int $changed, int $default) {
        ComposerImpl $composer = composer.startRestartGroup(2137179013);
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
        int withHandler = withCallback | 0xc00000;
        int enabledDefault = $default & 0x200;
        int $dirtyFull;
        if (enabledDefault != 0) {
            // 0x30c00000 marks both the handler slot and the enabled slot as static when enabled
            // is defaulted.
            $dirtyFull = withCallback | 0x30c00000;
        } else {
            $dirtyFull = withHandler | ($composer.changed(enabled) ? 536870912 : 268435456);
        }
        ClickHandler handlerValue;
        // The expected value 0x10492492 (273228946) requires title, labels, values, caption,
        // action and enabled to be unchanged, with bit 0 clear.
        if ((0x10492493 & $dirtyFull) == 273228946 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            handlerValue = parent;
        } else {
            $composer.startDefaults();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            boolean expandable = true;
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                handlerValue = parent;
            } else {
                // The handler stays null unless the caller supplied one, which is when bit 0x100
                // of $default is clear.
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
                rememberedState = GeneralUtils.createState(Boolean.FALSE, ErrorReporter.instance);
                $composer.updateRememberedValue(rememberedState);
            }
            ReadableState sheetVisible = (MutableState) rememberedState;
            $composer.endGroup(false);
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
            UnitAction onToggle = (UnitAction) rememberedToggle;
            $composer.endGroup(false);
            // The mask 241 (binary 11110001) defaults modifier, icon, leading and trailing.
            // expandable goes into the selected slot, so a panel that cannot open shows as
            // unselected.
            ContactItem(null, title, actionValue, expandable, null, null, null, onToggle, $composer,
                    $dirtyFull << 3 & 0x70 | $dirtyFull >> 9 & 0x380, 241);
            if ((Boolean) sheetVisible.getValue()) {
                // Visibility is read a second time so the sheet receives a plain boolean. The
                // dismiss callback changes the same state.
                boolean visible = (Boolean) sheetVisible.getValue();
                $composer.startReplaceableGroup(852208349);
                Object rememberedDismiss = $composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemLambda(1, sheetVisible);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                ValueCallback onDismiss = (ValueCallback) rememberedDismiss;
                $composer.endGroup(false);
                int shifted = $dirtyFull >> 3;
                SheetContent(title, labels, values, caption, onSelected, visible, onDismiss, $composer,
                        shifted & 0x70 | 0xc00000 | shifted & 0x380 | 0xc00 | 0xe000 & $dirtyFull
                                | shifted & 0x70000);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionsScope(title, labels, values, caption, actionValue, onSelected, handlerValue,
                    enabled, $changed, $default);
        }
    }

    public static final void VerticalSpacer(ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(844035733);
        // There are no parameters to compare, so a zero $changed is enough to skip.
        if ($changed == 0 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SpacerComposables.Spacer($composer,
                    androidx.compose.foundation.layout.RLBMSWX.AZEVNND(androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA, 60));
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerScope();
        }
    }

    public static final void SheetContent(String title, String[] labels, String[] value, String caption,
            ValueCallback action, boolean values, ValueCallback onSelected, ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(869339391);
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
        // The mask 0x492093 leaves out the values, action and labels slots from the skip check.
        // The expected value 0x492092 needs title, caption, visibility and the dismiss callback
        // unchanged.
        if ((0x492093 & $dirty) == 4792466 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            if (($changed & 1) != 0 && !$composer.isDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Nothing is composed while the visibility flag is false. Dismissal goes through
            // onSelected, which is wrapped once for each callback instance.
            if (values) {
                $composer.startReplaceableGroup(1217296266);
                boolean dismissChanged = ($dirty & 0x1c00000) == 8388608;
                Object rememberedDismiss = $composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new SheetDismissLambda(1, onSelected);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                UnitAction onDismissRequest = (UnitAction) rememberedDismiss;
                $composer.endGroup(false);
                EffectHost.runEffect(onDismissRequest, null,
                        ComposableLambdas.composableLambda(909660301,
                                new SheetContentLambda(title, value, onSelected, action, labels, caption), $composer),
                        $composer, 384, 2);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetScope(title, labels, value, caption, action, values, onSelected, $changed);
        }
    }

    public static final void TitleSubtitle(String title, String caption, androidx.compose.ui.RLBMSWX modifier,
            ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-1503549427);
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
        // Title, caption and modifier must all report unchanged, with expected value 0x92 (146).
        if (($dirty & 0x93) == 146 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(1034738855);
            Unit columnResult;
            // A null caption means a single title line in the caller's modifier. Otherwise a
            // full-width column holds the title and then the caption, padded by 2 at the top.
            if (caption == null) {
                columnResult = null;
            } else {
                androidx.compose.ui.RLBMSWX fillWidth = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier,
                        1.0F);
                ColumnMeasurePolicy columnPolicy = RowHelper.columnMeasurePolicy(Arrangements.TOP,
                        Alignments.Companion.START, $composer, 0);
                int keyHash = $composer.compoundKeyHash;
                CompositionLocalMap locals = $composer.currentCompositionLocalMap();
                androidx.compose.ui.RLBMSWX columnModifier = androidx.compose.ui.EGHVABX.EGHVABX($composer, fillWidth);
                UiNode.COMPANION.getClass();
                NodeFactory.Constructor constructor = UiNode.Companion.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, UiNode.Companion.SET_MEASURE_POLICY, columnPolicy);
                Updater.set($composer, UiNode.Companion.SET_LOCALS, locals);
                UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
                if ($composer.inserting || !Checks.checkEquals($composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateNode(keyHash, $composer, keyHash, setKeyHash);
                }
                Updater.set($composer, UiNode.Companion.SET_MODIFIER, columnModifier);
                androidx.compose.ui.RLBMSWX.UNZSMEU companion = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
                androidx.compose.ui.RLBMSWX titleModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion,
                        1.0F);
                LocalKey typographyKey = LocalTypography.Default;
                TextComposables.Text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(typographyKey)).titleStyle, $composer, $dirty & 0xe | 0x30, 0,
                        65532);
                TextComposables.Text(caption,
                        androidx.compose.foundation.layout.EGHVABX.JBQXVCH(
                                androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(companion, 1.0F), 0.0F, 2, 0.0F,
                                0.0F, 13),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(typographyKey)).captionStyle, $composer, 48, 0, 65532);
                $composer.endGroup(true);
                columnResult = Unit.INSTANCE;
            }
            $composer.endGroup(false);
            // This runs only when no caption column was built.
            if (columnResult == null) {
                TextComposables.Text(title, androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier, 1.0F), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) $composer.consume(LocalTypography.Default)).titleStyle, $composer, $dirty & 0xe,
                        0, 65532);
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleScope(title, caption, modifier, $changed);
        }
    }

    public static final void ToggleCard(androidx.compose.ui.RLBMSWX.UNZSMEU modifier, String title, String caption,
            boolean selected, UnitAction onToggle, UnitAction onClick, ChallengeEvent composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(1011887676);
        // Title's slot is never filled in, so only caption and onToggle are compared. Modifier is
        // marked static with 6 and onClick with 0x180000.
        int $dirty = $changed | 6 | ($composer.changed(caption) ? 256 : 128)
                | ($composer.changedInstance(onToggle) ? 131072 : 65536) | 0x180000;
        androidx.compose.ui.RLBMSWX.UNZSMEU modifierValue;
        UnitAction clickValue;
        if ((0x92493 & $dirty) == 599186 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            modifierValue = modifier;
            clickValue = onClick;
        } else {
            modifierValue = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            ChallengeEvent.Companion.Empty empty = ChallengeEvent.Companion.EMPTY;
            $composer.startReplaceableGroup(1931230659);
            Object rememberedClick = $composer.rememberedValue();
            if (rememberedClick == empty) {
                // This wrapper is created once and kept for the life of the group, so the row
                // click never changes identity.
                rememberedClick = new NoOpCallback(0);
                $composer.updateRememberedValue(rememberedClick);
            }
            clickValue = (UnitAction) rememberedClick;
            $composer.endGroup(false);
            // The toggle control is the leading slot. The mask 192 defaults only trailing, and the
            // remembered no-op is used as the row click.
            ContactItem(modifierValue, title, caption, selected, null,
                    ComposableLambdas.composableLambda(-1693080909, new ToggleCardLambda(onToggle), $composer), null,
                    clickValue, $composer, $dirty & 0x380 | 0x6036c36, 192);
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleScope(modifierValue, title, caption, selected, onToggle, clickValue, $changed);
        }
    }
}
