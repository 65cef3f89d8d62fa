package app.navigation;

import android.content.Context;

/**
 * Content lambda for the settings LazyColumn. Each call reads prefsState again and emits the rows
 * in the order they appear on screen.
 */
public final class SettingsListContent implements Function1 {
    public final ValueState prefsState;
    public final SettingsStore settings;
    public final Context context;
    public final DictionaryManager dictionaryManager;
    public final ValueState contactsState;

    public SettingsListContent(ValueState prefsState, SettingsStore settings, Context context, DictionaryManager dictionaryManager, ValueState contactsState) {
        this.prefsState = prefsState;
        this.settings = settings;
        this.context = context;
        this.dictionaryManager = dictionaryManager;
        this.contactsState = contactsState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        SettingsUiState.Loaded prefs = (SettingsUiState.Loaded) prefsState.getValue();
        // While prefsState holds null, nothing is emitted: no rows, no section headers and no
        // bottom spacer.
        if (prefs != null) {
            Integer englishHintKey = SettingsKeys.prefs_show_english_hint_on_keyboard_title;
            Integer englishHintType = SettingsKeys.prefs_block_potentially_offensive_title;
            SettingsRows$EnglishHint englishHintRow = new SettingsRows$EnglishHint(prefs, settings, context);

            // Keys must stay unique across the whole list, because LazyColumn rejects duplicate
            // keys. The second argument is only the content type used for reuse. The int passed to
            // ComposableLambdaImpl is a fixed group key, and each row keeps its own.
            scope.item(englishHintKey, englishHintType, new ComposableLambdaImpl(1565564762, true, englishHintRow));

            Integer autoCapKey = SettingsKeys.auto_cap;
            Integer autoCapType = SettingsKeys.auto_cap;
            SettingsRows$AutoCap autoCapRow = new SettingsRows$AutoCap(prefs, settings, context);

            scope.item(autoCapKey, autoCapType, new ComposableLambdaImpl(559871633, true, autoCapRow));

            Integer doubleSpaceKey = SettingsKeys.use_double_space_period;
            Integer doubleSpaceType = SettingsKeys.use_double_space_period;
            SettingsRows$DoubleSpacePeriod doubleSpaceRow = new SettingsRows$DoubleSpacePeriod(prefs, settings, context);

            scope.item(doubleSpaceKey, doubleSpaceType, new ComposableLambdaImpl(-1919608174, true, doubleSpaceRow));

            // Section headers use the same SettingsKeys entry for key and type and are shared
            // composables built without per-call state.
            scope.item(SettingsKeys.settings_screen_correction, SettingsKeys.settings_screen_correction, SettingsComposables.correctionHeader);

            Integer blockOffensiveKey = SettingsKeys.prefs_block_potentially_offensive_title;
            Integer blockOffensiveType = SettingsKeys.prefs_block_potentially_offensive_title;
            SettingsRows$BlockOffensive blockOffensiveRow = new SettingsRows$BlockOffensive(prefs, settings, context);

            scope.item(blockOffensiveKey, blockOffensiveType, new ComposableLambdaImpl(1711366804, true, blockOffensiveRow));

            Integer autoCorrectionKey = SettingsKeys.auto_correction;
            Integer autoCorrectionType = SettingsKeys.auto_correction;
            SettingsRows$AutoCorrection autoCorrectionRow = new SettingsRows$AutoCorrection(prefs, settings, context);

            scope.item(autoCorrectionKey, autoCorrectionType, new ComposableLambdaImpl(-768113003, true, autoCorrectionRow));

            Integer suggestionsKey = SettingsKeys.prefs_show_suggestions;
            Integer suggestionsType = SettingsKeys.prefs_show_suggestions;
            SettingsRows$ShowSuggestions suggestionsRow = new SettingsRows$ShowSuggestions(prefs, settings, context);

            scope.item(suggestionsKey, suggestionsType, new ComposableLambdaImpl(1047374486, true, suggestionsRow));

            Integer personalizedDictsKey = SettingsKeys.use_personalized_dicts;
            Integer personalizedDictsType = SettingsKeys.use_personalized_dicts;
            SettingsRows$PersonalizedDicts personalizedDictsRow = new SettingsRows$PersonalizedDicts(prefs, settings, context);

            scope.item(personalizedDictsKey, personalizedDictsType, new ComposableLambdaImpl(-1432105321, true, personalizedDictsRow));

            Integer contactsDictKey = SettingsKeys.use_contacts_dict;
            Integer contactsDictType = SettingsKeys.use_contacts_dict;
            // Only this row also receives dictionaryManager and contactsState. Every other row
            // gets just the prefs snapshot, the store and the context.
            SettingsRows$ContactsDict contactsDictRow = new SettingsRows$ContactsDict(dictionaryManager, prefs, settings, context, contactsState);

            scope.item(contactsDictKey, contactsDictType, new ComposableLambdaImpl(383382168, true, contactsDictRow));

            Integer bigramKey = SettingsKeys.bigram_prediction;
            Integer bigramType = SettingsKeys.bigram_prediction;
            SettingsRows$BigramPrediction bigramRow = new SettingsRows$BigramPrediction(prefs, settings, context);

            scope.item(bigramKey, bigramType, new ComposableLambdaImpl(-2096097639, true, bigramRow));

            // This second header starts the gesture group. The four gesture rows follow it in this
            // order.
            scope.item(SettingsKeys.settings_screen_gesture, SettingsKeys.settings_screen_gesture, SettingsComposables.gestureHeader);

            Integer gestureInputKey = SettingsKeys.gesture_input;
            Integer gestureInputType = SettingsKeys.gesture_input;
            SettingsRows$GestureInput gestureInputRow = new SettingsRows$GestureInput(prefs, settings, context);

            scope.item(gestureInputKey, gestureInputType, new ComposableLambdaImpl(-1313499180, true, gestureInputRow));

            Integer floatingPreviewKey = SettingsKeys.gesture_floating_preview_text;
            Integer floatingPreviewType = SettingsKeys.gesture_floating_preview_text;
            SettingsRows$GestureFloatingPreview floatingPreviewRow = new SettingsRows$GestureFloatingPreview(prefs, settings, context);

            scope.item(floatingPreviewKey, floatingPreviewType, new ComposableLambdaImpl(501988309, true, floatingPreviewRow));

            Integer previewTrailKey = SettingsKeys.gesture_preview_trail;
            Integer previewTrailType = SettingsKeys.gesture_preview_trail;
            SettingsRows$GesturePreviewTrail previewTrailRow = new SettingsRows$GesturePreviewTrail(prefs, settings, context);

            scope.item(previewTrailKey, previewTrailType, new ComposableLambdaImpl(-1977491498, true, previewTrailRow));

            Integer spaceAwareKey = SettingsKeys.gesture_space_aware;
            Integer spaceAwareType = SettingsKeys.gesture_space_aware;
            SettingsRows$GestureSpaceAware spaceAwareRow = new SettingsRows$GestureSpaceAware(prefs, settings, context);

            scope.item(spaceAwareKey, spaceAwareType, new ComposableLambdaImpl(-162004009, true, spaceAwareRow));

            // The String key "s" cannot clash with the Integer keys above, since keys compare with
            // equals and a String never equals an Integer.
            scope.item("s", "space", SettingsComposables.bottomSpacer);

        }
        // Unit is returned whether or not any rows were added.
        return Unit.INSTANCE;

    }
}
