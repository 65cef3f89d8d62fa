package com.android.inputmethod.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.RichInputMethodSubtype;
import com.brirerel.inputmethod.q9latin.R;

import java.util.HashMap;

/**
 * Stand-in for the keyboard library's KeyboardLayoutSet (no registry serves it): a builder takes the parameters,
 * and the set gives the keyboard of its layout set, built by the framework from the app's keyboard XMLs
 * (res/xml/kbd_qwerty.xml for a "qwerty" set, kbd_q9.xml otherwise) at the size given. The app has one layout per
 * set, so every element id gives that layout. Keyboards are cached until clearCache().
 */
public final class KeyboardLayoutSet {
    private static final HashMap<String, Keyboard> CACHE = new HashMap<>();
    private final Context context;
    private final Params params;

    private KeyboardLayoutSet(Context context, Params params) {
        this.context = context;
        this.params = params;
    }

    public static void clearCache() {
        CACHE.clear();
    }

    public Keyboard getKeyboard(int elementId) {
        int xml = params.layoutSetName != null && params.layoutSetName.contains("qwerty") ? R.xml.kbd_qwerty : R.xml.kbd_q9;
        String key = xml + ":" + params.keyboardWidth + "x" + params.keyboardHeight;
        Keyboard keyboard = CACHE.get(key);
        if (keyboard == null) {
            keyboard = new Keyboard(context, xml, 0, params.keyboardWidth, params.keyboardHeight);
            CACHE.put(key, keyboard);
        }
        return keyboard;
    }

    public static final class Params {
        public RichInputMethodSubtype subtype;
        public String layoutSetName;
        public int keyboardWidth;
        public int keyboardHeight;
        public boolean voiceKeyEnabled;
        public boolean languageSwitchKeyEnabled;
        public boolean numberRowEnabled;
        public boolean isPasswordField;
    }

    public static final class Builder {
        public final Params params = new Params();
        private final Context context;

        public Builder(Context context, EditorInfo editorInfo) {
            this.context = context;
            params.isPasswordField = editorInfo != null
                    && (editorInfo.inputType & EditorInfo.TYPE_TEXT_VARIATION_PASSWORD) == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
        }

        public KeyboardLayoutSet build() {
            return new KeyboardLayoutSet(context, params);
        }
    }
}
