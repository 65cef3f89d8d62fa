package codes.side.andcolorpicker.model;

/**
 * Stand-in for the colour picker library's HSL colour (codes.side:andcolorpicker is not served): hue 0-360,
 * saturation, lightness and alpha 0-100; colorKey names the converter that turns it into an ARGB int.
 */
public final class IntegerHSLColor {
    public static final String KEY = "hsl";
    public int hue;
    public int saturation = 100;
    public int lightness = 50;
    public int alpha = 100;

    public String getColorKey() {
        return KEY;
    }

    public IntegerHSLColor copy() {
        IntegerHSLColor c = new IntegerHSLColor();
        c.hue = hue;
        c.saturation = saturation;
        c.lightness = lightness;
        c.alpha = alpha;
        return c;
    }
}
