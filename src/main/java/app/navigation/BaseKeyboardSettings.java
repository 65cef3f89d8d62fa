/*
 * Holds the settings the editing rules read, all fixed at construction: the spacing rules, the
 * editor attributes (resolved lazily on first access) and whether suggestions are on. It also
 * offers a platform-version check.
 */
package app.navigation;

import android.os.Build;

import kotlin.Lazy;

/** The settings the editing rules read: spacing, the editor's attributes, suggestions. */
public class BaseKeyboardSettings {
    public final SpacingRules spacingRules;
    public final Lazy<EditorAttributes> inputAttributes;
    public final boolean suggestionsEnabled;

    public BaseKeyboardSettings(SpacingRules spacingRules, Lazy<EditorAttributes> inputAttributes, boolean suggestionsEnabled) {
        this.spacingRules = spacingRules;
        this.inputAttributes = inputAttributes;
        this.suggestionsEnabled = suggestionsEnabled;
    }

    public boolean isBeforeJellyBean() {
        // True on API levels below 16.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }
}
