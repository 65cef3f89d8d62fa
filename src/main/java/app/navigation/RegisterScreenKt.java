/*
 * Builds a registration form and several dialog wrappers with Jetpack Compose by calling the
 * Composer runtime directly. Each function opens a restart group and compares its parameters with
 * the composer to decide whether the body can be skipped. Otherwise it emits its content, and on
 * exit it registers an update object carrying the same arguments so the runtime can re-run that
 * function on its own. ActionPrompt and InfoMessageCard place lambda content inside a Dialog,
 * TitleDivider wraps content in a Surface, and ConfirmationDialog resolves its default arguments
 * and button labels before handing off to DialogBody. RegisterForm keeps username, email and two
 * validity flags in remembered snapshot state, so validation results survive recompositions and
 * decide whether the submit button is enabled.
 */
package app.navigation;

import android.text.TextUtils;
import android.util.Patterns;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Holds only static composable functions and declares no fields, so all state these functions keep
 * lives in the Composer slots they read and write.
 */
public final class RegisterScreenKt {
    /**
     * Shows a dialog whose body is ConfirmActionLambda built from all six arguments; this function
     * itself only decides whether to recompose and supplies the dialog's own dismiss-request
     * callback.
     */
    public static final void ActionPrompt(String title, String buttonLabel, Function0 action, Function0 dismiss, boolean showTopBar, Function2 content, Composer composer, int $changed) {
        // Each parameter's comparison adds one bit of a pair, e.g. 4 if title changed or 2 if not;
        // masking with 0x12493 and comparing to 74898 passes only when bit 0 is clear and the low
        // bit of every pair (2, 16, 128, 1024, 8192, 65536) is set. The group key must be paired
        // with endRestartGroup below on both paths.
        Composer $composer = composer.startRestartGroup(-491942817);
        // Skip when none of the parameters changed and the composer allows it
        if ((($changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(buttonLabel) ? 32 : 16)
                | ($composer.changed(action) ? 256 : 128) | ($composer.changed(dismiss) ? 2048 : 1024)
                | ($composer.changed(showTopBar) ? 16384 : 8192) | ($composer.changed(content) ? 131072 : 65536)) & 0x12493) == 74898
                && $composer.getSkipping()) {
            // Skipping leaves the previously emitted dialog in place and moves the slot table past
            // this group's contents without running them.
            $composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            $composer.startReplaceGroup(-267056071);
            // The callback is created once and stored in this group's slot, so the same instance
            // reaches Dialog on every recomposition instead of a new object each time.
            Object slot = $composer.rememberedValue();
            if (slot == empty) {
                slot = new NoOpCallback(4);
                $composer.updateRememberedValue(slot);
            }
            Function0 onDismiss = (Function0) slot;
            $composer.endReplaceGroup();
            // Dialog gets the remembered callback as its dismiss-request handler; the dismiss
            // argument of this function is not used for that but is forwarded into the content
            // lambda together with action.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1037612234, true, new ConfirmActionLambda(title, buttonLabel, action, dismiss, showTopBar, content), $composer, 54), $composer,
                    390, 2);
        }
        // endRestartGroup yields null when the runtime has no scope to restart; otherwise the
        // update object lets it call ActionPrompt again with the same arguments and the original
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionPromptUpdate(title, buttonLabel, action, dismiss, showTopBar, content, $changed));
        }
    }

    /**
     * Shows a dialog whose content PasswordMatchLambda is built from message and fontSize, using
     * the same remembered dismiss-callback pattern as ActionPrompt.
     */
    public static final void InfoMessageCard(String message, String fontSize, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(554311547);
        int $dirty;
        // Nonzero bits in this pair of $changed mean the caller already knows whether message
        // changed, so the composer comparison runs only when those bits are zero; fontSize below
        // follows the same rule.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(fontSize) ? 32 : 16;
        }
        // A comparison of the constant false fills a third slot when the caller left bits 0x180
        // empty. Mask 0x93 (1+2+16+128) against 146 (2+16+128) passes only when bit 0 is clear and
        // all three slots reported unchanged.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.changed(false) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The outer replace group wraps the whole dialog and is closed after Dialog returns;
            // the inner one surrounds only the remembered callback.
            $composer.startReplaceGroup(-993972687);
            $composer.startReplaceGroup(106484761);
            Object slot = $composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                slot = new NoOpCallback(0);
                $composer.updateRememberedValue(slot);
            }
            Function0 onDismiss = (Function0) slot;
            $composer.endReplaceGroup();
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1262496480, true, new PasswordMatchLambda(message, fontSize), $composer, 54), $composer, 390, 2);
            $composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoMessageCardUpdate(message, fontSize, $changed));
        }
    }

    /**
     * Displays message inside a Surface with 16-unit rounded corners and elevation 4, with
     * TitleDividerContent as the Surface body; description is neither compared nor displayed and
     * only travels through the update object.
     */
    public static final void TitleDivider(String description, String message, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(389806335);
        // Only message takes part in the skip test: mask 0x11 against 16 passes when message's
        // unchanged bit 16 is set and bit 0 is clear.
        if (((($changed & 0x30) == 0 ? ($composer.changed(message) ? 32 : 16) | $changed : $changed) & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float elevation = 4;
            SurfaceBridge.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(16), 0L, 0L, 0.0F, elevation,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1537651494, true, new TitleDividerContent(message), $composer, 54), $composer, 12779520, 93);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleDividerUpdate(description, message, $changed));
        }
    }

    /**
     * loginLabel and registerLabel only seed the username and email state on first composition;
     * later values of those arguments do not replace the remembered state.
     */
    public static final void RegisterForm(String loginLabel, String registerLabel, Function0 onLogin, Function0 registerAction, boolean onSubmit, Function2 button, Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1882873678);
        int $dirty = $changed | ($composer.changed(loginLabel) ? 4 : 2) | ($composer.changed(registerLabel) ? 32 : 16)
                | ($composer.changed(onLogin) ? 256 : 128) | ($composer.changed(registerAction) ? 2048 : 1024)
                | ($composer.changed(onSubmit) ? 16384 : 8192) | ($composer.changed(button) ? 131072 : 65536);
        // Same skip test as in ActionPrompt, but $dirty is kept in a variable because later
        // remember blocks test single parameter bits from it.
        if ((0x12493 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            $composer.startReplaceGroup(1092186617);
            // The four state holders each get their own remembered slot, the later three under new
            // keys from GroupSlots.switchGroup; their order must stay fixed because slots are
            // matched by position within the group.
            Object usernameSlot = $composer.rememberedValue();
            // Structural equality means writing an equal value, e.g. TRUE over TRUE, does not
            // count as a change for readers of that state.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (usernameSlot == empty) {
                usernameSlot = SnapshotStateKt.mutableStateOf(loginLabel, policy);
                $composer.updateRememberedValue(usernameSlot);
            }
            MutableState username = (MutableState) usernameSlot;
            Object emailSlot = GroupSlots.switchGroup($composer, false, 1092188156);
            if (emailSlot == empty) {
                emailSlot = SnapshotStateKt.mutableStateOf(registerLabel, policy);
                $composer.updateRememberedValue(emailSlot);
            }
            MutableState email = (MutableState) emailSlot;
            Object usernameValidSlot = GroupSlots.switchGroup($composer, false, 1092190268);
            if (usernameValidSlot == empty) {
                usernameValidSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(usernameValidSlot);
            }
            MutableState isUsernameValid = (MutableState) usernameValidSlot;
            Object emailValidSlot = GroupSlots.switchGroup($composer, false, 1092192124);
            if (emailValidSlot == empty) {
                emailValidSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(emailValidSlot);
            }
            MutableState isEmailValid = (MutableState) emailValidSlot;
            $composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the width, wraps its content height and is padded by 20 on every
            // side.
            Modifier fullWidth = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), Alignment.Companion.getCenterVertically(), false);
            float f = 20;
            Modifier paddedModifier = PaddingBridge.padding(fullWidth, f, f, f,
                    f);

            // Column holding the whole form
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), $composer, 0);
            // Node emission order: the key hash, the composition locals and the materialized
            // modifier are read first; a node is created only while inserting and reused
            // otherwise; then measure policy, locals, key hash and modifier are applied. The box
            // and both rows repeat this sequence with the same factory and setters.
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set($composer, setMeasurePolicy, columnPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set($composer, setLocals, columnLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs, so
            // recomposition does not repeat an identical update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set($composer, setModifier, columnModifier);
            // The title uses the theme's titleLarge style, read from LocalTypography.
            TextBridge.Text(StringResources_androidKt.stringResource(R.string.register_title, $composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), $composer, 0, 0, 65534);
            float f1 = 10;
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, f1), $composer, 0);
            $composer.startReplaceGroup(-259782080);
            Object patternSlot = $composer.rememberedValue();
            if (patternSlot == empty) {
                // The pattern is built once and remembered, so the same Regex instance is reused;
                // that also keeps the username handler below from being rebuilt.
                patternSlot = new Regex("[a-zA-Z0-9]{1,16}");
                $composer.updateRememberedValue(patternSlot);
            }
            Regex pattern = (Regex) patternSlot;
            $composer.endReplaceGroup();
            // Username counts as valid only when it consists of letters and digits and is exactly
            // 16 characters. "abc123" matches the pattern but has length 6, so the flag is left as
            // it was, and a 17-character value fails the pattern. This step only ever sets the
            // flag to TRUE.
            if (pattern.matches((CharSequence) username.getValue()) && ((String) username.getValue()).length() == 16) {
                isUsernameValid.setValue(Boolean.TRUE);
            }
            String usernameTxt = (String) username.getValue();
            Modifier usernameModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            KeyboardOptions usernameStyle = RegisterScreenParts.textFieldStyle(7);
            // The username field shows its text masked rather than as typed.
            PasswordVisualTransformation mask = new PasswordVisualTransformation();
            $composer.startReplaceGroup(-259765744);
            boolean patternChanged = $composer.changed(pattern);
            Object usernameHandlerSlot = $composer.rememberedValue();
            // The change handler captures pattern, username and isUsernameValid; it is rebuilt
            // only on first composition or when the remembered pattern instance changes.
            if (patternChanged || usernameHandlerSlot == empty) {
                usernameHandlerSlot = new InputValidationHandler(pattern, username, isUsernameValid);
                $composer.updateRememberedValue(usernameHandlerSlot);
            }
            Function1 onUsernameChange = (Function1) usernameHandlerSlot;
            $composer.endReplaceGroup();
            Function2 usernameLabel = RegisterScreenLambdas.FIELD_LABEL;
            // The username field's enabled argument is onSubmit. The flag expression shifts
            // onSubmit's change bits (8192/16384 in $dirty) down three places into the 0x1c00 slot
            // that the enabled argument takes in this call.
            OutlinedTextFieldKt.OutlinedTextField(usernameTxt, onUsernameChange, usernameModifier, onSubmit, false, null, usernameLabel, null, null, null, null, null, null, false, mask, usernameStyle, null, true, 0, 0, null, null, null,
                    $composer, $dirty >> 3 & 0x1c00 | 0x180180, 0, 0, 8208304);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, f1), $composer, 0);
            if (!TextUtils.isEmpty((CharSequence) email.getValue())
                    && Patterns.EMAIL_ADDRESS.matcher((CharSequence) email.getValue()).matches()) {
                isEmailValid.setValue(Boolean.TRUE);
            }
            Modifier emailModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            KeyboardOptions emailStyle = RegisterScreenParts.textFieldStyle(6);
            String emailTxt = (String) email.getValue();
            $composer.startReplaceGroup(-259727440);
            Object emailHandlerSlot = $composer.rememberedValue();
            if (emailHandlerSlot == empty) {
                // The email handler captures email and isEmailValid and has no keys, so it is
                // created once and then reused from the slot.
                emailHandlerSlot = new EmailChangeHandler(2, email, isEmailValid);
                $composer.updateRememberedValue(emailHandlerSlot);
            }
            Function1 onEmailChange = (Function1) emailHandlerSlot;
            $composer.endReplaceGroup();
            Function2 emailLabel = RegisterScreenLambdas.EMAIL_LABEL;
            // The email field gets no visual transformation, so its text is shown as typed.
            OutlinedTextFieldKt.OutlinedTextField(emailTxt, onEmailChange, emailModifier, false, false, null, emailLabel, null, null, null, null, null, null, false, null, emailStyle, null, true, 0, 0, null,
                    null, null, $composer, 1573296, 0, 0, 8224696);
            SpacerKt.Spacer(SizeBridge.height(modifierCompanion, f), $composer, 0);

            // Box containing the two button rows
            Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Children place themselves with boxScope.align, so the start row sits at center-start
            // and the end row at center-end of the same full-width box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, setMeasurePolicy, boxPolicy);
            UpdaterBridge.set($composer, setLocals, boxLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            UpdaterBridge.set($composer, setModifier, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Start-aligned row
            Modifier startRowModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterStart());
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 6);
            int startRowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap startRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier startRowMaterialized = ComposedModifierKt.materializeModifier($composer, startRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, setMeasurePolicy, startRowPolicy);
            UpdaterBridge.set($composer, setLocals, startRowLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(startRowKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(startRowKeyHash, $composer, startRowKeyHash, setKeyHash);
            }
            UpdaterBridge.set($composer, setModifier, startRowMaterialized);
            $composer.startReplaceGroup(2031941027);
            // ($dirty & 0x1c00) == 2048 holds only when the comparison reported registerAction as
            // different, so a new ClickLambda is stored then or on first composition; otherwise
            // the stored lambda already captured an equal action.
            boolean registerActionChanged = ($dirty & 0x1c00) == 2048;
            Object loginSlot = $composer.rememberedValue();
            if (registerActionChanged || loginSlot == empty) {
                loginSlot = new ClickLambda(0, registerAction);
                $composer.updateRememberedValue(loginSlot);
            }
            Function0 onStartClick = (Function0) loginSlot;
            $composer.endReplaceGroup();
            ButtonKt.TextButton(onStartClick, null, false, null, null, null, null, null, null, RegisterScreenLambdas.START_BUTTON_CONTENT, $composer, 805306368, 510);
            // Closes the start row; the end row below is its sibling inside the box.
            $composer.endNode();

            // End-aligned row
            Modifier endRowModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd());
            MeasurePolicy endRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, $composer, 6);
            int endRowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap endRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier endRowMaterialized = ComposedModifierKt.materializeModifier($composer, endRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, setMeasurePolicy, endRowPolicy);
            UpdaterBridge.set($composer, setLocals, endRowLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(endRowKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(endRowKeyHash, $composer, endRowKeyHash, setKeyHash);
            }
            UpdaterBridge.set($composer, setModifier, endRowMaterialized);
            $composer.startReplaceGroup(2031950985);
            // The same rule applies to onLogin, whose changed bit is 256 within mask 0x380.
            boolean onLoginChanged = ($dirty & 0x380) == 256;
            Object registerSlot = $composer.rememberedValue();
            if (onLoginChanged || registerSlot == empty) {
                registerSlot = new ClickLambda(1, onLogin);
                $composer.updateRememberedValue(registerSlot);
            }
            Function0 onEndClick = (Function0) registerSlot;
            $composer.endReplaceGroup();
            ButtonKt.TextButton(onEndClick, null, false, null, null, null, null, null, null, RegisterScreenLambdas.END_BUTTON_CONTENT, $composer, 805306368, 510);
            SpacerKt.Spacer(SizeBridge.width(modifierCompanion, f1), $composer, 0);
            $composer.startReplaceGroup(2031958154);
            // The submit lambda captures button and the username and email state objects
            // themselves rather than their current text, so text edits do not require rebuilding
            // it; it is rebuilt only when button's changed bit 131072 is set.
            boolean buttonChanged = (0x70000 & $dirty) == 131072;
            Object submitSlot = $composer.rememberedValue();
            if (buttonChanged || submitSlot == empty) {
                submitSlot = new SubmitAction(button, username, email);
                $composer.updateRememberedValue(submitSlot);
            }
            Function0 onSubmitClick = (Function0) submitSlot;
            $composer.endReplaceGroup();
            // Submitting is only enabled once both inputs passed validation
            ButtonKt.Button(onSubmitClick, null, (Boolean) isUsernameValid.getValue() && (Boolean) isEmailValid.getValue(), null, null, null,
                    null, null, null, RegisterScreenLambdas.SUBMIT_BUTTON_CONTENT, $composer, 805306368, 506);
            // Closes the end row, then the box, then the column, in reverse order of opening; each
            // startReusableNode needs exactly one matching endNode.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        }
        // On restart the form is re-run with its original arguments, and the text and validity
        // state survive because they live in remembered slots.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RegisterFormUpdate(loginLabel, registerLabel, onLogin, registerAction, onSubmit, button, $changed));
        }
    }

    /**
     * Bits in $default mark omitted arguments: 2 message, 8 secondary, 0x10 tertiary, 0x20
     * showContactButton, 0x40 showBuyButton, 0x80 showUpdateButton. title, primary and showDialog
     * have no default.
     */
    public static final void ConfirmationDialog(String title, String message, Function0<Unit> primary, Function0<Unit> secondary,
            Function0<Unit> tertiary, boolean showContactButton, boolean showBuyButton, boolean showUpdateButton, MutableState<Boolean> showDialog, Composer composer, int $changed,
            int $default) {
        Composer $composer = composer.startRestartGroup(92344403);
        int $dirty;
        // For an omitted argument both bits of its pair are set, e.g. 0x30 for message, so it
        // counts as unchanged without a comparison, since its default is fixed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int messageDefault = $default & 2;
        String messageText = message;
        if (messageDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(primary) ? 256 : 128;
        }
        int secondaryDefault = $default & 8;
        Function0 secondaryAction = secondary;
        if (secondaryDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(secondary) ? 2048 : 1024;
        }
        int tertiaryDefault = $default & 0x10;
        Function0 tertiaryAction = tertiary;
        if (tertiaryDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(tertiary) ? 16384 : 8192;
        }
        int contactDefault = $default & 0x20;
        if (contactDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(showContactButton) ? 131072 : 65536;
        }
        int buyDefault = $default & 0x40;
        if (buyDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(showBuyButton) ? 1048576 : 524288;
        }
        int updateDefault = $default & 0x80;
        if (updateDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(showUpdateButton) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(showDialog) ? 67108864 : 33554432;
        }
        // 0x2492493 against 38347922 (0x2492492) passes only when bit 0 is clear and the unchanged
        // bit of all nine parameter slots is set.
        if (($dirty & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the non-skip path: message becomes null, secondary and
            // tertiary fall back to remembered callbacks, and the three booleans become false.
            if (messageDefault != 0) {
                messageText = null;
            }
            Object empty = Composer.Companion.getEmpty();
            // showUpdateButton2 starts false and takes the caller's value only when that argument
            // was supplied.
            boolean showUpdateButton2 = false;
            if (secondaryDefault != 0) {
                $composer.startReplaceGroup(-55020008);
                Object slot = $composer.rememberedValue();
                if (slot == empty) {
                    slot = new NoOpCallback(1);
                    $composer.updateRememberedValue(slot);
                }
                secondaryAction = (Function0) slot;
                $composer.endReplaceGroup();
            }
            if (tertiaryDefault != 0) {
                $composer.startReplaceGroup(-55018824);
                Object slot = $composer.rememberedValue();
                if (slot == empty) {
                    slot = new NoOpCallback(2);
                    $composer.updateRememberedValue(slot);
                }
                tertiaryAction = (Function0) slot;
                $composer.endReplaceGroup();
            }
            if (contactDefault != 0) {
                showContactButton = false;
            }
            if (buyDefault != 0) {
                showBuyButton = false;
            }
            if (updateDefault == 0) {
                showUpdateButton2 = showUpdateButton;
            }
            Integer okLabel = android.R.string.ok;
            // dismissLabel is null when neither buy nor contact is shown, contact_us_title
            // whenever buy is shown (with or without contact), and cancel when only contact is
            // shown.
            Integer dismissLabel = !showBuyButton && !showContactButton ? null
                    : showBuyButton ? Integer.valueOf(R.string.contact_us_title) : Integer.valueOf(android.R.string.cancel);
            // Trace: contact true, buy false and update false give confirm buy and dismiss cancel.
            // Setting update to true changes confirm to update_msg_left_btn while dismiss stays
            // cancel. All three false give ok and no dismiss label.
            Integer primaryLabel = showContactButton ? Integer.valueOf(R.string.buy) : okLabel;
            Integer confirmLabel = showUpdateButton2 ? Integer.valueOf(R.string.update_msg_left_btn) : primaryLabel;
            // The masks and shifts move each forwarded argument's change bits into the slot that
            // argument takes in DialogBody's parameter list, so DialogBody can skip comparisons
            // for arguments already known.
            int shifted = $dirty << 12;
            ContactDialogs.INSTANCE.DialogBody(title, messageText, null, confirmLabel, dismissLabel, primary, secondaryAction, tertiaryAction, showDialog, $composer,
                    $dirty & 0x7e | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000 | $dirty << 3 & 0x70000000, 20);
            // Copies the resolved flag back so the update object captures it, just as it captures
            // the resolved message, callbacks and other booleans.
            showUpdateButton = showUpdateButton2;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // $default is passed on unchanged, so a restarted call resolves the same defaults
            // again.
            endRestartGroup.updateScope(new ConfirmationDialogUpdate(title, messageText, primary, secondaryAction, tertiaryAction, showContactButton, showBuyButton, showUpdateButton, showDialog, $changed, $default));
        }
    }
}
