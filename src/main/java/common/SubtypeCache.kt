package common

import com.android.inputmethod.latin.RichInputMethodSubtype

/** The subtype the theme editor's preview keyboard is built for: the one last used, else the default. */
object SubtypeCache {
    @JvmStatic var cachedSubtype: RichInputMethodSubtype? = null
    @JvmStatic val defaultSubtype: RichInputMethodSubtype = RichInputMethodSubtype.DEFAULT
}
