/*
 * Reads the focused editor's input type and decides from it whether spaces may be added
 * automatically. Automatic spaces are allowed only for the text class, and some variations are
 * excluded.
 */
package app.navigation;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/** What the focused editor accepts, from its EditorInfo. */
public final class EditorAttributes {
    public final int inputType;
    public final boolean shouldInsertSpacesAutomatically;

    public EditorAttributes(EditorInfo editorInfo) {
        // A missing EditorInfo counts as TYPE_NULL, whose class is not text, so no automatic
        // spaces are inserted.
        inputType = editorInfo == null ? InputType.TYPE_NULL : editorInfo.inputType;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        // For example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x21) has class 1,
        // which is text, but variation 0x20 is excluded, which gives false.
        boolean text = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT;
        // Addresses, passwords and the like take no automatic spaces.
        shouldInsertSpacesAutomatically = text && variation != InputType.TYPE_TEXT_VARIATION_URI
                && variation != InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                && variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    }
}
