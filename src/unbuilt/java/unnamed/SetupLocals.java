/*
 * Holds one composition local, created when the class initializes, with a fixed key, false, and
 * OutlinedButtonContent's singleton passed to its holder.
 */
package unnamed;

import common.CompositionLocalHolder;

public final class SetupLocals {
    public static final CompositionLocalHolder lifecycleOwnerLocal;

    static {
        OutlinedButtonContent outlinedButtonContent = OutlinedButtonContent.INSTANCE;
        lifecycleOwnerLocal = new CompositionLocalHolder(-1416646755, false, outlinedButtonContent);
    }
}
