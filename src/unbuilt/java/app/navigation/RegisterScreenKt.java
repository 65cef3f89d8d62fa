package app.navigation;

import android.text.TextUtils;
import android.util.Patterns;

public final class RegisterScreenKt {
    public static final void ActionPrompt(String title, String buttonLabel, Callback action, Callback dismiss, boolean showTopBar, BiCallback content, ComposerBase composer, int $changed) {
        // Each parameter owns a 3-bit field in $changed. Inside a field, 4 means "changed" and 2
        // means "same". 0x12493 keeps bit 0 plus the "same" bit of all six fields. The result
        // equals 74898 (0x12492) only when every argument is unchanged and bit 0, which forces a
        // recompose, is clear.
        ComposerState $composer = composer.startRestartGroup(-491942817);
        // Skip when none of the parameters changed and the composer allows it
        if ((($changed | ($composer.changedObject(title) ? 4 : 2) | ($composer.changedObject(buttonLabel) ? 32 : 16)
                | ($composer.changedRef(action) ? 256 : 128) | ($composer.changedRef(dismiss) ? 2048 : 1024)
                | ($composer.changedBoolean(showTopBar) ? 16384 : 8192) | ($composer.changedRef(content) ? 131072 : 65536)) & 0x12493) == 74898
                && $composer.canSkip()) {
            $composer.skipToGroupEnd();
        } else {
            ComposerBase.Companion.EmptySlot empty = ComposerBase.Companion.EMPTY;
            $composer.startReplaceGroup(-267056071);
            Object slot = $composer.nextSlot();
            if (slot == empty) {
                // This remembered dismiss callback is built once, on first composition, while the
                // slot still holds EMPTY. Later recompositions reuse the same instance.
                slot = new ClickHandler(4);
                $composer.updateValue(slot);
            }
            Callback onDismiss = (Callback) slot;
            $composer.endReplaceGroup(false);
            Dialogs.dialog(onDismiss, null,
                    ComposableLambdas.remember(-1037612234, new ConfirmActionLambda(title, buttonLabel, action, dismiss, showTopBar, content), $composer), $composer,
                    390, 2);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original arguments and $changed, not a dirty mask, so
            // a scoped recomposition can re-run this call with the same inputs.
            endRestartGroup.updateBlock = new ActionPromptUpdate(title, buttonLabel, action, dismiss, showTopBar, content, $changed);
        }
    }

