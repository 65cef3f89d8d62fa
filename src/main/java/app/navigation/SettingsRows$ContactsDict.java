/*
 * Lazy-list item for the contacts dictionary row. It does not extend SettingsOptionRow because its
 * switch also depends on a contacts readability state and updates the dictionary. invoke only
 * forwards the dictionary manager, prefs, store and that state to ContactsDictRow, which decides
 * the enabled and checked values.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Settings list row: contacts dictionary, only while the contacts can be read. */
public final class SettingsRows$ContactsDict implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final DictionaryManager dictionaryManager;
    public final SettingsUiState.Loaded prefs;
    public final DataStore<Preferences> settings;
    public final Context context;
    /**
     * Passed on as the State object rather than its value, so ContactsDictRow reads it during
     * composition and the row follows later changes.
     */
    public final State<Boolean> contactsState;

    public SettingsRows$ContactsDict(DictionaryManager dictionaryManager, SettingsUiState.Loaded prefs, DataStore<Preferences> settings,
            Context context, State<Boolean> contactsState) {
        this.dictionaryManager = dictionaryManager;
        this.prefs = prefs;
        this.settings = settings;
        this.context = context;
        this.contactsState = contactsState;
    }

    @Override
    public final Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        SettingsRowsKt.ContactsDictRow(dictionaryManager, prefs, settings, contactsState, composer, 0);
        return Unit.INSTANCE;
    }
}
