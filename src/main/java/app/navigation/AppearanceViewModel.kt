/*
 * Holds the keyboard appearance state for the settings screens: the symbol layout, the selected
 * palette and the list of themes to show. combinedState merges three flows, and each time any of
 * them emits it writes symbolState, selectedPalette and a rebuilt themeList. Because it is a cold
 * flow, none of that happens until something collects it. selectSymbol saves the symbol to the
 * settings data store, and symbolFlow reads it back from there.
 */
package app.navigation

import android.app.Application
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AppearanceViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application

    val themeState = MutableStateFlow<KeyboardTheme?>(null)

    val symbolState = MutableStateFlow(0)

    val selectedPalette = MutableStateFlow<Int?>(null)

    /**
     * Falls back to the config default when no symbol has been stored yet.
     */
    val symbolFlow = getSettingsDataStore(application).data.map { entityData ->
        entityData.get(SettingsKey.SYMBOL) ?: application.resources.getInteger(R.integer.config_symbol_default)
    }

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new list equals the
     * old one.
     */
    val themeList = mutableStateOf(ArrayList<KeyboardTheme>(), neverEqualPolicy())

    private val themeListRef = themeList

    private val themes = KeyboardTheme.DEFAULT_THEMES

    // Updates the symbol, the palette and the theme list whenever one of the three flows emits.
    val combinedState = combine(KeyboardTheme.themeFlow(application), KeyboardTheme.variantFlow(getApplication<Application>()), ToolbarVersionKey.versionFlow(application)) {
        theme, variantEnableFlag, paletteState ->
        if (theme.isNullOrEmpty()) {
            // A null or empty theme value maps to DEFAULT_SYMBOL; any other value is parsed as an
            // integer.
            symbolState.value =  KeyboardTheme.DEFAULT_SYMBOL
        } else {
            symbolState.value = theme.toInt()
        }
        selectedPalette.value = paletteState
        themeList.value.clear()
        var tmpList = ArrayList(themeList.value)
        themes.forEach {
            // Themes of kind 34 are left out on Android 11 and lower.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R || it.kind != 34) {
                // Each theme that is kept has its enabled flag set to the current variant flag.
                tmpList.add(it.copy(enabled = variantEnableFlag))
            }
        }
        themeList.value = tmpList
    }

    val paletteContainer = FrameLayout(application)

    val symbolContainer = FrameLayout(application)

    /** Stores the symbol layout at [index]; symbolFlow then gives it. */
    fun selectSymbol(index: Int) {
        viewModelScope.launch { getSettingsDataStore(app).edit { it[SettingsKey.SYMBOL] = index } }
    }

    lateinit var selectedTheme: KeyboardTheme
    var emojiPalettesView: EmojiPalettesView? = null

    /**
     * Resolves the theme's style, reads its key_button_color attributes in a context wrapped with
     * that style, and passes them to the new PaletteView.
     */
    fun createPaletteView(context:Context?, keyboardThemeKV2: KeyboardTheme): PaletteView {
        val styleId = keyboardThemeKV2.styleResId(context)
        val themedContext: Context = ContextThemeWrapper(context, styleId)
        val kvThemeArray = themedContext.obtainStyledAttributes(null, R.styleable.key_button_color, 0, styleId)
        val rv = PaletteView(PaletteAdapter(context), kvThemeArray, context)
        return rv
    }
}
