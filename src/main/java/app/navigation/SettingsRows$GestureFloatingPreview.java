package app.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Settings list row: gesture floating preview, only while gesture input is on. */
public final class SettingsRows$GestureFloatingPreview implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final SettingsUiState.Loaded prefs;
    public final DataStore<Preferences> settings;
    public final Context context;

    public SettingsRows$GestureFloatingPreview(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        this.prefs = prefs;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        SettingsRowsKt.OptionRow(prefs, settings, R.string.gesture_floating_preview_text, SettingsKey.GESTURE_FLOATING_PREVIEW_TEXT, R.bool.config_default_gesture_floating_preview_text,
                prefs.isOn(SettingsKey.GESTURE_INPUT, R.bool.config_default_gesture_input), composer, 0);
        return Unit.INSTANCE;
    }
}
