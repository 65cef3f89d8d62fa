/*
 * Holds shared layout constants: plain float sizes, a default shape, an easing curve, a line
 * limit, and three long values.
 */
package app.navigation;

public final class LayoutDimens {
    public static final float ICON_SIZE = 112;
    public static final float BAR_HEIGHT = 280;
    public static final float ITEM_PADDING = 48;
    public static final float STROKE_WIDTH = 3;
    public static final float SPACING_MINI = 4;
    public static final ShapeSpec.Entry DEFAULT_SHAPE = ShapePresets.Companion.standard;
    public static final int MAX_LINES = 5;
    public static final float SPACING_SMALL = 12;
    public static final float SPACING_TINY = 8;
    /**
     * This value and ANIMATION_DURATION come from TextUnitKt.getSp, so despite their names they
     * hold packed sp text units, not durations.
     */
    public static final long ANIMATION_DELAY = TextUnitKt.getSp(14);
    public static final EasingCurve DEFAULT_EASING = EasingCurve.DEFAULT;
    public static final long ANIMATION_DURATION = TextUnitKt.getSp(20);
    /**
     * Built with TextUnitKt.pack from the two literals shown, so it is a packed long, not a plain
     * size.
     */
    public static final long DEFAULT_SIZE = TextUnitKt.pack(4294967296L, 0.1F);
}
