/*
 * Draws an image source as a single layout node whose modifier chain paints it, clips it to bounds
 * and attaches semantics built from the string. PaysheetSurface follows the composer's
 * restartable-group protocol. It packs per-argument change flags into one int, skips all work when
 * nothing changed, and fills in defaults for arguments flagged in i2. Finally it registers a
 * RestartImage so the call can rerun. PaysheetSurfaceDefault supplies the standard alignment and
 * scaling and the float 1.0, and remembers the source from an asset.
 */
package app.navigation;

public final class PaysheetSurfaceKt {
    public static final void PaysheetSurface(ImageSource imageSource, String str, androidx.compose.ui.Modifier modifier, ImageAlignment alignment, ImageScaling.Presets.Standard scaling, float f, ImageTint tint, Composer composer, int i, int i2) {
        androidx.compose.ui.Modifier modifier2;
        ImageAlignment alignment2;
        ImageScaling scaling2;
        ImageTint tint2;
        int i4;
        int i6;
        int i10;
        int i11;
        int i12;
        int i13;
        int i14;
        ComposerImpl composerImpl = composer.startRestartGroup(1142754848);
        // Each argument owns a three-bit slot in i4. The two lower bits read "unchanged" or
        // "changed": source 2/4, string 16/32, modifier 128/256, alignment 1024/2048, scaling
        // 8192/16384, float 65536/131072, tint 524288/1048576. A slot the caller already filled in
        // i is kept as given, and its comparison is skipped.
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(imageSource)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i4 |= i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            if (composerImpl.changed(str)) {
                i4 |= 32;
            } else {
                i4 |= 16;
            }
        }
        // A bit in i2, from 4 for the modifier up to 64 for the tint, marks an argument left at
        // its default. Its slot then gets both lower bits, for example 384 for the modifier, which
        // the skip test counts as unchanged.
        if ((i2 & 4) != 0) {
            i4 |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i & 384) == 0) {
                if (composerImpl.changed(modifier2)) {
                    i10 = 256;
                } else {
                    i10 = 128;
                }
                i4 |= i10;
            }
        }
        if ((i2 & 8) != 0) {
            i4 |= 3072;
            alignment2 = alignment;
        } else {
            alignment2 = alignment;
            if ((i & 3072) == 0) {
                if (composerImpl.changed(alignment2)) {
                    i11 = 2048;
                } else {
                    i11 = 1024;
                }
                i4 |= i11;
            }
        }
        if ((i2 & 16) != 0) {
            i4 |= 24576;
            scaling2 = scaling;
        } else {
            scaling2 = scaling;
            if ((i & 24576) == 0) {
                if (composerImpl.changed(scaling)) {
                    i12 = 16384;
                } else {
                    i12 = 8192;
                }
                i4 |= i12;
            }
        }
        if ((i2 & 32) != 0) {
            i4 |= 196608;
        } else {
            if ((i & 196608) == 0) {
                if (composerImpl.changedFloat(f)) {
                    i13 = 131072;
                } else {
                    i13 = 65536;
                }
                i4 |= i13;
            }
        }
        if ((i2 & 64) != 0) {
            i4 |= 1572864;
            tint2 = tint;
        } else {
            tint2 = tint;
            if ((i & 1572864) == 0) {
                if (composerImpl.changed(tint2)) {
                    i14 = 1048576;
                } else {
                    i14 = 524288;
                }
                i4 |= i14;
            }
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((599187 & i4) == 599186 && composerImpl.isSkipping()) {
            // The mask 599187 tests bit 0 and the "unchanged" bit of all seven slots. Matching
            // 599186 needs every argument unchanged or defaulted, with bit 0 clear. One changed
            // argument (4, 32, and so on) sends control to the else branch.
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test, so the skip path never needs
            // them. modifier3, the empty modifier, is also the base for the semantics modifier.
            androidx.compose.ui.Modifier modifier3 = androidx.compose.ui.Modifier.Companion.$$INSTANCE;
            if ((i2 & 4) != 0) {
                modifier2 = modifier3;
            }
            if ((i2 & 8) != 0) {
                alignment2 = AlignmentPresets.Values.DEFAULT;
            }
            if ((i2 & 16) != 0) {
                scaling2 = ImageScaling.Presets.STANDARD;
            }
            if ((i2 & 32) != 0) {
                f = 1.0f;
            }
            if ((i2 & 64) != 0) {
                tint2 = null;
            }
            composerImpl.startReplaceGroup(1040258775);
            // (i4 & 112) == 32 means the string slot reads exactly "changed". Only then, or when
            // nothing is remembered yet, is a new StringLambda built and stored. With
            // PaysheetSurfaceDefault the slot holds 48, so the first lambda is reused.
            if ((i4 & 112) == 32) {
                i6 = 1;
            } else {
                i6 = 0;
            }
            Object remembered = composerImpl.rememberedValue();
            if (i6 != 0 || remembered == Composer.Companion.EMPTY) {
                remembered = new StringLambda(4, str);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier semanticsModifier = SemanticsModifiers.semantics(modifier3, false, (UnaryFunction) remembered);
            composerImpl.end(false);
            // The chain runs in this order: the caller's modifier, then semantics, then clipping,
            // with painting last.
            androidx.compose.ui.Modifier paintedModifier = androidx.compose.ui.draw.PainterModifierKt.paint(ClipModifiers.clipToBounds(modifier2.then(semanticsModifier)), imageSource, alignment2, scaling2, f, tint2, 2);
            LayoutPolicies policy = LayoutPolicies.EMPTY;
            int i15 = composerImpl.compoundKeyHash;
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paintedModifier);
            LocalValues localValues = composerImpl.currentLocals();
            UiNode.COMPANION.getClass();
            NodeBuilder.Factory factory = UiNode.Setters.CONSTRUCTOR;
            // On first composition a node is created from the factory, otherwise the existing node
            // is reused. The setters below update it in both cases.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNode.Setters.SET_POLICY, policy);
            NodeUpdater.set(composerImpl, UiNode.Setters.SET_LOCALS, localValues);
            NodeUpdater.set(composerImpl, UiNode.Setters.SET_MODIFIER, materializedModifier);
            UiNode.Setters.KeyHashSetter keyHashSetter = UiNode.Setters.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs
            // from compoundKeyHash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), i15)) {
                CompositeKeys.update(i15, composerImpl, i15, keyHashSetter);
            }
            composerImpl.end(true);
        }
        // When a scope is returned, RestartImage keeps the resolved arguments together with the
        // original i and i2, so a rerun sees the same flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new RestartImage(imageSource, str, modifier2, alignment2, scaling2, f, tint2, i, i2);
        }
    }

    public static final void PaysheetSurfaceDefault(ImageAsset asset, androidx.compose.ui.Modifier modifier, ImageTint tint, Composer composer) {
        ImageAlignment alignment = AlignmentPresets.Values.DEFAULT;
        ImageScaling.Presets.Standard scaling = ImageScaling.Presets.STANDARD;
        // 1572920 is 1572864 + 48 + 8: both lower bits of the tint and string slots are set, plus
        // the value 8. The tint and string therefore skip their comparisons, while the source is
        // still checked. An i2 of 0 means no default is substituted.
        PaysheetSurface(ImageSources.remember(asset, composer), "", modifier, alignment, scaling, 1.0f, tint, composer, 1572920, 0);
    }
}
