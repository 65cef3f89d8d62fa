/*
 * Function object that casts its argument to WCRGGQX, checks it with Intrinsics.SBFVMMS, and hands
 * the value from provider.UNZSMEU() to its USPYBUR method; it always returns null.
 */
package app.navigation;

import java.util.List;

public final class ModuleProviderFunction implements PGCRGRE {
    public final ci0 provider;
    public final List list;
    public final LVSWVQG module;

    public ModuleProviderFunction(LVSWVQG moduleFragment, zh0 abstractModuleInfo, ci0 descriptors, List list, boolean isMainSourceSet) {
        this.provider = descriptors;
        this.list = list;
        this.module = moduleFragment;
    }

    @Override
    public final Object invoke(Object kotlinTypeRefiner) {
        WCRGGQX refiner = (WCRGGQX) kotlinTypeRefiner;
        Intrinsics.SBFVMMS(refiner, "kotlinTypeRefiner");
        SWMWNFX oldMain = provider.UNZSMEU();

        // A null value from the provider leaves the refiner untouched.
        if (oldMain != null) {
            refiner.USPYBUR(oldMain);
        }

        return null;
    }
}
