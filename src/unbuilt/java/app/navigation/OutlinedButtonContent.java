package app.navigation;

import androidx.compose.foundation.layout.FillElement;

/**
 * Row content of an outlined button: a box holding the optional thumbnail, the check overlay when
 * checked, and a row of three swatches from colors.
 */
public final class OutlinedButtonContent implements Function3 {
    public final Icon icon;
    public final boolean checked;
    public final ButtonColors colors;

    public OutlinedButtonContent(Icon icon, boolean checked, ButtonColors colors) {
        this.icon = icon;
        this.checked = checked;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Bits 0 and 4 of the changed mask; the value 16 means the scope argument is unchanged, so
        // the body may be skipped.
        int i = changed & 17;
        // Nothing changed and recomposition may be skipped
        if (i == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            FillElement element = androidx.compose.foundation.layout.RLBMSWX.EGHVABX;
            Alignment alignment = Alignments.Companion.DEFAULT;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.EGHVABX.EGHVABX(composer, element);
            ComposeUiNode.COMPANION.getClass();
            LayoutNode.Factory factory = ComposeUiNode.Companion.CONSTRUCTOR;
            // A composable emitting a layout node needs an applier; without one the composition is
            // invalid and the call does not return.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            // Emit the layout node of the box
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
            ComposeUiNode.Companion.KeyHashSetter keyHashSetter = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, avoiding a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            Updater.set(composer, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            androidx.compose.foundation.layout.UNZSMEU boxScope = androidx.compose.foundation.layout.UNZSMEU.UNZSMEU_4;
            // Each conditional part sits in its own replace group with a fixed key, so toggling
            // icon or checked does not shift the slots of later content.
            composer.startReplaceGroup(-1225058257);
            if (this.icon != null) {
                ThumbnailImage.show(boxScope.UNZSMEU(androidx.compose.foundation.layout.RLBMSWX.EGHVABX(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(modifier, 0.5f), 1.0f), alignment), RoundedShapes.rounded(4), PainterResources.painterResource(this.icon.drawableId, composer, 0), null, ContentScales.THUMBNAIL, composer, 196608, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1225043786);
            if (this.checked) {
                // The check mark vector is built once and then cached
                ImageVector checkIcon = IconCache.roundedCheck;
                // The shared cache starts null; building twice only costs work, as both builds
                // yield the same path.
                if (checkIcon == null) {
                    // The viewport and size are 24 by 24, so path coordinates lie in 0 to 24.
                    ImageVector.Builder builder = new ImageVector.Builder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColor fill = new SolidColor(Icon.FILL_COLOR);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(9.0f, 16.17f);
                    path.lineTo(5.53f, 12.7f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineToRelative(4.18f, 4.18f);
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.lineTo(20.29f, 7.71f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.lineTo(9.0f, 16.17f);
                    path.close();
                    ImageVector.Builder.addPath(builder, path.nodes, fill);
                    checkIcon = builder.build();
                    IconCache.roundedCheck = checkIcon;
                }
                // The check fills the box over an overlay color, labelled "checked" for
                // accessibility.
                VectorIcon.render(checkIcon, "checked", androidx.compose.foundation.UNZSMEU.UNZSMEU(element, Icon.OVERLAY_COLOR, BasicShapes.DEFAULT), 0L, composer, 432, 8);
            }
            composer.endReplaceGroup();
            // Swatches come from color state lists 2, 4 and 1, in that order, each taken by its
            // default color.
            long secondSwatchColor = Colors.fromArgb(this.colors.colorStateList(4).getDefaultColor());
            SettingsScreenKt.ColorSwatchRow(element, Colors.fromArgb(this.colors.colorStateList(2).getDefaultColor()), secondSwatchColor, Colors.fromArgb(this.colors.colorStateList(1).getDefaultColor()), composer, 6);
            // Closes the node started above; every branch in between must leave the groups
            // balanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