    public static final void InfoMessageCard(String message, String fontSize, ComposerBase composer, int $changed) {
        ComposerState $composer = composer.startRestartGroup(554311547);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedObject(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedObject(fontSize) ? 32 : 16;
        }
        // The third flag group is always filled from a constant false. 0x93 checks bit 0 and the
        // "same" bits of the three groups, and 146 (0x92) means all three are unchanged.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.changedBoolean(false) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.canSkip()) {
            $composer.skipToGroupEnd();
        } else {
            // The outer replace group wraps the remembered callback and the dialog. It is closed
            // at the end of this branch, so both start/end pairs must stay balanced.
            $composer.startReplaceGroup(-993972687);
            $composer.startReplaceGroup(106484761);
            Object slot = $composer.nextSlot();
            if (slot == ComposerBase.Companion.EMPTY) {
                slot = new ValidationAction(0);
                $composer.updateValue(slot);
            }
            Callback onDismiss = (Callback) slot;
            $composer.endReplaceGroup(false);
            Dialogs.dialog(onDismiss, null, ComposableLambdas.remember(1262496480, new PasswordMatchLambda(message, fontSize), $composer), $composer, 390, 2);
            $composer.endReplaceGroup(false);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new InfoMessageCardUpdate(message, fontSize, $changed);
        }
    }

    public static final void TitleDivider(String description, String message, ComposerBase composer, int $changed) {
        ComposerState $composer = composer.startRestartGroup(389806335);
        // Only message is compared before skipping. description never feeds the skip test, and it
        // is only passed on to the restart block.
        if (((($changed & 0x30) == 0 ? ($composer.changedObject(message) ? 32 : 16) | $changed : $changed) & 0x11) == 16 && $composer.canSkip()) {
            $composer.skipToGroupEnd();
        } else {
            float elevation = 4;
            Surfaces.surface(null, CornerShapes.rounded(16), 0L, 0L, 0.0F, elevation,
                    ComposableLambdas.remember(-1537651494, new TitleDividerContent(message), $composer), $composer, 12779520, 93);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TitleDividerUpdate(description, message, $changed);
        }
    }

    public static final void RegisterForm(String loginLabel, String registerLabel, Callback onLogin, Callback registerAction, boolean onSubmit, BiCallback button, ComposerBase composer, int $changed) {
        ComposerState $composer = composer.startRestartGroup(1882873678);
        int $dirty = $changed | ($composer.changedObject(loginLabel) ? 4 : 2) | ($composer.changedObject(registerLabel) ? 32 : 16)
                | ($composer.changedRef(onLogin) ? 256 : 128) | ($composer.changedRef(registerAction) ? 2048 : 1024)
                | ($composer.changedBoolean(onSubmit) ? 16384 : 8192) | ($composer.changedRef(button) ? 131072 : 65536);
        // This is the same six-field skip test as in ActionPrompt, now run on $dirty, which later
        // steps reuse to see which callbacks changed.
        if ((0x12493 & $dirty) == 74898 && $composer.canSkip()) {
            $composer.skipToGroupEnd();
        } else {
            ComposerBase.Companion.EmptySlot empty = ComposerBase.Companion.EMPTY;
            $composer.startReplaceGroup(1092186617);
            Object usernameSlot = $composer.nextSlot();
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (usernameSlot == empty) {
                // loginLabel only seeds the state when it is first created. Once the slot is
                // filled, a new loginLabel passed on recomposition does not reset the field.
                usernameSlot = States.mutableStateOf(loginLabel, policy);
                $composer.updateValue(usernameSlot);
            }
            MutableValue username = (MutableValue) usernameSlot;
            Object emailSlot = GroupSlots.switchGroup($composer, false, 1092188156);
            if (emailSlot == empty) {
                // registerLabel seeds the email state only on first composition, in the same way
                // as the username.
                emailSlot = States.mutableStateOf(registerLabel, policy);
                $composer.updateValue(emailSlot);
            }
            MutableValue email = (MutableValue) emailSlot;
            Object usernameValidSlot = GroupSlots.switchGroup($composer, false, 1092190268);
            if (usernameValidSlot == empty) {
                // Both validity flags start false, so the submit button stays disabled until each
                // input has matched at least once.
                usernameValidSlot = States.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateValue(usernameValidSlot);
            }
            MutableValue isUsernameValid = (MutableValue) usernameValidSlot;
            Object emailValidSlot = GroupSlots.switchGroup($composer, false, 1092192124);
            if (emailValidSlot == empty) {
                emailValidSlot = States.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateValue(emailValidSlot);
            }
            MutableValue isEmailValid = (MutableValue) emailValidSlot;
            $composer.endReplaceGroup(false);
            androidx.compose.ui.RLBMSWX.UNZSMEU modifierCompanion = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            androidx.compose.ui.RLBMSWX fullWidth = androidx.compose.foundation.layout.RLBMSWX.TJWPTXK(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierCompanion,
                    1.0F), 3);
            float f = 20;
            androidx.compose.ui.RLBMSWX paddedModifier = androidx.compose.foundation.layout.EGHVABX.CWLMMYW(fullWidth, f, f, f,
                    f);

            // Column holding the whole form
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.Companion.CENTER_HORIZONTALLY, $composer, 0);
            int columnKeyHash = $composer.compositeKeyHash;
            LocalValues columnLocals = $composer.currentLocals();
            androidx.compose.ui.RLBMSWX columnModifier = androidx.compose.ui.EGHVABX.EGHVABX($composer, paddedModifier);
            LayoutNodes.Factory factory = LayoutNodeOps.Companion.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            LayoutNodeOps.Companion.MeasurePolicySetter setMeasurePolicy = LayoutNodeOps.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            LayoutNodeOps.Companion.LocalsSetter setLocals = LayoutNodeOps.Companion.SET_LOCALS;
            NodeUpdater.set($composer, setLocals, columnLocals);
            LayoutNodeOps.Companion.KeyHashSetter setKeyHash = LayoutNodeOps.Companion.SET_KEY_HASH;
            // The key hash is written when the node is new, or when the value stored in the slot
            // differs. This avoids rewriting it on every recomposition. The same guard repeats for
            // the box and both rows below.
            if ($composer.inserting || !ValueChecks.isSameInt($composer.nextSlot(), columnKeyHash)) {
                KeyHashUpdates.update(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            LayoutNodeOps.Companion.ModifierSetter setModifier = LayoutNodeOps.Companion.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, columnModifier);
            TextViews.text(StringLookup.string($composer, Strings.register_title), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((TypeScale) $composer.consume(ThemeLocals.TYPOGRAPHY)).titleStyle, $composer, 0, 0, 65534);
            float f1 = 10;
            Spacers.spacer($composer, androidx.compose.foundation.layout.RLBMSWX.AZEVNND(modifierCompanion, f1));
            $composer.startReplaceGroup(-259782080);
            Object patternSlot = $composer.nextSlot();
            if (patternSlot == empty) {
                // The pattern object is remembered so its identity stays stable. That keeps the
                // patternChanged check below false after the first composition.
                patternSlot = new UsernamePattern("[a-zA-Z0-9]{1,16}");
                $composer.updateValue(patternSlot);
            }
            UsernamePattern pattern = (UsernamePattern) patternSlot;
            $composer.endReplaceGroup(false);
            // The pattern allows 1 to 16 letters or digits, but the extra length test means only
            // exactly 16 characters set the flag. For example, "abc" matches the pattern yet
            // leaves validity unchanged.
            if (pattern.matches((CharSequence) username.getValue()) && ((String) username.getValue()).length() == 16) {
                isUsernameValid.setValue(Boolean.TRUE);
            }
            String usernameTxt = (String) username.getValue();
            androidx.compose.ui.RLBMSWX usernameModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierCompanion, 1.0F);
            TextFieldStyle usernameStyle = new TextFieldStyle(7, 121);
            MaskTransformation mask = new MaskTransformation();
            $composer.startReplaceGroup(-259765744);
            boolean patternChanged = $composer.changedRef(pattern);
            Object usernameHandlerSlot = $composer.nextSlot();
            // The username handler is rebuilt whenever the remembered pattern reference changes,
            // so it never keeps a stale pattern.
            if (patternChanged || usernameHandlerSlot == empty) {
                usernameHandlerSlot = new InputValidationHandler(pattern, username, isUsernameValid);
                $composer.updateValue(usernameHandlerSlot);
            }
            ValueCallback onUsernameChange = (ValueCallback) usernameHandlerSlot;
            $composer.endReplaceGroup(false);
            ComposableContent usernameLabel = RegisterScreenLambdas.FIELD_LABEL;
            // $dirty >> 3 & 0x1c00 moves the onSubmit flag field from 0xe000 down into the slot
            // this call expects. The callee then sees whether that boolean changed.
            TextFields.outlined(usernameTxt, onUsernameChange, usernameModifier, onSubmit, null, usernameLabel, mask, usernameStyle, null, true, 0, 0, null, null,
                    $composer, $dirty >> 3 & 0x1c00 | 0x180180, 8208304);
            Spacers.spacer($composer, androidx.compose.foundation.layout.RLBMSWX.AZEVNND(modifierCompanion, f1));
            // TextUtils.isEmpty covers both null and "", so the email matcher only runs on
            // non-empty text.
            if (!TextUtils.isEmpty((CharSequence) email.getValue())
                    && Patterns.EMAIL_ADDRESS.matcher((CharSequence) email.getValue()).matches()) {
                isEmailValid.setValue(Boolean.TRUE);
            }
            androidx.compose.ui.RLBMSWX emailModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierCompanion, 1.0F);
            TextFieldStyle emailStyle = new TextFieldStyle(6, 121);
            String emailTxt = (String) email.getValue();
            $composer.startReplaceGroup(-259727440);
            Object emailHandlerSlot = $composer.nextSlot();
            // This handler does not depend on any parameter, so it is created only once, when the
            // slot is EMPTY.
            if (emailHandlerSlot == empty) {
                emailHandlerSlot = new EmailChangeHandler(2, email, isEmailValid);
                $composer.updateValue(emailHandlerSlot);
            }
            ValueCallback onEmailChange = (ValueCallback) emailHandlerSlot;
            $composer.endReplaceGroup(false);
            ComposableContent emailLabel = RegisterScreenLambdas.EMAIL_LABEL;
            TextFields.outlined(emailTxt, onEmailChange, emailModifier, false, null, emailLabel, null, emailStyle, null, true, 0, 0, null,
                    null, $composer, 1573296, 8224696);
            Spacers.spacer($composer, androidx.compose.foundation.layout.RLBMSWX.AZEVNND(modifierCompanion, f));

            // Box containing the two button rows
            androidx.compose.ui.RLBMSWX boxModifier = androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifierCompanion, 1.0F);
            // The box has TOP_START alignment without propagating minimum constraints. Each row
            // positions itself through its own boxScope alignment.
            BoxPolicy boxPolicy = BoxLayout.policyFor(Alignments.Companion.TOP_START, false);
            int boxKeyHash = $composer.compositeKeyHash;
            LocalValues boxLocals = $composer.currentLocals();
            androidx.compose.ui.RLBMSWX boxMaterialized = androidx.compose.ui.EGHVABX.EGHVABX($composer, boxModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set($composer, setLocals, boxLocals);
            if ($composer.inserting || !ValueChecks.isSameInt($composer.nextSlot(), boxKeyHash)) {
                KeyHashUpdates.update(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.UNZSMEU boxScope = androidx.compose.foundation.layout.UNZSMEU.UNZSMEU_4;

            // Start-aligned row
            androidx.compose.ui.RLBMSWX startRowModifier = boxScope.UNZSMEU(modifierCompanion, Alignments.Companion.CENTER_START);
            Arrangements.Horizontal start = Arrangements.START;
            AxisAlignment.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            RowPolicy startRowPolicy = RowLayout.measurePolicy(start, centerVertically, $composer, 6);
            int startRowKeyHash = $composer.compositeKeyHash;
            LocalValues startRowLocals = $composer.currentLocals();
            androidx.compose.ui.RLBMSWX startRowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX($composer, startRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, startRowPolicy);
            NodeUpdater.set($composer, setLocals, startRowLocals);
            if ($composer.inserting || !ValueChecks.isSameInt($composer.nextSlot(), startRowKeyHash)) {
                KeyHashUpdates.update(startRowKeyHash, $composer, startRowKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, startRowMaterialized);
            $composer.startReplaceGroup(2031941027);
            // (0x1c00 & $dirty) == 2048 is true when the registerAction field is marked "changed".
            // The start button callback is then rebuilt around the new registerAction.
            boolean registerActionChanged = ($dirty & 0x1c00) == 2048;
            Object loginSlot = $composer.nextSlot();
            if (registerActionChanged || loginSlot == empty) {
                loginSlot = new LoginAction(registerAction, 0);
                $composer.updateValue(loginSlot);
            }
            Callback onStartClick = (Callback) loginSlot;
            $composer.endReplaceGroup(false);
            Buttons.textButton(onStartClick, null, false, null, null, null, null, RegisterScreenLambdas.START_BUTTON_CONTENT, $composer, 805306368, 510);
            // true closes the start row's node group. It must come before the end row opens, so
            // the end row becomes a sibling inside the box.
            $composer.endReplaceGroup(true);

            // End-aligned row
            androidx.compose.ui.RLBMSWX endRowModifier = boxScope.UNZSMEU(modifierCompanion, Alignments.Companion.CENTER_END);
            RowPolicy endRowPolicy = RowLayout.measurePolicy(Arrangements.END, centerVertically, $composer, 6);
            int endRowKeyHash = $composer.compositeKeyHash;
            LocalValues endRowLocals = $composer.currentLocals();
            androidx.compose.ui.RLBMSWX endRowMaterialized = androidx.compose.ui.EGHVABX.EGHVABX($composer, endRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, endRowPolicy);
            NodeUpdater.set($composer, setLocals, endRowLocals);
            if ($composer.inserting || !ValueChecks.isSameInt($composer.nextSlot(), endRowKeyHash)) {
                KeyHashUpdates.update(endRowKeyHash, $composer, endRowKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, endRowMaterialized);
            $composer.startReplaceGroup(2031950985);
            // The end button's callback wraps onLogin and is rebuilt when that parameter's field
            // (0x380) reads "changed" (256).
            boolean onLoginChanged = ($dirty & 0x380) == 256;
            Object registerSlot = $composer.nextSlot();
            if (onLoginChanged || registerSlot == empty) {
                registerSlot = new RegisterAction(onLogin, 1);
                $composer.updateValue(registerSlot);
            }
            Callback onEndClick = (Callback) registerSlot;
            $composer.endReplaceGroup(false);
            Buttons.textButton(onEndClick, null, false, null, null, null, null, RegisterScreenLambdas.END_BUTTON_CONTENT, $composer, 805306368, 510);
            Spacers.spacer($composer, androidx.compose.foundation.layout.RLBMSWX.CYRGAJZ(modifierCompanion, f1));
            $composer.startReplaceGroup(2031958154);
            // The submit callback captures button together with the username and email states, and
            // is rebuilt only when button changes.
            boolean buttonChanged = (0x70000 & $dirty) == 131072;
            Object submitSlot = $composer.nextSlot();
            if (buttonChanged || submitSlot == empty) {
                submitSlot = new SubmitAction(button, username, email);
                $composer.updateValue(submitSlot);
            }
            Callback onSubmitClick = (Callback) submitSlot;
            $composer.endReplaceGroup(false);
            // Submitting is only enabled once both inputs passed validation
            Buttons.button(onSubmitClick, null, (Boolean) isUsernameValid.getValue() && (Boolean) isEmailValid.getValue(), null, null, null,
                    null, null, null, RegisterScreenLambdas.SUBMIT_BUTTON_CONTENT, $composer, 805306368, 506);
            // These three node groups close in order: the end row, then the box, then the column.
            // Reordering or dropping one unbalances the composer's groups.
            $composer.endReplaceGroup(true);
            $composer.endReplaceGroup(true);
            $composer.endReplaceGroup(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RegisterFormUpdate(loginLabel, registerLabel, onLogin, registerAction, onSubmit, button, $changed);
        }
    }

    public static final void ConfirmationDialog(String title, String message, Callback<UnitValue> primary, Callback<UnitValue> secondary,
            Callback<UnitValue> tertiary, boolean showContactButton, boolean showBuyButton, boolean showUpdateButton, MutableValue<Boolean> showDialog, ComposerBase composer, int $changed,
            int $default) {
        ComposerState $composer = composer.startRestartGroup(92344403);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedObject(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each bit of $default marks an argument that was omitted: 2 for message, 8 for secondary,
        // 0x10 for tertiary, and 0x20, 0x40 and 0x80 for the three booleans.
        int messageDefault = $default & 2;
        String messageText = message;
        if (messageDefault != 0) {
            // An omitted argument gets both bits of its field set (0x30 here), which marks it as
            // static. It then never counts as changed.
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedObject(message) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedRef(primary) ? 256 : 128;
        }
        int secondaryDefault = $default & 8;
        Callback secondaryAction = secondary;
        if (secondaryDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedRef(secondary) ? 2048 : 1024;
        }
        int tertiaryDefault = $default & 0x10;
        Callback tertiaryAction = tertiary;
        if (tertiaryDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedRef(tertiary) ? 16384 : 8192;
        }
        int contactDefault = $default & 0x20;
        if (contactDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedBoolean(showContactButton) ? 131072 : 65536;
        }
        int buyDefault = $default & 0x40;
        if (buyDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedBoolean(showBuyButton) ? 1048576 : 524288;
        }
        int updateDefault = $default & 0x80;
        if (updateDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedBoolean(showUpdateButton) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedObject(showDialog) ? 67108864 : 33554432;
        }
        // 0x2492493 picks bit 0 and the "same" bit of all eight fields. 38347922 (0x2492492) means
        // nothing changed, so the body can be skipped.
        if (($dirty & 0x2492493) == 38347922 && $composer.canSkip()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, so a skipped call never evaluates
            // them.
            if (messageDefault != 0) {
                messageText = null;
            }
            ComposerBase.Companion.EmptySlot empty = ComposerBase.Companion.EMPTY;
            boolean showUpdateButton2 = false;
            if (secondaryDefault != 0) {
                $composer.startReplaceGroup(-55020008);
                Object slot = $composer.nextSlot();
                if (slot == empty) {
                    // The default secondary and tertiary callbacks are remembered, so their
                    // identity stays stable across recompositions.
                    slot = new DismissNoOp(1);
                    $composer.updateValue(slot);
                }
                secondaryAction = (Callback) slot;
                $composer.endReplaceGroup(false);
            }
            if (tertiaryDefault != 0) {
                $composer.startReplaceGroup(-55018824);
                Object slot = $composer.nextSlot();
                if (slot == empty) {
                    slot = new CancelNoOp(2);
                    $composer.updateValue(slot);
                }
                tertiaryAction = (Callback) slot;
                $composer.endReplaceGroup(false);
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
            // With neither buy nor contact shown, there is no dismiss label. Buy takes priority
            // and selects the contact title. Contact alone selects the platform cancel text.
            Integer dismissLabel = !showBuyButton && !showContactButton ? null
                    : showBuyButton ? Integer.valueOf(Strings.contact_us_title) : Integer.valueOf(android.R.string.cancel);
            Integer primaryLabel = showContactButton ? Integer.valueOf(Strings.buy) : okLabel;
            // Priority of the confirm label: update first, then contact (buy text), then the
            // platform OK text.
            Integer confirmLabel = showUpdateButton2 ? Integer.valueOf(Strings.update_msg_left_btn) : primaryLabel;
            // $dirty << 12 moves flag fields up to the callee's parameter slots. For example,
            // primary's 0x380 becomes 0x380000, and the three callbacks and showDialog fill the
            // following masks. $dirty << 3 & 0x70000000 maps the showDialog field separately.
            int shifted = $dirty << 12;
            ConfirmationContent.show(title, messageText, null, confirmLabel, dismissLabel, primary, secondaryAction, tertiaryAction, showDialog, $composer,
                    $dirty & 0x7e | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000 | $dirty << 3 & 0x70000000, 20);
            // The resolved value is written back so the restart block records the value that was
            // actually used.
            showUpdateButton = showUpdateButton2;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ConfirmationDialogUpdate(title, messageText, primary, secondaryAction, tertiaryAction, showContactButton, showBuyButton, showUpdateButton, showDialog, $changed, $default);
        }
    }
}
