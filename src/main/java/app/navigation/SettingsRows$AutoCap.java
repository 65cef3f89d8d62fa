package app.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Settings list row: auto-capitalisation. */
public final class SettingsRows$AutoCap implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final SettingsUiState.Loaded prefs;
    public final DataStore<Preferences> settings;
    public final Context context;

    public SettingsRows$AutoCap(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        this.prefs = prefs;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        SettingsRowsKt.OptionRow(prefs, settings, R.string.auto_cap, SettingsKey.AUTO_CAP, R.bool.config_default_auto_cap,
                true, composer, 0);
        return Unit.INSTANCE;
    }
}
