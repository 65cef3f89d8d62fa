/*
 * Builds one fixed snapshot of the keyboard's settings for an editor. load turns the store's data
 * into a single Preferences value and passes it to the constructor. The constructor reads each
 * stored toggle through on, which falls back to a boolean resource, and takes the remaining values
 * from resources or the screen configuration only. The base class gets English spacing rules, the
 * editor's attributes and the suggestions toggle, and the two spacing queries delegate to those
 * rules. All fields are final, so a store change is seen only through a newly built instance.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.EditorInfo;

import androidx.datastore.preferences.core.Preferences;

import com.brirerel.inputmethod.q9latin.R;

import kotlin.LazyKt;

/**
 * The keyboard's settings for one editor, read from the app's settings store under the keys the settings pages
 * write; a setting no page writes keeps its resource default.
 */
public final class KeyboardSettings extends BaseKeyboardSettings {
    public final Context context;
    public final boolean useDoubleSpacePeriod;
    public final long doubleSpacePeriodTimeout;
    public final boolean autoCorrect;
    public final boolean prediction;
    public final boolean swipeEnabled;
    public final boolean keySoundToggle;
    public final boolean extendedTraditional;
    public final String inputFormat;
    public final boolean traditionalDictionary;
    public final boolean autoConvertTraditional;
    public final boolean autoSpace;
    public final int topRowMode;
    public final int bottomRowMode;
    public final boolean tabletMode;
    public final boolean dictionaryEnabled;
    public final String swipeMode;
    public final String phraseSetting;
    public final boolean backgroundInit;
    public final boolean loadExtensions;

    public KeyboardSettings(Context context, Preferences prefs, EditorInfo editorInfo) {
        // on is static, so it can run inside the super call's arguments before any field of this
        // object is set.
        super(SpacingRules.english(), LazyKt.lazyOf(new EditorAttributes(editorInfo)),
                on(context, prefs, SettingsKey.SHOW_SUGGESTIONS, R.bool.config_default_show_suggestions));
        // The application context is kept so that holding these settings does not keep an activity
        // or service context alive.
        this.context = context.getApplicationContext();
        Resources res = context.getResources();
        useDoubleSpacePeriod = on(context, prefs, SettingsKey.USE_DOUBLE_SPACE_PERIOD, R.bool.config_default_use_double_space_period);
        doubleSpacePeriodTimeout = res.getInteger(R.integer.config_double_space_period_timeout);
        autoCorrect = on(context, prefs, SettingsKey.AUTO_CORRECTION, R.bool.config_default_auto_correction);
        prediction = on(context, prefs, SettingsKey.BIGRAM_PREDICTION, R.bool.config_default_next_word_prediction);
        swipeEnabled = on(context, prefs, SettingsKey.GESTURE_INPUT, R.bool.config_default_gesture_input);
        keySoundToggle = on(context, prefs, SettingsKey.KEYPRESS_SOUND_ENABLED, R.bool.config_default_sound_enabled);
        // A string setting missing from the store falls back to its string resource, just as the
        // toggles do; the swipe mode below is read the same way.
        String format = prefs.get(SettingsKey.INPUT_FORMAT);
        inputFormat = format != null ? format : res.getString(R.string.config_default_input_format);
        // From here on the values come only from resources or the configuration, so changing the
        // store cannot alter them.
        extendedTraditional = res.getBoolean(R.bool.config_default_extended_traditional);
        traditionalDictionary = res.getBoolean(R.bool.config_default_traditional_dictionary);
        autoConvertTraditional = res.getBoolean(R.bool.config_default_auto_convert_traditional);
        autoSpace = res.getBoolean(R.bool.config_default_auto_space);
        topRowMode = res.getInteger(R.integer.config_default_top_row_mode);
        bottomRowMode = res.getInteger(R.integer.config_default_bottom_row_mode);
        // For example, a 600dp smallest width gives true and a 411dp phone gives false; the value
        // is fixed when the object is built.
        tabletMode = res.getConfiguration().smallestScreenWidthDp >= 600;
        dictionaryEnabled = res.getBoolean(R.bool.config_default_dictionary_enabled);
        String mode = prefs.get(SettingsKey.SWIPE_MODE);
        swipeMode = mode != null ? mode : res.getString(R.string.config_default_swipe_mode);
        phraseSetting = res.getString(R.string.config_default_phrase_setting);
        backgroundInit = res.getBoolean(R.bool.config_default_background_init);
        loadExtensions = res.getBoolean(R.bool.config_default_load_extensions);
    }

    /** Reads the store as it is now. */
    public static KeyboardSettings load(Context context, EditorInfo editorInfo) {
        // The returned object keeps the Preferences taken here, so later writes to the store do
        // not reach it.
        return new KeyboardSettings(context, Streams.snapshot(SettingsDataStoreKt.getSettingsDataStore(context).getData()).value(),
                editorInfo);
    }

    /**
     * A stored value wins even when it is false; only an absent key uses the resource. For
     * example, AUTO_CORRECTION stored as false with a resource default of true gives false.
     */
    private static boolean on(Context context, Preferences prefs, Preferences.Key<Boolean> key, int defaultRes) {
        Boolean value = prefs.get(key);
        return value != null ? value : context.getResources().getBoolean(defaultRes);
    }

    public boolean isUsuallyPrecededBySpace(int code) {
        return spacingRules.isUsuallyPrecededBySpace(code);
    }

    public boolean isUsuallyFollowedBySpace(int code) {
        return spacingRules.isUsuallyFollowedBySpace(code);
    }
}
