/*
 * Draws an input method's clipboard panel with Jetpack Compose: a screen that hands off to a
 * Scaffold fed by a view model's flows, a toolbar whose title and navigation item follow the
 * current browse or selection action, and cards for single clips. ClipDataContent reads the first
 * MIME type and first item of a ClipData and sends images to ClipboardImagePreview and everything
 * else to ClipboardTextItem. Both wrap their body in ClipboardItemContainer, a clickable card in
 * theme colors. Every composable here opens a restart group and ORs its own comparisons into the
 * caller's mask, which holds three bits per parameter. It skips its body when every tested slot
 * reads unchanged, and on exit it registers a restart object that calls it again with the same
 * arguments and masks.
 */
package app.navigation;

import android.content.ClipData;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.brirerel.inputmethod.q9latin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the composables as static methods. Each takes a Composer plus the changed mask i, and some
 * also take a default mask i1 whose set bits mark parameters left to their defaults.
 */
public final class ClipboardComposablesKt {

    /**
     * Remembers a composable lambda under the given group key in the current composition, passing
     * 0 as its own changed mask; block carries the values the lambda captures.
     */
    private static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 0);
    }

    /**
     * Wraps item content in a clickable card that uses the theme's item colors. Each parameter
     * owns three bits of i starting at bit 1; in each slot the higher bit means changed and the
     * lower bit means unchanged. A non-zero slot from the caller is kept as given. Bit value 2 of
     * i1 asks for the default style, null.
     */
    public static final void ClipboardItemContainer(Modifier modifier, ClipboardTextStyle ClipboardTextStyleEmphasis, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onDelete, ComposableLambda content, Composer composer, int i, int i1) {
        Composer startRestartGroup = composer.startRestartGroup(-1989901105);
        int i2;
        // The modifier is compared only when the caller left its slot at zero, meaning unknown.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i1 & 2;
        ClipboardTextStyle ClipboardTextStyleEmphasis2;
        // With the style defaulted, slot 1 is forced to 48, which includes the unchanged bit 16
        // that the skip test looks for, so the style never blocks skipping.
        if (i3 != 0) {
            i2 |= 48;
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        } else if ((i & 48) == 0) {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
            i2 |= startRestartGroup.changedInstance(ClipboardTextStyleEmphasis) ? 32 : 16;
        } else {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(onEdit) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(bool) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onPin) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onDelete) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(content) ? 67108864 : 33554432;
        }
        // Skip when no argument changed since the last composition.
        if ((i2 & 38347923) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The defaulted style becomes null only on a real run; on the skip path the restart
            // below receives the argument as it was passed.
            if (i3 != 0) {
                ClipboardTextStyleEmphasis2 = null;
            }
            Object empty = Composer.Companion.getEmpty();
            // Item colors come from the theme colors provided through
            // ThemeLocals.localThemeColors, so this is a composition-local read.
            CardColors itemColors = ((ThemeColors) startRestartGroup.consume(ThemeLocals.localThemeColors)).itemColors;
            startRestartGroup.startReplaceGroup(-857169357);
            // The click handler is rebuilt only when z, z2, onEdit or onDelete was reported
            // changed. Each test compares one slot with its changed bit, for example (i2 & 896) ==
            // 256 for z; onPin and content are not part of this key.
            boolean changed = ((i2 & 57344) == 16384) | ((i2 & 896) == 256) | ((i2 & 7168) == 2048) | ((i2 & 29360128) == 8388608);
            Object remembered = startRestartGroup.rememberedValue();
            // On the first composition the slot still holds the empty sentinel, so the handler is
            // created and stored then.
            if (changed || remembered == empty) {
                remembered = new ItemClickAction(z, onEdit, z2, onDelete);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            startRestartGroup.endReplaceGroup();
            // clickableCard receives the handler, the modifier and the remembered body. (i2 << 3)
            // & 112 moves the modifier's slot 0 bits up into slot 1, its position in
            // clickableCard, and 100663296 writes 6 into slot 8, the content lambda's slot.
            ItemCards.clickableCard(onClick, modifier, false, null, itemColors, null, rememberLambda(1007728314, true, new ItemContainerContent(z, content, ClipboardTextStyleEmphasis2, bool, z2, onEdit, onPin), startRestartGroup), startRestartGroup, ((i2 << 3) & 112) | 100663296);
        }
        // endRestartGroup returns null when nothing read in this group can trigger a rerun.
        // Otherwise the registered object calls this method again with the same arguments and
        // masks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardItemContainerRestart(modifier, ClipboardTextStyleEmphasis2, z, z2, onEdit, bool, onPin, onDelete, content, i, i1));
        }
    }

    /**
     * Picks the view for one ClipData at 48 percent of the available width, and draws nothing when
     * clipData is null. In i1, bit value 2 leaves the style null and 128 replaces onPin with a
     * remembered DefaultPinAction. clipboardActionMode is tracked in its own mask i8, and
     * function0 is only handed on to the restart.
     */
    public static final void ClipDataContent(Modifier modifier, ClipboardTextStyle ClipboardTextStyleEmphasis, ClipData clipData, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onAutoPin, Function0 function0, ClipboardActionMode clipboardActionMode, Composer composer, int i, int i1) {
        Composer startRestartGroup = composer.startRestartGroup(-558794404);
        int i2 = i1 & 2;
        int i3;
        ClipboardTextStyle ClipboardTextStyleEmphasis2;
        if (i2 != 0) {
            i3 = i | 48;
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
        } else {
            ClipboardTextStyleEmphasis2 = ClipboardTextStyleEmphasis;
            i3 = (startRestartGroup.changedInstance(ClipboardTextStyleEmphasis) ? 32 : 16) | i;
        }
        // clipData is compared every time, even when the caller filled its slot, and its bit lands
        // in slot 2 (256 or 128).
        int i4 = i3 | (startRestartGroup.changedInstance(clipData) ? 256 : 128);
        if ((i & 3072) == 0) {
            i4 |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i4 |= startRestartGroup.changedInstance(onEdit) ? 131072 : 65536;
        }
        int i5 = 128 & i1;
        int i6;
        Function1 onPin2;
        if (i5 != 0) {
            i6 = i4 | 12582912;
            onPin2 = onPin;
        } else {
            onPin2 = onPin;
            i6 = i4 | (startRestartGroup.changedInstance(onPin) ? 8388608 : 4194304);
        }
        // onAutoPin is likewise compared every time. modifier and bool get no comparison here, so
        // their slots hold only what the caller put in i.
        int i7 = i6 | (startRestartGroup.changedInstance(onAutoPin) ? 67108864 : 33554432);
        int i8;
        // The mode sits in a second mask laid out like slot 0, so skipping also needs i8's low
        // bits to equal 2.
        if (startRestartGroup.changed(clipboardActionMode)) {
            i8 = 4;
        } else {
            i8 = 2;
        }
        // Worked case: the seven compared slots read unchanged and the caller has already marked
        // modifier and bool unchanged, so i7 & 38347923 equals 38347922. With the mode unchanged,
        // i8 is 2 and the body is skipped.
        if ((i7 & 38347923) == 38347922 && (i8 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // When bit 0 of i is set and the stored defaults are still valid, the default block is
            // skipped and the passed values stand.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                if (i2 != 0) {
                    ClipboardTextStyleEmphasis2 = null;
                }
                Object empty = Composer.Companion.getEmpty();
                // The default onPin is created once for this call site and kept across
                // compositions, so repeated defaulted calls pass the same instance.
                if (i5 != 0) {
                    startRestartGroup.startReplaceGroup(805823002);
                    Object remembered = startRestartGroup.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultPinAction(0);
                        startRestartGroup.updateRememberedValue(remembered);
                    }
                    onPin2 = (Function1) remembered;
                    startRestartGroup.endReplaceGroup();
                }
            }
            startRestartGroup.endDefaults();
            Modifier contentModifier = SizeKt.fillMaxWidth(modifier, 0.48F);
            if (clipData != null) {
                // z chooses the inline card path; when it is false the clip is shown inside
                // ActionModeLayout instead.
                if (z) {
                    startRestartGroup.startReplaceGroup(-542945309);
                    // Only the first MIME type and the first item are read, so a clip with several
                    // items shows item 0. A type such as image/png takes the image branch.
                    String mimeType = clipData.getDescription().getMimeType(0);
                    Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                    if (StringsKt.startsWith(mimeType, "image/", false)) {
                        startRestartGroup.startReplaceGroup(-542857238);
                        Uri uri = clipData.getItemAt(0).getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                        // 33554304 & (i7 >> 3) moves each slot down one place to match the image
                        // composable's parameter order. z's changed bit 2048 becomes 256 there,
                        // and the uri and modifier slots end up zero, meaning unknown.
                        ClipboardImagePreview(uri, contentModifier, z, z2, onEdit, bool, onPin2, onAutoPin, startRestartGroup, 33554304 & (i7 >> 3), 0);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        startRestartGroup.startReplaceGroup(-542389231);
                        // Objects.toString turns a null text into an empty string, so a clip
                        // without text still renders an empty item.
                        String text = Objects.toString(clipData.getItemAt(0).getText(), "");
                        // For the text composable most slots move up one place through i7 << 3: z,
                        // z2, onEdit, onPin and onAutoPin. The style moves up two places through
                        // i7 << 6 into slot 3, and bool's slot 7 is set to 6. Default mask 2 marks
                        // the package name as defaulted.
                        int i9 = i7 << 3;
                        ClipboardTextItem(contentModifier, null, text, ClipboardTextStyleEmphasis2, z, z2, onEdit, bool, onPin2, onAutoPin, startRestartGroup,
                                ((i7 << 6) & 7168) | (57344 & i9) | (458752 & i9) | (3670016 & i9) | 12582912
                                | (234881024 & i9) | (i9 & 1879048192), 2);
                        startRestartGroup.endReplaceGroup();
                    }
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-541863130);
                    ComposableLambda singletonContent = ComposableSingletons$ClipboardComposablesKt.lambda1;
                    // The action-mode body is remembered together with the clip, the content
                    // modifier and the callbacks. Only the mode's slot bits, i8 & 14, are passed
                    // through as slot 0.
                    ActionModeLayout.show(clipboardActionMode, Modifier.Companion, false, false, false,
                            (Function2) rememberLambda(1071644198, true,
                            new ActionModeClipContent(clipData, clipData, contentModifier, z, onEdit, bool, onPin2, onAutoPin, ClipboardTextStyleEmphasis2), startRestartGroup),
                            startRestartGroup, 1573296 | (i8 & 14));
                    startRestartGroup.endReplaceGroup();
                }
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipDataContentRestart(modifier, ClipboardTextStyleEmphasis2, clipData, z, z2, onEdit, bool, onPin2, onAutoPin, function0, clipboardActionMode, i, i1));
        }
    }

    /**
     * Shows a compact button for one clip. An image clip gets its first item's uri and the label
     * Image; any other clip gets a notepad icon and its first item's text. Tapping runs a click
     * action built from data and onClick.
     */
    public static final void ClipDataPreview(Modifier modifier, ClipData data, Function1 onClick, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1262028393);
        int i1;
        if ((i & 6) == 0) {
            i1 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 384) == 0) {
            i1 |= startRestartGroup.changedInstance(data) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1155 is bit 0 plus the unchanged bits 2, 128 and 1024 of modifier, data and onClick. A
        // result of 1154 with a skipping composer skips the body.
        if ((i1 & 1155) == 1154 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // These holders are filled during this pass and captured by the card content lambda;
            // with a null clip both stay null.
            Ref.ObjectRef imageUri = new Ref.ObjectRef<>();
            Ref.ObjectRef iconPainter = new Ref.ObjectRef<>();
            startRestartGroup.startReplaceGroup(1386379248);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == empty) {
                // The label state is created once with an empty string and survives recomposition;
                // every pass with a non-null clip overwrites it below.
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableState previewText = (MutableState) remembered;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(1386380997);
            // With a null clip the label keeps whatever it held before, starting from the empty
            // string.
            if (data != null) {
                String mimeType = data.getDescription().getMimeType(0);
                Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                boolean isImage = StringsKt.startsWith(mimeType, "image/", false);
                startRestartGroup.startReplaceGroup(1386386321);
                // The painter resource is requested only on the text branch, so image clips carry
                // a uri and no icon.
                if (isImage) {
                    imageUri.element = data.getItemAt(0).getUri();
                    previewText.setValue("Image");
                } else {
                    iconPainter.element = PainterResources_androidKt.painterResource(R.drawable.ic_tool_clipboard_notepad, startRestartGroup, 0);
                    previewText.setValue(Objects.toString(data.getItemAt(0).getText(), ""));
                }
                startRestartGroup.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.endReplaceGroup();
            Modifier boxModifier = PaddingBridge.padding(modifier, 0);
            // Builds a Box layout node with the centered box measure policy; the node is created
            // on first insertion and reused afterwards.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            UpdaterBridge.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UpdaterBridge.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the stored hash
            // differs, so an unchanged key causes no update.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), keyHash)) {
                UpdaterBridge.setCompositeKeyHash(keyHash, startRestartGroup, keyHash, setKeyHash);
            }
            UpdaterBridge.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Modifier cardModifier = PaddingBridge.padding(Modifier.Companion, 4);
            float f = 3;
            // The Button gets an outer padding of 4 through PaddingBridge, a content padding of 3
            // on all four sides, and corners rounded by 5 percent.
            PaddingValues paddingValues = PaddingBridge.paddingValues(f, f, f, f);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(5);
            ButtonColors defaultCardColors = CardPalettes.standard;
            startRestartGroup.startReplaceGroup(1993640909);
            // The click action is rebuilt when onClick's slot reads changed ((i1 & 7168) == 2048)
            // or when data is a different instance from the last pass.
            boolean changed = (i1 & 7168) == 2048 | startRestartGroup.changedInstance(data);
            Object remembered2 = startRestartGroup.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new ClipClickAction(1, data, onClick);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            Function0 clickAction = (Function0) remembered2;
            startRestartGroup.endReplaceGroup();
            // The Button is emitted inside the Box node opened above, and endNode then closes that
            // Box.
            ButtonKt.Button(clickAction, cardModifier, false, shape, defaultCardColors, null, null, paddingValues, null,
                    (Function3) rememberLambda(145463437, true, new ClipPreviewCardContent(iconPainter, imageUri, previewText), startRestartGroup), startRestartGroup, 817913904,
                    356);
            startRestartGroup.endNode();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipDataPreviewRestart(modifier, data, onClick, i));
        }
    }

    /**
     * Entry point that forwards to ClipboardContent. When defaults are computed the modifier
     * parameter is replaced by Modifier.Companion, and its slot is preset to 6 so it never
     * prevents skipping.
     */
    public static final void ClipboardScreen(Modifier.Companion modifier, ClipboardViewModel viewModel, ClipboardModes.ClipboardAction clipboardAction, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(698613585);
        int i2 = i | 6 | (startRestartGroup.changedInstance(viewModel) ? 32 : 16) | (startRestartGroup.changed(clipboardAction) ? 256 : 128);
        // 147 is bit 0 plus the unchanged bits 2, 16 and 128 of modifier, viewModel and action;
        // 146 means none of them changed.
        if ((i2 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                modifier = Modifier.Companion;
            }
            startRestartGroup.endDefaults();
            // i2 & 1022 keeps bits 1 to 9, the three parameter slots, and drops bit 0 before
            // passing the mask on.
            ClipboardContent(modifier, viewModel, clipboardAction, startRestartGroup, i2 & 1022);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardScreenRestart(modifier, viewModel, clipboardAction, i));
        }
    }

    /**
     * Collects the view model's flows into Compose state and builds a full-width Scaffold with a
     * snackbar host and a body lambda that captures the collected lists, flags and view model. The
     * values are read in this scope, so a new emission from any collected flow reruns this
     * function and rebuilds what the body captures.
     */
    public static final void ClipboardContent(Modifier.Companion modifier, ClipboardViewModel clipboardViewModel, ClipboardModes.ClipboardAction clipboardAction, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(clipboardViewModel, "clipboardViewModel");
        Composer startRestartGroup = composer.startRestartGroup(-1096631062);
        int i2;
        if ((i & 48) == 0) {
            i2 = (startRestartGroup.changedInstance(clipboardViewModel) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        // 145 is bit 0 plus the unchanged bits 16 and 128 of viewModel and action; the modifier's
        // slot is not tested.
        if ((((i & 384) == 0 ? i2 | (startRestartGroup.changed(clipboardAction) ? 256 : 128) : i2) & 145) == 144 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Each collectAsState starts from the StateFlow's current value and stays subscribed
            // while this call remains in the composition.
            List clipboardSharedDataValue = (List) SnapshotStateKt.collectAsState(clipboardViewModel.getSharedData(), null, startRestartGroup, 0, 1).getValue();
            List clipboardImageDataValue = (List) SnapshotStateKt.collectAsState(clipboardViewModel.getImageData(), null, startRestartGroup, 0, 1).getValue();
            List clipboardAppDataValue = (List) SnapshotStateKt.collectAsState(clipboardViewModel.getAppData(), null, startRestartGroup, 0, 1).getValue();
            ArrayList<Integer> appsViewType = clipboardViewModel.getAppsViewType();
            // The empty flag is inverted here, so true means the clipboard holds something.
            boolean isClipboardNotEmpty = !(Boolean) SnapshotStateKt.collectAsState(clipboardViewModel.getClipboardEmpty(), null, startRestartGroup, 0, 1).getValue();
            State appPackageName = SnapshotStateKt.collectAsState(clipboardViewModel.getAppPackageName(), null, startRestartGroup, 0, 1);
            String clipboardAppOwnerPackageName = (String) appPackageName.getValue();
            // The toolbar state is kept in a holder alongside a snapshot of its current value, so
            // the scaffold body can read both the live State and the value seen now.
            Ref.ObjectRef toolbarEnabled = new Ref.ObjectRef<>();
            toolbarEnabled.element = SnapshotStateKt.collectAsState(clipboardViewModel.getToolbarEnabled(), null, startRestartGroup, 0, 1);
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = (Boolean) ((State) toolbarEnabled.element).getValue();
            Object remembered = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The composition's coroutine scope, remembered as rememberCoroutineScope does.
            if (remembered == empty) {
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup));
                startRestartGroup.updateRememberedValue(remembered);
            }
            startRestartGroup.startReplaceGroup(-661277833);
            Object remembered2 = startRestartGroup.rememberedValue();
            // The snackbar host state is created once and shared by the host slot and the body, so
            // both use the same instance.
            if (remembered2 == empty) {
                remembered2 = new SnackbarHostState();
                startRestartGroup.updateRememberedValue(remembered2);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) remembered2;
            startRestartGroup.endReplaceGroup();
            // Selection mode for the body depends only on the action's type; any other action
            // counts as not selecting.
            boolean z = clipboardAction instanceof ClipboardModes.ClipboardAction.Selection;
            Modifier scaffoldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long background = Palette.background;
            // The Scaffold gets a full-width modifier, a snackbar host lambda, the shared
            // singleton lambda and Palette.background, and its body lambda captures all the
            // collected values above.
            ScaffoldBridge.Scaffold(scaffoldModifier, null, null, rememberLambda(-1536765008, true, new SnackbarHostContent(snackbarState), startRestartGroup), ComposableSingletons$ClipboardComposablesKt.lambda2,
                    0, background, 0L, null,
                    rememberLambda(-1351618695, true,
                    new ClipboardScaffoldContent(toolbarEnabled, appPackageName, clipboardAppOwnerPackageName, clipboardViewModel, isClipboardNotEmpty, clipboardSharedDataValue, z, clipboardImageDataValue, clipboardAppDataValue, appsViewType, booleanRef, snackbarState),
                    startRestartGroup), startRestartGroup, 806906886, 422);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardContentRestart(modifier, clipboardViewModel, clipboardAction, i));
        }
    }

    /**
     * Renders plain clip text inside ClipboardItemContainer. The text sits in a top-start Box that
     * uses the modifier supplied by the container. The remaining arguments go to the container,
     * with onAutoPin taking its onDelete position. Bit value 32 of i1 sets z2 to false.
     */
    public static final void ClipboardTextItem(Modifier modifier, String clipboardAppOwnerPackageName, final String text, ClipboardTextStyle ClipboardTextStyleEmphasis, boolean z, boolean z2,
            Function1<? super Boolean, Boolean> onEdit, Boolean bool,
            Function1<? super Boolean, Unit> onPin, Function0<Unit> onAutoPin, Composer composer, int i, int i1) {
        Composer startRestartGroup = composer.startRestartGroup(-1722785909);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(text) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(ClipboardTextStyleEmphasis) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(z) ? 16384 : 8192;
        }
        int i3 = i1 & 32;
        if (i3 != 0) {
            i2 |= 196608;
        } else if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onEdit) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changed(bool) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= startRestartGroup.changedInstance(onPin) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onAutoPin) ? 536870912 : 268435456;
        }
        String clipboardAppOwnerPackageName2;
        // 306783363 tests bit 0 and nine slots. The package name's slot 1 is left out, so it never
        // affects skipping.
        if ((306783363 & i2) == 306783362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            clipboardAppOwnerPackageName2 = clipboardAppOwnerPackageName;
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                clipboardAppOwnerPackageName2 = clipboardAppOwnerPackageName;
            } else {
                // The body never reads the package name. When defaults are computed it becomes the
                // empty string, and only the restart object receives it.
                if (i3 != 0) {
                    z2 = false;
                }
                clipboardAppOwnerPackageName2 = "";
            }
            startRestartGroup.endDefaults();
            ComposableLambda textContent = rememberLambda(324133705, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Modifier modifier2 = (Modifier) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Inside the lambda the third argument is the lambda's own changed mask. 19
                    // tests bit 0, the modifier's unchanged bit 2 and bit 16, and a result of 18
                    // means skip.
                    Intrinsics.checkNotNullParameter(modifier2, "it");
                    if ((((intValue & 6) == 0 ? intValue | (composer2.changed(modifier2) ? 4 : 2) : intValue) & 19)
                            == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
                                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // A node can only be built with an applier; without one, invalidApplier
                        // throws, so the throw null after it is never reached.
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        UpdaterBridge.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UpdaterBridge.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            UpdaterBridge.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        UpdaterBridge.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        TextBridge.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 5, 0, null, null,
                                composer2, 0, 3072, 122878);
                        composer2.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup);
            // i2 >> 6 moves each slot down two places to the container's order: style from slot 3
            // to 1, z from 4 to 2, and so on, with onAutoPin moving from 9 to 7. The modifier
            // keeps slot 0 through i2 & 14, and 100663296 sets 6 in the content slot.
            int i4 = i2 >> 6;
            ClipboardItemContainer(modifier, ClipboardTextStyleEmphasis, z, z2, onEdit, bool, onPin, onAutoPin, textContent, startRestartGroup,
                    (i2 & 14) | 100663296 | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (57344 & i4) | (458752 & i4)
                    | (3670016 & i4) | (i4 & 29360128), 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardTextItemRestart(modifier, clipboardAppOwnerPackageName2, text, ClipboardTextStyleEmphasis, z, z2, onEdit, bool, onPin, onAutoPin, i, i1));
        }
    }

    /**
     * Puts content in a card that fills the width and wraps its height, centered vertically. On
     * each run that is not skipped, the modifier argument is replaced by Modifier.Companion. The
     * skip test with 17 looks only at bit 0 and content's unchanged bit 16.
     */
    public static final void ClipboardSection(Modifier.Companion modifier, Function0 content, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1850790475);
        if ((((startRestartGroup.changedInstance(content) ? 32 : 16) | i) & 17) == 16 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            ItemCards.card(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier,
                    1.0F), Alignment.Companion.getCenterVertically(), false), null, null, null, rememberLambda(-331464935, true, new SectionCardContent(content), startRestartGroup), startRestartGroup,
                    196614, 30);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionRestart(i, 1, modifier, content));
        }
    }

    /**
     * Toolbar for the clipboard panel. It takes the title and the navigation item from the current
     * action and keeps a remembered selection flag. It passes these, with the view model and the
     * optional view-type value, to the toolbar's top content lambda. All six parameters are
     * compared whatever the caller passed, and the results are ORed into i.
     */
    public static final void ClipboardActionBar(Modifier modifier, float f, ClipboardViewModel clipboardViewModel, float f2, ClipboardModes.ClipboardAction clipboardAction, Function1 function1, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(941144448);
        int i2 = i | (startRestartGroup.changed(modifier) ? 4 : 2) | (startRestartGroup.changed(f) ? 32 : 16)
                | (startRestartGroup.changedInstance(clipboardViewModel) ? 256 : 128) | (startRestartGroup.changed(f2) ? 2048 : 1024)
                | (startRestartGroup.changed(clipboardAction) ? 16384 : 8192) | (startRestartGroup.changedInstance(function1) ? 131072 : 65536);
        // 74899 is bit 0 plus the unchanged bits of all six slots, from 2 for modifier to 65536
        // for function1.
        if ((74899 & i2) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            // The title starts empty and stays empty when the action is neither Browse nor
            // Selection.
            Ref.ObjectRef title = new Ref.ObjectRef<>();
            title.element = "";
            startRestartGroup.startReplaceGroup(1729918889);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == empty) {
                // The selection flag is created once as false. Each pass that sees Browse or
                // Selection writes it, and any other action leaves its last value.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableState selectionMode = (MutableState) remembered;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(1729924471);
            Boolean isViewTypeApp = null;
            StateFlow<Boolean> isViewTypeAppState = clipboardViewModel.getViewTypeApp();
            State state;
            // The view-type flow may be null, and it is collected only when present. The call sits
            // inside a replace group that opens either way, so the collected state keeps a stable
            // position.
            if (isViewTypeAppState == null) {
                state = null;
            } else {
                state = SnapshotStateKt.collectAsState(isViewTypeAppState, null, startRestartGroup, 0, 1);
            }
            startRestartGroup.endReplaceGroup();
            if (state != null) {
                isViewTypeApp = (Boolean) state.getValue();
            }
            // Browse clears the selection flag and sets one fixed title; Selection sets a
            // different fixed title.
            if (clipboardAction instanceof ClipboardModes.ClipboardAction.Browse) {
                selectionMode.setValue(Boolean.FALSE);
                title.element = "\u526a\u8cbc\u7c3f";
            } else if (clipboardAction instanceof ClipboardModes.ClipboardAction.Selection) {
                title.element = "\u9078\u53d6\u9805\u76ee";
            }
            ToolbarItems.ToolbarItem itemKind;
            // Selection shows the close item and sets the flag to true; every other action shows
            // the back item.
            if (clipboardAction instanceof ClipboardModes.ClipboardAction.Selection) {
                selectionMode.setValue(Boolean.TRUE);
                itemKind = ToolbarItems.INSTANCE.getCloseItem();
            } else {
                itemKind = ToolbarItems.INSTANCE.getBackItem();
            }
            startRestartGroup.startReplaceGroup(1729947219);
            // The navigation handler is rebuilt only when function1's slot (mask 458752) reads
            // changed, value 131072.
            boolean changed = (458752 & i2) == 131072;
            Object remembered2 = startRestartGroup.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new NavigationClickAction(1, function1);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            Function1 onNavigationClick = (Function1) remembered2;
            startRestartGroup.endReplaceGroup();
            // (i2 & 126) passes modifier and f in slots 0 and 1. (i2 << 3) & 57344 moves f2 from
            // slot 3 to slot 4, its position in toolBar.
            ThemedToolBars.toolBar(modifier, f, onNavigationClick, null, f2, itemKind, null, null, null, null, 0,
                    rememberLambda(-684272099, true, new ToolbarTopContent(title, selectionMode, f2, clipboardViewModel, isViewTypeApp), startRestartGroup), startRestartGroup,
                    (i2 & 126) | ((i2 << 3) & 57344), 48, 1992);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardActionBarRestart(modifier, f, clipboardViewModel, f2, clipboardAction, function1, i));
        }
    }

    /**
     * Shows an image clip as a card that fills the container's content area, with all four card
     * colors set to Palette.background and the uri drawn by ImagePreviewContent. Bit value 8 of i1
     * sets z2 to false. The container gets a null style, marked as defaulted through mask 2.
     */
    public static final void ClipboardImagePreview(final Uri uri, Modifier modifier, boolean z, boolean z2,
            Function1<? super Boolean, Boolean> onEdit, Boolean bool, Function1<? super Boolean, Unit> onPin,
            Function0<Unit> onAutoPin, Composer composer, int i, int i1) {
        Composer startRestartGroup = composer.startRestartGroup(-289005706);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(uri) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        int i3 = i1 & 8;
        if (i3 != 0) {
            i2 |= 3072;
        } else if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(onEdit) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(bool) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onPin) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onAutoPin) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the unchanged bits of all eight slots, from uri's 2 to onAutoPin's
        // 4194304.
        if ((4793491 & i2) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                z2 = i3 != 0 ? false : z2;
            }
            startRestartGroup.endDefaults();
            // The container gets the modifier moved from slot 1 to slot 0 by (i2 >> 3) & 14. z
            // through onAutoPin keep slots 2 to 7, which match in both functions, and 6 is set in
            // the content slot.
            ClipboardItemContainer(modifier, null, z, z2, onEdit, bool, onPin, onAutoPin, rememberLambda(-2094829576, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    Modifier modifier2 = (Modifier) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(modifier2, "it");
                    // The lambda's own mask skips when bit 0 is clear and slot 1 reads unchanged
                    // (16).
                    if ((intValue & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier fillModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), 1.0F);
                        long background = Palette.background;
                        ItemCards.card(fillModifier, null, ClipboardPalette.cardColors(background, background, background, background), null,
                                rememberLambda(-483057686, true, new ImagePreviewContent(uri), composer2), composer2, 196614, 26);
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup,
                    ((i2 >> 3) & 14) | 100663296 | (i2 & 896) | (i2 & 7168) | (57344 & i2) | (458752 & i2) | (3670016 & i2)
                    | (i2 & 29360128), 2);
        }
        // The restart receives z2 as resolved in this pass, together with the original i1, so a
        // defaulted z2 resolves to false again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ClipboardImagePreviewRestart(uri, modifier, z, z2, onEdit, bool, onPin, onAutoPin, i, i1));
        }
    }
}
