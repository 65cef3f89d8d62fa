/*
 * Stores the input format a mode key chose in the app settings DataStore under INPUT_FORMAT, as a
 * coroutine block whose invoke hands the write to DataStore's edit.
 */
package app.navigation;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves the input format that a mode key chose. */
public final class SaveInputFormatTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final KeyboardSettings settings;
    private final String value;

    public SaveInputFormatTask(KeyboardSettings settings, String value, Continuation<?> completion) {
        this.settings = settings;
        this.value = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // edit is a suspend function, so its result may be the suspension marker; returning it
        // unchanged lets the caller's coroutine wait until the write is done. The raw cast only
        // adapts the Unit continuation to edit's type.
        return PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(settings.context), (prefs, cont) -> {
            prefs.set(SettingsKey.INPUT_FORMAT, value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
