/*
 * Background factory that produces Material shape drawables: one filled from fillColor, and one
 * from colorStateList through the MaterialDrawableFactory. Its color resolver uses
 * defaultColorStateList for index 0 and defers to the base class otherwise.
 */
package app.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class MaterialBackgroundFactory extends BackgroundFactoryBase {
    public MaterialBackgroundFactory(MaterialDrawableFactory iDrawableFactory, TypedArray typedArray, Context context) {
        super(iDrawableFactory, typedArray, context);
    }

    @Override
    public MaterialShapeDrawable createMaterialShapeDrawable(Context context) {
        Checks.checkParameterNotNull(context, "context");
        DrawableFactory factory = getDrawableFactory();
        // Wraps the single fill color in a ColorStateList that yields it in every state.
        ColorStateList fillColorStateList = ColorStateList.valueOf(this.fillColor);
        Checks.checkExpressionNotNull(fillColorStateList, "valueOf(...)");
        return factory.createShapeDrawable(context, fillColorStateList);
    }

    @Override
    public MaterialShapeDrawable createBackgroundDrawable() {
        DrawableFactory factory = getDrawableFactory();
        ColorStateList colorStateList = this.colorStateList;
        // Requires the factory to be a MaterialDrawableFactory; any other type throws
        // ClassCastException.
        MaterialDrawableFactory materialFactory = (MaterialDrawableFactory) factory;
        Checks.checkParameterNotNull(colorStateList, "bgColorStateList");
        return materialFactory.createBackground(colorStateList, false, null);
    }

    @Override
    public int resolveColorForState(int[] state, int index) {
        Checks.checkParameterNotNull(state, "state");
        // For index 0, a state that defaultColorStateList does not match resolves to 0, which is
        // fully transparent.
        return index == 0 ? defaultColorStateList.getColorForState(state, 0) : super.resolveColorForState(state, index);
    }
}
