/*
 * Builds a fresh ActivationStatus over the default preferences of the context kept by
 * AppInitializer, so AppInitializer.initialize needs to have run before get is called.
 */
package common;

import androidx.preference.PreferenceManager;

public final class ActivationStatusProvider {
    private ActivationStatusProvider() {
    }

    public static ActivationStatus get() {
        return new ActivationStatus(PreferenceManager.getDefaultSharedPreferences(AppInitializer.getContext()));
    }
}
