package codes.side.andcolorpicker.converter;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import codes.side.andcolorpicker.model.IntegerHSLColor;

/**
 * Stand-in for the colour picker library's converter registry (codes.side:andcolorpicker is not served): the HSL
 * converter composes an ARGB int from hue, saturation, lightness and alpha, and back.
 */
public final class ColorConverterHub {
    private static final Converter HSL = new Converter();

    private ColorConverterHub() {
    }

    public static Converter getConverterByKey(String key) {
        if (!IntegerHSLColor.KEY.equals(key)) {
            throw new IllegalArgumentException("No converter for " + key);
        }
        return HSL;
    }

    public static final class Converter {
        public int convertToColorInt(IntegerHSLColor color) {
            int rgb = ColorUtils.HSLToColor(new float[]{color.hue, color.saturation / 100f, color.lightness / 100f});
            return ColorUtils.setAlphaComponent(rgb, Math.round(color.alpha * 255 / 100f));
        }

        public void setFromColorInt(IntegerHSLColor color, int value) {
            float[] hsl = new float[3];
            ColorUtils.colorToHSL(value, hsl);
            color.hue = Math.round(hsl[0]);
            color.saturation = Math.round(hsl[1] * 100);
            color.lightness = Math.round(hsl[2] * 100);
            color.alpha = Math.round(Color.alpha(value) * 100 / 255f);
        }
    }
}
