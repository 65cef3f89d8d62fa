/*
 * Builds the rows of the settings list when invoked with the LazyListScope that LazyColumn
 * supplies. The constructor captures a preferences state, the DataStore, a Context, a
 * DictionaryManager and a contacts state; each invocation reads the current preferences and passes
 * them to a new row object for each setting. The order of the item calls is the order in which
 * rows appear: the general rows come first, then a correction header and its rows, then a gesture
 * header and its rows, and finally a bottom spacer. If the preferences state holds null, nothing
 * is added, so the list stays empty until preferences load.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the content lambda of a LazyColumn, so it may be invoked again whenever the list
 * recomposes; every invocation rebuilds all row objects from the latest preferences.
 */
public final class SettingsListContent implements Function1 {
    public final State prefsState;
    public final DataStore<Preferences> settings;
    public final Context context;
    public final DictionaryManager dictionaryManager;
    public final State contactsState;

    public SettingsListContent(State prefsState, DataStore<Preferences> settings, Context context, DictionaryManager dictionaryManager, State contactsState) {
        this.prefsState = prefsState;
        this.settings = settings;
        this.context = context;
        this.dictionaryManager = dictionaryManager;
        this.contactsState = contactsState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the LazyColumn receiver, so the cast fails if this is invoked with any
        // other kind of object.
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The state must hold either null or a SettingsUiState.Loaded; any other non-null value
        // makes this cast throw ClassCastException.
        SettingsUiState.Loaded prefs = (SettingsUiState.Loaded) prefsState.getValue();
        if (prefs != null) {
            // Each row's key is a distinct string resource id, which matters because LazyColumn
            // requires item keys to be unique within one list.
            Integer englishHintKey = R.string.prefs_show_english_hint_on_keyboard_title;
            Integer englishHintType = R.string.prefs_block_potentially_offensive_title;
            SettingsRows$EnglishHint englishHintRow = new SettingsRows$EnglishHint(prefs, settings, context);

            // ComposableLambdaImpl wraps the row object as the item's composable content; every
            // row passes its own constant first argument, and no two rows share one.
            scope.item(englishHintKey, englishHintType, (Function3) new ComposableLambdaImpl(1565564762, true, englishHintRow));

            Integer autoCapKey = R.string.auto_cap;
            Integer autoCapType = R.string.auto_cap;
            SettingsRows$AutoCap autoCapRow = new SettingsRows$AutoCap(prefs, settings, context);

            scope.item(autoCapKey, autoCapType, (Function3) new ComposableLambdaImpl(559871633, true, autoCapRow));

            Integer doubleSpaceKey = R.string.use_double_space_period;
            Integer doubleSpaceType = R.string.use_double_space_period;
            SettingsRows$DoubleSpacePeriod doubleSpaceRow = new SettingsRows$DoubleSpacePeriod(prefs, settings, context);

            scope.item(doubleSpaceKey, doubleSpaceType, (Function3) new ComposableLambdaImpl(-1919608174, true, doubleSpaceRow));

            // Section headers are shared composables from SettingsComposables rather than new row
            // objects, so they take no preferences.
            scope.item(R.string.settings_screen_correction, R.string.settings_screen_correction, SettingsComposables.correctionHeader);

            Integer blockOffensiveKey = R.string.prefs_block_potentially_offensive_title;
            Integer blockOffensiveType = R.string.prefs_block_potentially_offensive_title;
            SettingsRows$BlockOffensive blockOffensiveRow = new SettingsRows$BlockOffensive(prefs, settings, context);

            scope.item(blockOffensiveKey, blockOffensiveType, (Function3) new ComposableLambdaImpl(1711366804, true, blockOffensiveRow));

            Integer autoCorrectionKey = R.string.auto_correction;
            Integer autoCorrectionType = R.string.auto_correction;
            SettingsRows$AutoCorrection autoCorrectionRow = new SettingsRows$AutoCorrection(prefs, settings, context);

            scope.item(autoCorrectionKey, autoCorrectionType, (Function3) new ComposableLambdaImpl(-768113003, true, autoCorrectionRow));

            Integer suggestionsKey = R.string.prefs_show_suggestions;
            Integer suggestionsType = R.string.prefs_show_suggestions;
            SettingsRows$ShowSuggestions suggestionsRow = new SettingsRows$ShowSuggestions(prefs, settings, context);

            scope.item(suggestionsKey, suggestionsType, (Function3) new ComposableLambdaImpl(1047374486, true, suggestionsRow));

            Integer personalizedDictsKey = R.string.use_personalized_dicts;
            Integer personalizedDictsType = R.string.use_personalized_dicts;
            SettingsRows$PersonalizedDicts personalizedDictsRow = new SettingsRows$PersonalizedDicts(prefs, settings, context);

            scope.item(personalizedDictsKey, personalizedDictsType, (Function3) new ComposableLambdaImpl(-1432105321, true, personalizedDictsRow));

            Integer contactsDictKey = R.string.use_contacts_dict;
            Integer contactsDictType = R.string.use_contacts_dict;
            // This is the only row that also receives the DictionaryManager and the contacts
            // state, besides the preferences, DataStore and Context that every other row gets.
            SettingsRows$ContactsDict contactsDictRow = new SettingsRows$ContactsDict(dictionaryManager, prefs, settings, context, contactsState);

            scope.item(contactsDictKey, contactsDictType, (Function3) new ComposableLambdaImpl(383382168, true, contactsDictRow));

            Integer bigramKey = R.string.bigram_prediction;
            Integer bigramType = R.string.bigram_prediction;
            SettingsRows$BigramPrediction bigramRow = new SettingsRows$BigramPrediction(prefs, settings, context);

            scope.item(bigramKey, bigramType, (Function3) new ComposableLambdaImpl(-2096097639, true, bigramRow));

            scope.item(R.string.settings_screen_gesture, R.string.settings_screen_gesture, SettingsComposables.gestureHeader);

            Integer gestureInputKey = R.string.gesture_input;
            Integer gestureInputType = R.string.gesture_input;
            SettingsRows$GestureInput gestureInputRow = new SettingsRows$GestureInput(prefs, settings, context);

            scope.item(gestureInputKey, gestureInputType, (Function3) new ComposableLambdaImpl(-1313499180, true, gestureInputRow));

            Integer floatingPreviewKey = R.string.gesture_floating_preview_text;
            Integer floatingPreviewType = R.string.gesture_floating_preview_text;
            SettingsRows$GestureFloatingPreview floatingPreviewRow = new SettingsRows$GestureFloatingPreview(prefs, settings, context);

            scope.item(floatingPreviewKey, floatingPreviewType, (Function3) new ComposableLambdaImpl(501988309, true, floatingPreviewRow));

            Integer previewTrailKey = R.string.gesture_preview_trail;
            Integer previewTrailType = R.string.gesture_preview_trail;
            SettingsRows$GesturePreviewTrail previewTrailRow = new SettingsRows$GesturePreviewTrail(prefs, settings, context);

            scope.item(previewTrailKey, previewTrailType, (Function3) new ComposableLambdaImpl(-1977491498, true, previewTrailRow));

            Integer spaceAwareKey = R.string.gesture_space_aware;
            Integer spaceAwareType = R.string.gesture_space_aware;
            SettingsRows$GestureSpaceAware spaceAwareRow = new SettingsRows$GestureSpaceAware(prefs, settings, context);

            scope.item(spaceAwareKey, spaceAwareType, (Function3) new ComposableLambdaImpl(-162004009, true, spaceAwareRow));

            // The spacer uses the String key "s", so it cannot collide with the Integer resource
            // ids that every other row uses as its key.
            scope.item("s", "space", SettingsComposables.bottomSpacer);

        }
        // Returns Unit to satisfy the Function1 contract; the rows are added to the scope as a
        // side effect.
        return Unit.INSTANCE;

    }
}
