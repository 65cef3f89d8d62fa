/*
 * Shared body for the stored on/off option rows in a lazy settings list. Each subclass fixes the
 * title, preference key, default resource and gesture flag. invoke works out whether the row is
 * enabled, then hands everything to OptionRow. The switch's checked value comes from the Loaded
 * prefs, so a row holds no value of its own.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings list row showing one stored option (OptionRow); each SettingsRows$ subclass names its option. A gesture
 * option can be changed only while gesture input is on.
 */
public abstract class SettingsOptionRow implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final SettingsUiState.Loaded prefs;
    public final DataStore<Preferences> settings;
    public final Context context;
    private final int title;
    private final Preferences.Key<Boolean> key;
    private final int defaultValue;
    /**
     * When true, the row's enabled state follows the gesture input option; when false, the row is
     * always enabled.
     */
    private final boolean gestureOption;

    protected SettingsOptionRow(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context, int title,
            Preferences.Key<Boolean> key, int defaultValue, boolean gestureOption) {
        this.prefs = prefs;
        this.settings = settings;
        this.context = context;
        this.title = title;
        this.key = key;
        this.defaultValue = defaultValue;
        this.gestureOption = gestureOption;
    }

    @Override
    public final Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: for a gesture option with gesture input never stored, isOn falls back to
        // R.bool.config_default_gesture_input; if that reads false, the row shows but cannot be
        // toggled.
        boolean enabled = !gestureOption || prefs.isOn(SettingsKey.GESTURE_INPUT, R.bool.config_default_gesture_input);
        SettingsRowsKt.OptionRow(prefs, settings, title, key, defaultValue, enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
