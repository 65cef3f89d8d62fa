package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.RichInputMethodSubtype;
import com.brirerel.inputmethod.q9latin.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for the keyboard library's KeyboardLayoutSet (no registry serves it): a builder takes the parameters,
 * and the set gives keyboards built by the framework from the app's keyboard XMLs at the size given. A layout-set
 * XML (res/xml/keyboard_layout_set_*.xml) lists its elements: an id and the keyboard XML's name. Without a parsed
 * set, getKeyboard gives the set's one layout: kbd_qwerty.xml for a "qwerty" set, kbd_q9.xml otherwise. Keyboards
 * are cached, per context, until clearCache(). Without a subtype (setSubtype(null)) or once prepared, the set is the symbol palette's
 * (keyboard_layout_set_symbols.xml: its number pad and its symbol grid).
 */
public final class KeyboardLayoutSet {
    /**
     * Keyboards are held by strong references under context, XML and size, while the library keeps
     * soft references keyed by KeyboardId.
     */
    private static final HashMap<String, Keyboard> CACHE = new HashMap<>();
    public final Context context;
    public final Params params;

    public KeyboardLayoutSet(Context context, Params params) {
        this.context = context;
        this.params = params;
    }

    public static void clearCache() {
        CACHE.clear();
    }

    public Keyboard getKeyboard(int elementId) {
        ElementParams element = params.elementParamsMap.get(elementId);
        if (element == null) {
            // A missing element falls back to kbd_qwerty or kbd_q9, chosen by the set's name,
            // where the library falls back to the set's alphabet element.
            element = new ElementParams(params.keyboardLayoutSetName != null && params.keyboardLayoutSetName.contains("qwerty")
                    ? R.xml.kbd_qwerty : R.xml.kbd_q9, false);
        }
        return getKeyboard(element, new KeyboardId(elementId, params));
    }

    public Keyboard getKeyboard(ElementParams element, KeyboardId id) {
        if (element == null) {
            throw new IllegalArgumentException("No element for " + id);
        }
        String key = System.identityHashCode(context) + ":" + element.keyboardXmlId + ":" + params.keyboardWidth + "x" + params.keyboardHeight;
        Keyboard keyboard = CACHE.get(key);
        if (keyboard == null) {
            // The framework's Keyboard parses the XML here, not the library's keyboard builder.
            keyboard = new Keyboard(context, element.keyboardXmlId, 0, params.keyboardWidth, params.keyboardHeight);
            CACHE.put(key, keyboard);
        }
        return keyboard;
    }

    public static final class Params {
        public RichInputMethodSubtype subtype;
        public String keyboardLayoutSetName;
        public int mode;
        public int keyboardWidth;
        public int keyboardHeight;
        public boolean voiceInputKeyEnabled;
        public boolean languageSwitchKeyEnabled;
        public boolean numberRowEnabled;
        public boolean isPasswordField;
        public boolean splitLayoutEnabledByUser;
        public boolean splitLayoutEnabled;
        public final SparseArray<ElementParams> elementParamsMap = new SparseArray<>();
    }

    public static final class ElementParams {
        public final int keyboardXmlId;
        public final boolean supportsSplitLayout;

        public ElementParams(int keyboardXmlId, boolean supportsSplitLayout) {
            this.keyboardXmlId = keyboardXmlId;
            this.supportsSplitLayout = supportsSplitLayout;
        }
    }

    public static final class Builder {
        public final Params params = new Params();
        public final Context context;
        public final Resources resources;

        public Builder(Context context) {
            this(context, null);
        }

        public Builder(Context context, EditorInfo editorInfo) {
            this.context = context;
            this.resources = context.getResources();
            params.isPasswordField = editorInfo != null
                    && (editorInfo.inputType & EditorInfo.TYPE_TEXT_VARIATION_PASSWORD) == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
        }

        /** Reads the set's Element tags (elementId, elementKeyboard: a keyboard XML's name, supportsSplitLayout). */
        public void parseKeyboardLayoutSet(Resources res, int resId) throws XmlPullParserException, IOException {
            try (XmlResourceParser parser = res.getXml(resId)) {
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "Element".equals(parser.getName())) {
                        int id = parser.getAttributeIntValue(null, "elementId", -1);
                        String name = parser.getAttributeValue(null, "elementKeyboard");
                        int xml = res.getIdentifier(name, "xml", res.getResourcePackageName(resId));
                        if (id < 0 || xml == 0) {
                            throw new XmlPullParserException("Bad Element " + id + " " + name);
                        }
                        params.elementParamsMap.put(id, new ElementParams(xml,
                                parser.getAttributeBooleanValue(null, "supportsSplitLayout", false)));
                    }
                }
            }
        }

        public Builder setSubtype(RichInputMethodSubtype subtype) {
            params.subtype = subtype;
            if (subtype == null) {
                prepare();
            }
            return this;
        }

        /** Reads the symbol palette's layout set. */
        public void prepare() {
            params.keyboardLayoutSetName = "symbols";
            try {
                parseKeyboardLayoutSet(resources, R.xml.keyboard_layout_set_symbols);
            } catch (XmlPullParserException | IOException e) {
                throw new KeyboardLayoutSetException(e);
            }
        }

        public Builder setKeyboardGeometry(int keyboardWidth, int keyboardHeight) {
            params.keyboardWidth = keyboardWidth;
            params.keyboardHeight = keyboardHeight;
            return this;
        }

        /**
         * This only wraps the parameters, whereas the library's build() reads the layout set named
         * for the subtype; here a set is read only through prepare().
         */
        public KeyboardLayoutSet build() {
            return new KeyboardLayoutSet(context, params);
        }
    }

    public static final class KeyboardLayoutSetException extends RuntimeException {
        public KeyboardLayoutSetException(Throwable cause) {
            super(cause);
        }
    }
}
