package app.navigation;

import android.content.ClipData;
import android.net.Uri;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class ClipboardComposablesKt {

    public static final void ClipboardItemContainer(Modifier modifier, ClipboardTextStyle ClipboardTextStyleEmphasis, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onDelete, ComposableLambda content, Composer composer, int i, int i1) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(-1989901105);
        int i2;
        // When the caller already set bits 1-2 for this slot, its changed state is trusted.
        // Otherwise the composer compares the value and writes 4 for changed or 2 for same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.KLRDBXJ(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bit 1 of i1 means the second argument was omitted. Its slot is then forced to 48 (0b011)
        // so it never counts as changed. The real default, null, is applied later on line 59.
        int i3 = i1 & 2;
        ClipboardTextStyle ClipboardTextStyleEmphasis2;
        if (i3 != 0) {
            i2 |= 48;
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        } else if ((i & 48) == 0) {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
            i2 |= startRestartGroup.LYNLMAK(ClipboardTextStyleEmphasis) ? 32 : 16;
        } else {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onEdit) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.KLRDBXJ(bool) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onPin) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onDelete) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(content) ? 67108864 : 33554432;
        }
        // Skip when no argument changed since the last composition.
        if ((i2 & 38347923) == 38347922 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            // The default runs only on the non-skipping path, so a skipped pass keeps the value
            // the caller passed.
            if (i3 != 0) {
                ClipboardTextStyleEmphasis2 = null;
            }
            Composer.Companion.Empty empty = Composer.Companion.Empty;
            ItemColors itemColors = ((ThemeColors) startRestartGroup.BUXEBLT(ThemeLocals.localThemeColors)).itemColors;
            startRestartGroup.FJGDZEJ(-857169357);
            // The click action is rebuilt only when z, z2, onEdit or onDelete is seen as changed
            // (slot value 0b100), or when nothing is remembered yet. For example (i2 & 57344) ==
            // 16384 tests the onEdit slot, bits 13-15, for 0b100. A change to content, onPin or
            // bool reuses the old action.
            boolean changed = ((i2 & 57344) == 16384) | ((i2 & 896) == 256) | ((i2 & 7168) == 2048) | ((i2 & 29360128) == 8388608);
            Object remembered = startRestartGroup.SBFVMMS();
            if (changed || remembered == empty) {
                remembered = new ItemClickAction(z, onEdit, z2, onDelete);
                startRestartGroup.YLTZLTC(remembered);
            }
            Function0 onClick = (Function0) remembered;
            startRestartGroup.DLZYPPP(false);
            // (i2 << 3) & 112 moves the modifier slot (bits 1-3) into the second slot of
            // clickableCard, because onClick comes first there. 100663296 sets fixed bits for the
            // content lambda's slot instead of comparing it.
            ItemCards.clickableCard(onClick, modifier, false, null, itemColors, null, ComposableLambdaKt.BMLKVLJ(1007728314, new ItemContainerContent(z, content, ClipboardTextStyleEmphasis2, bool, z2, onEdit, onPin), startRestartGroup), startRestartGroup, ((i2 << 3) & 112) | 100663296);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            // The restart lambda keeps the raw i and i1, so a later recomposition of this scope
            // reruns the same default handling.
            endRestartGroup.RLBMSWX = new ClipboardItemContainerRestart(modifier, ClipboardTextStyleEmphasis2, z, z2, onEdit, bool, onPin, onDelete, content, i, i1);
        }
    }

    public static final void ClipDataContent(Modifier modifier, ClipboardTextStyle ClipboardTextStyleEmphasis, ClipData clipData, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onAutoPin, Function0 function0, ClipboardActionMode clipboardActionMode, Composer composer, int i, int i1) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(-558794404);
        // Bit 1 of i1 marks the text style as omitted, which leads to the null default on line
        // 127.
        int i2 = i1 & 2;
        int i3;
        ClipboardTextStyle ClipboardTextStyleEmphasis2;
        if (i2 != 0) {
            i3 = i | 48;
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        } else {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
            i3 = (startRestartGroup.LYNLMAK(ClipboardTextStyleEmphasis) ? 32 : 16) | i;
        }
        // The clipData slot is always compared, even when the caller supplied its bits in i. A new
        // ClipData instance therefore always counts as a change.
        int i4 = i3 | (startRestartGroup.LYNLMAK(clipData) ? 256 : 128);
        if ((i & 3072) == 0) {
            i4 |= startRestartGroup.RLBMSWX(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= startRestartGroup.RLBMSWX(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i4 |= startRestartGroup.LYNLMAK(onEdit) ? 131072 : 65536;
        }
        int i5 = 128 & i1;
        int i6;
        Function1 onPin2;
        // Bit 7 of i1 marks onPin as omitted. Its slot is then fixed at 0b011, and a remembered
        // DefaultPinAction stands in for it.
        if (i5 != 0) {
            i6 = i4 | 12582912;
            onPin2 = onPin;
        } else {
            onPin2 = onPin;
            i6 = i4 | (startRestartGroup.LYNLMAK(onPin) ? 8388608 : 4194304);
        }
        int i7 = i6 | (startRestartGroup.LYNLMAK(onAutoPin) ? 67108864 : 33554432);
        int i8;
        if (startRestartGroup.KLRDBXJ(clipboardActionMode)) {
            i8 = 4;
        } else {
            i8 = 2;
        }
        // clipboardActionMode is tracked in its own flag word i8. Skipping needs both words to
        // report "unchanged": the nine-slot mask on i7 and (i8 & 3) == 2 for the mode.
        if ((i7 & 38347923) == 38347922 && (i8 & 3) == 2 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            startRestartGroup.QVMKJEN();
            // When bit 0 of i is set and the composer does not report the condition checked by
            // JCZSFHC, the default block is bypassed. The omitted text style and onPin then keep
            // the values the caller passed.
            if ((i & 1) != 0 && !startRestartGroup.JCZSFHC()) {
                startRestartGroup.MEXRNGE();
            } else {
                if (i2 != 0) {
                    ClipboardTextStyleEmphasis2 = null;
                }
                Composer.Companion.Empty empty = Composer.Companion.Empty;
                if (i5 != 0) {
                    startRestartGroup.FJGDZEJ(805823002);
                    Object remembered = startRestartGroup.SBFVMMS();
                    // DefaultPinAction is created once per call site and reused. Being stable, it
                    // does not retrigger the children on each pass.
                    if (remembered == empty) {
                        remembered = new DefaultPinAction(0);
                        startRestartGroup.YLTZLTC(remembered);
                    }
                    onPin2 = (Function1) remembered;
                    startRestartGroup.DLZYPPP(false);
                }
            }
            startRestartGroup.AJJAXFK();
            Modifier contentModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier, 0.48F);
            // A null clipData renders nothing, but the restart scope is still registered below.
            if (clipData != null) {
                if (z) {
                    startRestartGroup.FJGDZEJ(-542945309);
                    // Only the first MIME type and the first item are read. A ClipData with more
                    // items shows item 0 alone, and an empty one throws here.
                    String mimeType = clipData.getDescription().getMimeType(0);
                    Checks.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                    // The prefix test is case-sensitive because of the false flag, so "IMAGE/png"
                    // is treated as text.
                    if (StringUtils2.startsWith(mimeType, "image/", false)) {
                        startRestartGroup.FJGDZEJ(-542857238);
                        Uri uri = clipData.getItemAt(0).getUri();
                        Checks.checkNotNullExpressionValue(uri, "getUri(...)");
                        // i7 >> 3 moves every slot down by one, because ClipboardImagePreview has
                        // no text-style parameter. For example z moves from slot 3 to slot 2. The
                        // mask 33554304 keeps slots 2-7 only, so the uri and modifier slots start
                        // as unknown and are compared by the callee.
                        ClipboardImagePreview(uri, contentModifier, z, z2, onEdit, bool, onPin2, onAutoPin, startRestartGroup, 33554304 & (i7 >> 3), 0);
                        startRestartGroup.DLZYPPP(false);
                    } else {
                        startRestartGroup.FJGDZEJ(-542389231);
                        String text = clipData.getItemAt(0).getText().toString();
                        // ClipboardTextItem adds a package-name slot at position 1, so most slots
                        // shift up by one (<< 3). The style moves from slot 1 to slot 3 (<< 6,
                        // mask 7168). 12582912 marks the bool slot as fixed. The trailing 2 flags
                        // the package name as omitted.
                        int i9 = i7 << 3;
                        ClipboardTextItem(contentModifier, null, text, ClipboardTextStyleEmphasis2, z, z2, onEdit, bool, onPin2, onAutoPin, startRestartGroup,
                                ((i7 << 6) & 7168) | (57344 & i9) | (458752 & i9) | (3670016 & i9) | 12582912
                                | (234881024 & i9) | (i9 & 1879048192), 2);
                        startRestartGroup.DLZYPPP(false);
                    }
                    startRestartGroup.DLZYPPP(false);
                } else {
                    startRestartGroup.FJGDZEJ(-541863130);
                    ComposableLambda singletonContent = ComposableSingletons$ClipboardComposablesKt.lambda1;
                    ActionModeLayout.show(clipboardActionMode, Modifier.Companion.FGUKNNA, false, false, false,
                            ComposableLambdaKt.BMLKVLJ(1071644198,
                            new ActionModeClipContent(clipData, clipData, contentModifier, z, onEdit, bool, onPin2, onAutoPin, ClipboardTextStyleEmphasis2), startRestartGroup),
                            startRestartGroup, 1573296 | (i8 & 14));
                    startRestartGroup.DLZYPPP(false);
                }
            }
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipDataContentRestart(modifier, ClipboardTextStyleEmphasis2, clipData, z, z2, onEdit, bool, onPin2, onAutoPin, function0, clipboardActionMode, i, i1);
        }
    }

    public static final void ClipDataPreview(Modifier modifier, ClipData data, Function1 onClick, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(-1262028393);
        int i1;
        if ((i & 6) == 0) {
            i1 = (startRestartGroup.KLRDBXJ(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 384) == 0) {
            i1 |= startRestartGroup.LYNLMAK(data) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= startRestartGroup.LYNLMAK(onClick) ? 2048 : 1024;
        }
        // Only the data and onClick slots take part in the skip test. The modifier's slot is
        // tested for 0b010 by mask 1155 as well, with bit 0.
        if ((i1 & 1155) == 1154 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            Composer.Companion.Empty empty = Composer.Companion.Empty;
            // These refs are filled during composition and read by the card content lambda. They
            // are new on each pass, so stale values never carry over.
            ObjectRef imageUri = new ObjectRef<>();
            ObjectRef iconPainter = new ObjectRef<>();
            startRestartGroup.FJGDZEJ(1386379248);
            Object remembered = startRestartGroup.SBFVMMS();
            // previewText is remembered. When data later becomes null it keeps showing the last
            // text, because nothing resets it.
            if (remembered == empty) {
                remembered = ComposeStates.mutableStateOf("", Logger.structuralEquality);
                startRestartGroup.YLTZLTC(remembered);
            }
            MutableState previewText = (MutableState) remembered;
            startRestartGroup.DLZYPPP(false);
            startRestartGroup.FJGDZEJ(1386380997);
            if (data != null) {
                String mimeType = data.getDescription().getMimeType(0);
                Checks.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                boolean isImage = StringUtils2.startsWith(mimeType, "image/", false);
                startRestartGroup.FJGDZEJ(1386386321);
                // An image clip shows a fixed label plus its URI. Any other clip shows its first
                // item's text next to the notepad icon.
                if (isImage) {
                    imageUri.FGUKNNA = data.getItemAt(0).getUri();
                    previewText.setValue("Image");
                } else {
                    iconPainter.FGUKNNA = DrawablePainters.fromResource(startRestartGroup, R.drawable.ic_tool_clipboard_notepad);
                    previewText.setValue(data.getItemAt(0).getText().toString());
                }
                startRestartGroup.DLZYPPP(false);
                Unit unit = Unit.UNZSMEU;
            }
            startRestartGroup.DLZYPPP(false);
            Modifier boxModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(modifier, 0);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(Alignment.UNZSMEU.AZEVNND, false);
            int keyHash = startRestartGroup.BGQWVBB;
            CompositionLocalMap localMap = startRestartGroup.BGQWVBB();
            Modifier materializedModifier = androidx.compose.ui.EGHVABX.EGHVABX(startRestartGroup, boxModifier);
            ComposeUiNode.EGHVABX_3.getClass();
            LayoutNodes.Constructor constructor = ComposeUiNode.UNZSMEU.BMLKVLJ_4;
            startRestartGroup.URBCAKQ();
            // On the first composition the node is created with the constructor. On later passes
            // the existing node is reused, then its policy, locals and modifier are refreshed.
            if (startRestartGroup.DYNQVEU) {
                startRestartGroup.EGHVABX(constructor);
            } else {
                startRestartGroup.BVPPAYP();
            }
            Updater.FGUKNNA(startRestartGroup, ComposeUiNode.UNZSMEU.ZECXNNB, measurePolicy);
            Updater.FGUKNNA(startRestartGroup, ComposeUiNode.UNZSMEU.AZEVNND_3, localMap);
            ComposeUiNode.UNZSMEU.UNZSMEU setKeyHash = ComposeUiNode.UNZSMEU.SBFVMMS;
            // The composite key hash is written only on insert or when it differs from the stored
            // one, which avoids a redundant update each pass.
            if (startRestartGroup.DYNQVEU || !Checks.areEqual(startRestartGroup.SBFVMMS(), keyHash)) {
                CompositeKeyHashUpdater.update(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            Updater.FGUKNNA(startRestartGroup, ComposeUiNode.UNZSMEU.RLBMSWX_3, materializedModifier);
            Modifier cardModifier = androidx.compose.foundation.layout.EGHVABX.ZECXNNB(Modifier.Companion.FGUKNNA, 4);
            float f = 3;
            ContentPadding paddingValues = new ContentPadding(f, f, f, f);
            RoundedShape shape = Shapes.rounded(5);
            CardPalette defaultCardColors = CardPalettes.standard;
            startRestartGroup.FJGDZEJ(1993640909);
            // The click action is rebuilt when onClick's slot reads changed (bits 10-12 equal
            // 0b100) or when data compares different now. Data is rechecked because its slot may
            // be uncertain.
            boolean changed = (i1 & 7168) == 2048 | startRestartGroup.LYNLMAK(data);
            Object remembered2 = startRestartGroup.SBFVMMS();
            if (changed || remembered2 == empty) {
                remembered2 = new ClipClickAction(1, data, onClick);
                startRestartGroup.YLTZLTC(remembered2);
            }
            Function0 clickAction = (Function0) remembered2;
            startRestartGroup.DLZYPPP(false);
            PreviewCards.card(clickAction, cardModifier, false, shape, defaultCardColors, null, null, paddingValues, null,
                    ComposableLambdaKt.BMLKVLJ(145463437, new ClipPreviewCardContent(iconPainter, imageUri, previewText), startRestartGroup), startRestartGroup, 817913904,
                    356);
            // The true matches the node group opened by URBCAKQ above.
            startRestartGroup.DLZYPPP(true);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipDataPreviewRestart(modifier, data, onClick, i);
        }
    }

    public static final void ClipboardScreen(Modifier.Companion modifier, ClipboardViewModel viewModel, ClipboardModes.ClipboardAction clipboardAction, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(698613585);
        // i | 6 fixes the modifier slot. ClipboardScreen replaces the modifier with the companion
        // on its default path anyway.
        int i2 = i | 6 | (startRestartGroup.LYNLMAK(viewModel) ? 32 : 16) | (startRestartGroup.KLRDBXJ(clipboardAction) ? 256 : 128);
        if ((i2 & 147) == 146 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            startRestartGroup.QVMKJEN();
            if ((i & 1) != 0 && !startRestartGroup.JCZSFHC()) {
                startRestartGroup.MEXRNGE();
            } else {
                // Whatever modifier came in, the default path always swaps in Modifier.Companion.
                modifier = Modifier.Companion.FGUKNNA;
            }
            startRestartGroup.AJJAXFK();
            // i2 & 1022 passes bits 1-9, the three argument slots, and drops bit 0.
            ClipboardContent(modifier, viewModel, clipboardAction, startRestartGroup, i2 & 1022);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipboardScreenRestart(modifier, viewModel, clipboardAction, i);
        }
    }

    public static final void ClipboardContent(Modifier.Companion modifier, ClipboardViewModel clipboardViewModel, ClipboardModes.ClipboardAction clipboardAction, Composer composer, int i) {
        Checks.checkNotNullParameter(clipboardViewModel, "clipboardViewModel");
        ComposerImpl startRestartGroup = composer.TJWPTXK(-1096631062);
        int i2;
        if ((i & 48) == 0) {
            i2 = (startRestartGroup.LYNLMAK(clipboardViewModel) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        // Mask 145 with 144 checks only bit 0 and the view-model and action slots. The modifier is
        // not compared.
        if ((((i & 384) == 0 ? i2 | (startRestartGroup.KLRDBXJ(clipboardAction) ? 256 : 128) : i2) & 145) == 144 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            // Each collectAsState subscribes during composition, so an emission on any of these
            // flows recomposes this function.
            List clipboardSharedDataValue = (List) ComposeStates.collectAsState(clipboardViewModel.sharedData, startRestartGroup).getValue();
            List clipboardImageDataValue = (List) ComposeStates.collectAsState(clipboardViewModel.imageData, startRestartGroup).getValue();
            List clipboardAppDataValue = (List) ComposeStates.collectAsState(clipboardViewModel.appData, startRestartGroup).getValue();
            ArrayList<Integer> appsViewType = clipboardViewModel.appsViewType;
            boolean isClipboardNotEmpty = !(Boolean) ComposeStates.collectAsState(clipboardViewModel.clipboardEmpty, startRestartGroup).getValue();
            MutableState appPackageName = ComposeStates.collectAsState(clipboardViewModel.appPackageName, startRestartGroup);
            String clipboardAppOwnerPackageName = (String) appPackageName.getValue();
            ObjectRef toolbarEnabled = new ObjectRef<>();
            toolbarEnabled.FGUKNNA = ComposeStates.collectAsState(clipboardViewModel.toolbarEnabled, startRestartGroup);
            BooleanRef booleanRef = new BooleanRef();
            // booleanRef holds toolbarEnabled's value read at this composition. The State itself
            // also goes to the content, which can read fresher values.
            booleanRef.FGUKNNA = (Boolean) ((State) toolbarEnabled.FGUKNNA).getValue();
            Object remembered = startRestartGroup.SBFVMMS();
            Composer.Companion.Empty empty = Composer.Companion.Empty;
            // The scope is only created here when nothing is remembered yet; it is not stored.
            ((CompositionCoroutineScope) (remembered == empty ? CoroutineScopes.create(CoroutineContexts.of(startRestartGroup), startRestartGroup) : remembered)).getClass();
            startRestartGroup.FJGDZEJ(-661277833);
            Object remembered2 = startRestartGroup.SBFVMMS();
            if (remembered2 == empty) {
                remembered2 = new SnackbarState();
                startRestartGroup.YLTZLTC(remembered2);
            }
            SnackbarState snackbarState = (SnackbarState) remembered2;
            startRestartGroup.DLZYPPP(false);
            // Only a Selection action turns selection mode on for the scaffold content. Every
            // other action counts as browsing.
            boolean z = clipboardAction instanceof ClipboardModes.ClipboardAction.Selection;
            Modifier scaffoldModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(Modifier.Companion.FGUKNNA, 1.0F);
            long background = Palette.background;
            Scaffolds.scaffold(scaffoldModifier, null, null, ComposableLambdaKt.BMLKVLJ(-1536765008, new SnackbarHostContent(snackbarState), startRestartGroup), ComposableSingletons$ClipboardComposablesKt.lambda2,
                    0, background, 0L, null,
                    ComposableLambdaKt.BMLKVLJ(-1351618695,
                    new ClipboardScaffoldContent(toolbarEnabled, appPackageName, clipboardAppOwnerPackageName, clipboardViewModel, isClipboardNotEmpty, clipboardSharedDataValue, z, clipboardImageDataValue, clipboardAppDataValue, appsViewType, booleanRef, snackbarState),
                    startRestartGroup), startRestartGroup, 806906886, 422);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipboardContentRestart(modifier, clipboardViewModel, clipboardAction, i);
        }
    }

    public static final void ClipboardTextItem(Modifier modifier, String clipboardAppOwnerPackageName, final String text, ClipboardTextStyle ClipboardTextStyleEmphasis, boolean z, boolean z2,
            Function1<? super Boolean, Boolean> onEdit, Boolean bool,
            Function1<? super Boolean, Unit> onPin, Function0<Unit> onAutoPin, Composer composer, int i, int i1) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(-1722785909);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.KLRDBXJ(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.KLRDBXJ(text) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.LYNLMAK(ClipboardTextStyleEmphasis) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z) ? 16384 : 8192;
        }
        // Bit 5 of i1 marks z2 as omitted. Its slot is fixed and z2 defaults to false on line 390.
        int i3 = i1 & 32;
        if (i3 != 0) {
            i2 |= 196608;
        } else if ((196608 & i) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onEdit) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.KLRDBXJ(bool) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onPin) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onAutoPin) ? 536870912 : 268435456;
        }
        String clipboardAppOwnerPackageName2;
        if ((306783363 & i2) == 306783362 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
            clipboardAppOwnerPackageName2 = clipboardAppOwnerPackageName;
        } else {
            startRestartGroup.QVMKJEN();
            // As elsewhere, when bit 0 is set and JCZSFHC reports false, the defaults are skipped
            // and the passed values stay.
            if ((i & 1) != 0 && !startRestartGroup.JCZSFHC()) {
                startRestartGroup.MEXRNGE();
                clipboardAppOwnerPackageName2 = clipboardAppOwnerPackageName;
            } else {
                if (i3 != 0) {
                    z2 = false;
                }
                // The package name is replaced with an empty string whenever defaults apply, and
                // the restart scope receives that value.
                clipboardAppOwnerPackageName2 = "";
            }
            startRestartGroup.AJJAXFK();
            ComposableLambda textContent = ComposableLambdaKt.BMLKVLJ(324133705, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Modifier modifier2 = (Modifier) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Checks.checkNotNullParameter(modifier2, "it");
                    if ((((intValue & 6) == 0 ? intValue | (composer2.KLRDBXJ(modifier2) ? 4 : 2) : intValue) & 19)
                            == 18 && composer2.QCXVSQY()) {
                        composer2.MEXRNGE();
                    } else {
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(Alignment.UNZSMEU.UNZSMEU, false);
                        int keyHash = composer2.UJBLWLF();
                        CompositionLocalMap localMap = composer2.FGUKNNA();
                        Modifier materializedModifier = androidx.compose.ui.EGHVABX.EGHVABX(composer2, modifier2);
                        ComposeUiNode.EGHVABX_3.getClass();
                        LayoutNodes.Constructor constructor = ComposeUiNode.UNZSMEU.BMLKVLJ_4;
                        // The content must run under a composer with an applier, otherwise this
                        // throws before any node is emitted.
                        if (composer2.QBBDXZL() == null) {
                            ApplierChecks.invalidApplier();
                            throw null;
                        }
                        composer2.URBCAKQ();
                        if (composer2.FEECRQM()) {
                            composer2.EGHVABX(constructor);
                        } else {
                            composer2.BVPPAYP();
                        }
                        Updater.FGUKNNA(composer2, ComposeUiNode.UNZSMEU.ZECXNNB, measurePolicy);
                        Updater.FGUKNNA(composer2, ComposeUiNode.UNZSMEU.AZEVNND_3, localMap);
                        ComposeUiNode.UNZSMEU.UNZSMEU setKeyHash = ComposeUiNode.UNZSMEU.SBFVMMS;
                        if (composer2.FEECRQM() || !Checks.areEqual(composer2.SBFVMMS(), keyHash)) {
                            CompositeKeyHashSetter.set(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Updater.FGUKNNA(composer2, ComposeUiNode.UNZSMEU.RLBMSWX_3, materializedModifier);
                        // The 5 limits the displayed text length in the Texts.text call. Longer
                        // clips are cut off there.
                        Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 5, 0, null, null,
                                composer2, 0, 3072, 122878);
                        composer2.WFWKZRR();
                    }
                    return Unit.UNZSMEU;
                }
            }, startRestartGroup);
            // i2 >> 6 drops the package-name and text slots, moving z from slot 4 to slot 2. The
            // style slot needs no special case: slot 3 >> 6 lands on slot 1. Only the modifier
            // slot (& 14) is kept unshifted.
            int i4 = i2 >> 6;
            ClipboardItemContainer(modifier, ClipboardTextStyleEmphasis, z, z2, onEdit, bool, onPin, onAutoPin, textContent, startRestartGroup,
                    (i2 & 14) | 100663296 | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (57344 & i4) | (458752 & i4)
                    | (3670016 & i4) | (i4 & 29360128), 0);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipboardTextItemRestart(modifier, clipboardAppOwnerPackageName2, text, ClipboardTextStyleEmphasis, z, z2, onEdit, bool, onPin, onAutoPin, i, i1);
        }
    }

    public static final void ClipboardSection(Modifier.Companion modifier, Function0 content, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(1850790475);
        if ((((startRestartGroup.LYNLMAK(content) ? 32 : 16) | i) & 17) == 16 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            modifier = Modifier.Companion.FGUKNNA;
            ItemCards.card(androidx.compose.foundation.layout.RLBMSWX.TJWPTXK(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier,
                    1.0F), 3), null, null, null, ComposableLambdaKt.BMLKVLJ(-331464935, new SectionCardContent(content), startRestartGroup), startRestartGroup,
                    196614, 30);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new SectionRestart(i, 1, modifier, content);
        }
    }

    public static final void ClipboardActionBar(Modifier modifier, float f, ClipboardViewModel clipboardViewModel, float f2, ClipboardModes.ClipboardAction clipboardAction, Function1 function1, Composer composer, int i) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(941144448);
        int i2 = i | (startRestartGroup.KLRDBXJ(modifier) ? 4 : 2) | (startRestartGroup.UTFUTKP(f) ? 32 : 16)
                | (startRestartGroup.LYNLMAK(clipboardViewModel) ? 256 : 128) | (startRestartGroup.UTFUTKP(f2) ? 2048 : 1024)
                | (startRestartGroup.KLRDBXJ(clipboardAction) ? 16384 : 8192) | (startRestartGroup.LYNLMAK(function1) ? 131072 : 65536);
        // All six arguments are compared every call because i is ORed in without a per-slot check.
        // Skipping needs every slot at 0b010.
        if ((74899 & i2) == 74898 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            startRestartGroup.QVMKJEN();
            Composer.Companion.Empty empty = Composer.Companion.Empty;
            if ((i & 1) != 0 && !startRestartGroup.JCZSFHC()) {
                startRestartGroup.MEXRNGE();
            }
            startRestartGroup.AJJAXFK();
            ObjectRef title = new ObjectRef<>();
            title.FGUKNNA = "";
            startRestartGroup.FJGDZEJ(1729918889);
            Object remembered = startRestartGroup.SBFVMMS();
            if (remembered == empty) {
                remembered = ComposeStates.mutableStateOf(Boolean.FALSE, Logger.structuralEquality);
                startRestartGroup.YLTZLTC(remembered);
            }
            MutableState selectionMode = (MutableState) remembered;
            startRestartGroup.DLZYPPP(false);
            startRestartGroup.FJGDZEJ(1729924471);
            Boolean isViewTypeApp = null;
            ValueStream isViewTypeAppState = clipboardViewModel.viewTypeApp;
            State state;
            // viewTypeApp may be null. Then no subscription is made and the action bar gets a null
            // isViewTypeApp.
            if (isViewTypeAppState == null) {
                state = null;
            } else {
                state = ComposeStates.collectAsState(isViewTypeAppState, startRestartGroup);
            }
            startRestartGroup.DLZYPPP(false);
            if (state != null) {
                isViewTypeApp = (Boolean) state.getValue();
            }
            // selectionMode is written during composition: Browse clears it and Selection sets it.
            // Any other action leaves the remembered value as it was. The title stays empty unless
            // one of the two branches sets it.
            if (clipboardAction instanceof ClipboardModes.ClipboardAction.Browse) {
                selectionMode.setValue(Boolean.FALSE);
                title.FGUKNNA = "\u526a\u8cbc\u7c3f";
            } else if (clipboardAction instanceof ClipboardModes.ClipboardAction.Selection) {
                title.FGUKNNA = "\u9078\u53d6\u9805\u76ee";
            }
            ToolbarItems.Item itemKind;
            if (clipboardAction instanceof ClipboardModes.ClipboardAction.Selection) {
                selectionMode.setValue(Boolean.TRUE);
                itemKind = ToolbarItems.closeItem;
            } else {
                itemKind = ToolbarItems.backItem;
            }
            startRestartGroup.FJGDZEJ(1729947219);
            // The navigation action is rebuilt only when function1's slot (bits 16-18) reads
            // 0b100.
            boolean changed = (458752 & i2) == 131072;
            Object remembered2 = startRestartGroup.SBFVMMS();
            if (changed || remembered2 == empty) {
                remembered2 = new NavigationClickAction(1, function1);
                startRestartGroup.YLTZLTC(remembered2);
            }
            Function1 onNavigationClick = (Function1) remembered2;
            startRestartGroup.DLZYPPP(false);
            ThemedToolBars.toolBar(modifier, f, onNavigationClick, null, f2, itemKind, null, null, null, null, 0,
                    ComposableLambdaKt.BMLKVLJ(-684272099, new ActionBarContent(title, selectionMode, f2, clipboardViewModel, isViewTypeApp), startRestartGroup), startRestartGroup,
                    (i2 & 126) | ((i2 << 3) & 57344), 48, 1992);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipboardActionBarRestart(modifier, f, clipboardViewModel, f2, clipboardAction, function1, i);
        }
    }

    public static final void ClipboardImagePreview(final Uri uri, Modifier modifier, boolean z, boolean z2,
            Function1<? super Boolean, Boolean> onEdit, Boolean bool, Function1<? super Boolean, Unit> onPin,
            Function0<Unit> onAutoPin, Composer composer, int i, int i1) {
        ComposerImpl startRestartGroup = composer.TJWPTXK(-289005706);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.LYNLMAK(uri) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.KLRDBXJ(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z) ? 256 : 128;
        }
        // Bit 3 of i1 marks z2 as omitted. It then defaults to false on the non-skipping path.
        int i3 = i1 & 8;
        if (i3 != 0) {
            i2 |= 3072;
        } else if ((i & 3072) == 0) {
            i2 |= startRestartGroup.RLBMSWX(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onEdit) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.KLRDBXJ(bool) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onPin) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.LYNLMAK(onAutoPin) ? 8388608 : 4194304;
        }
        if ((4793491 & i2) == 4793490 && startRestartGroup.QCXVSQY()) {
            startRestartGroup.MEXRNGE();
        } else {
            startRestartGroup.QVMKJEN();
            if ((i & 1) != 0 && !startRestartGroup.JCZSFHC()) {
                startRestartGroup.MEXRNGE();
            } else {
                z2 = i3 != 0 ? false : z2;
            }
            startRestartGroup.AJJAXFK();
            // Images always pass a null text style to the container. ((i2 >> 3) & 14) moves the
            // modifier from slot 1 to slot 0, and the other slots already line up.
            ClipboardItemContainer(modifier, null, z, z2, onEdit, bool, onPin, onAutoPin, ComposableLambdaKt.BMLKVLJ(-2094829576, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Modifier modifier2 = (Modifier) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Checks.checkNotNullParameter(modifier2, "it");
                    if ((intValue & 17) == 16 && composer2.QCXVSQY()) {
                        composer2.MEXRNGE();
                    } else {
                        Modifier fillModifier = androidx.compose.foundation.layout.RLBMSWX.EGHVABX(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(Modifier.Companion.FGUKNNA,
                                1.0F), 1.0F);
                        long background = Palette.background;
                        // All four item colors are the background, so the card blends into the
                        // screen behind the image.
                        ItemCards.card(fillModifier, null, new ItemColors(background, background, background, background), null,
                                ComposableLambdaKt.BMLKVLJ(-483057686, new ImagePreviewContent(uri), composer2), composer2, 196614, 26);
                    }
                    return Unit.UNZSMEU;
                }
            }, startRestartGroup), startRestartGroup,
                    ((i2 >> 3) & 14) | 100663296 | (i2 & 896) | (i2 & 7168) | (57344 & i2) | (458752 & i2) | (3670016 & i2)
                    | (i2 & 29360128), 2);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.XWLRECK();
        if (endRestartGroup != null) {
            endRestartGroup.RLBMSWX = new ClipboardImagePreviewRestart(uri, modifier, z, z2, onEdit, bool, onPin, onAutoPin, i, i1);
        }
    }
}
