/*
 * Interface for loading a font result from a family, weight, an iterable, style, synthesis and a
 * flag. Defaults holds one lazily created value from Fallbacks.typefaceLoader.
 */
package app.navigation;

public interface FontLoader {
    public static final Defaults DEFAULT = Defaults.INSTANCE;

    FontLoadResult load(FontFamily fontFamily, FontWeight fontWeight, Iterable iterable, FontStyle fontStyle, FontSynthesis fontSynthesis, boolean z);

    public static final class Defaults {
        public static final Defaults INSTANCE;
        public static final Object lazyValue;

        static {
            Defaults defaults = new Defaults();
            INSTANCE = defaults;
            // PUBLICATION mode lets several threads run the initializer at once, but only the
            // first result is kept.
            lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Fallbacks.typefaceLoader);
        }
    }
}
