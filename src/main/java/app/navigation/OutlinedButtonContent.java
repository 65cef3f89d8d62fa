/*
 * Supplies the inner content of an outlined button as a composable lambda that Compose invokes
 * with a row scope, the composer and change flags. It emits one Box node filling the button and
 * draws up to three layers in order: an optional thumbnail on the left half, an optional full-size
 * check overlay when checked, and a row of three colour swatches taken from the button colours.
 * The node is created on first composition and reused afterwards, and its measure policy, locals,
 * key hash and modifier are written through the updater before any children are composed.
 */
package app.navigation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonContent implements Function3 {
    /**
     * When null, no thumbnail is drawn; the conditional group below is simply left empty.
     */
    public final Icon icon;
    public final boolean checked;
    /**
     * Dereferenced on every composition that is not skipped, so it must not be null.
     */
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
        int i = changed & 17;
        // Nothing changed and recomposition may be skipped
        if (i == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier element = SizeKt.fillMaxSize(modifier, 1.0f);
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, element);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports an error and does not return, so the throw only satisfies the
            // compiler's flow rules.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the layout node of the box
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the
            // existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insertion or when the remembered hash differs, so
            // unchanged recompositions skip the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                UpdaterBridge.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each optional child sits in its own keyed replace group, so toggling icon or checked
            // does not misalign the slot table for later siblings.
            composer.startReplaceGroup(-1225058257);
            if (this.icon != null) {
                // The image takes half the width and the full height, stays at the top start, has
                // corners rounded by 4 and is cropped to fill.
                ThumbnailImage.show(boxScope.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 0.5f), 1.0f), alignment), RoundedCornerShapeKt.RoundedCornerShape(4), PainterResources_androidKt.painterResource(this.icon.drawableId, composer, 0), null, ContentScale.Companion.getCrop(), composer, 196608, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1225043786);
            if (this.checked) {
                ImageVector checkIcon = CheckKt.getCheck(Icons.Rounded.INSTANCE);
                // The background uses the full-size element modifier, so the overlay colour covers
                // the whole box behind the check.
                IconBridge.Icon(checkIcon, "checked", BackgroundBridge.background(element, Icon.OVERLAY_COLOR, RectangleShapeKt.getRectangleShape()), 0L, composer, 432, 8);
            }
            composer.endReplaceGroup();
            long secondSwatchColor = ColorKt.Color(this.colors.colorStateList(4).getDefaultColor());
            // Colour state lists 2, 4 and 1 are read in that argument order and their default
            // colours converted into Compose colours.
            SettingsScreenKt.ColorSwatchRow(element, ColorKt.Color(this.colors.colorStateList(2).getDefaultColor()), secondSwatchColor, ColorKt.Color(this.colors.colorStateList(1).getDefaultColor()), composer, 6);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
