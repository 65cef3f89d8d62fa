/*
 * Stateless singleton that answers DensityScope queries with constants fixed at class load:
 * left-to-right layout direction, a DensityImpl built with 1.0 for both arguments, and an
 * unspecified size. All callers share these same static values.
 */
package app.navigation;

public final class DefaultDensity implements DensityScope {
    public static final DefaultDensity INSTANCE;
    public static final LayoutDirection layoutDirection;
    public static final DensityImpl density;

    static {
        DefaultDensity defaultDensity = new DefaultDensity();
        INSTANCE = defaultDensity;
        layoutDirection = LayoutDirection.Ltr;
        density = new DensityImpl(1.0f, 1.0f);
    }

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    // Packed size whose width and height both hold the bits of Float.NaN
    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }
}
