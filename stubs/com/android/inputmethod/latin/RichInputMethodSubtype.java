package com.android.inputmethod.latin;

import java.util.Locale;

/** Stand-in for the keyboard library's input-method subtype (no registry serves it): a locale; DEFAULT is US English. */
public final class RichInputMethodSubtype {
    public static final RichInputMethodSubtype DEFAULT = new RichInputMethodSubtype(Locale.US);
    private final Locale locale;

    public RichInputMethodSubtype(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
