package shared

import android.app.Application
import android.content.res.Configuration
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.KeyboardTheme
import app.navigation.SettingsKey
import app.navigation.getSettingsDataStore
import com.galtelio.theme.R
import com.galtelio.theme.gson.BaseColorData
import com.galtelio.theme.gson.BaseGlobalData
import com.galtelio.theme.gson.DumpThemePrefData
import com.galtelio.theme.gson.KbdBgColorData
import com.galtelio.theme.gson.KeyData
import com.galtelio.theme.gson.ThemePrefData
import com.galtelio.theme.item.BaseThemItem
import com.galtelio.theme.item.ThemeKbdBgItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The theme screen's state: the theme list (a header, the built-in themes, a header, the user's own themes), the
 * grid's column count and item size, the selected theme (the settings store's KEYBOARD_THEME, as the Appearance page
 * keeps it) and the theme being edited: in the editor (EditThemeFragment), its colours (colorLiveData), the part being
 * coloured (selectedType, a type of dumpItem) and the colour chip picked.
 */
class ThemeViewModel(application: Application) : AndroidViewModel(application) {
    private val store = getSettingsDataStore(application)

    val columnCount: LiveData<Int> = MutableLiveData()
    val colors: LiveData<List<Int>> = MutableLiveData()
    val themeItems = MutableLiveData<MutableList<Any>>()
    val colorLiveData = MutableLiveData<ThemePrefData?>()
    lateinit var editingTheme: KeyboardThemeKV2
    var dumpItem: SparseArrayCompat<BaseThemItem>? = null

    /** The selected theme's id; with none stored, the default theme (10). */
    var selectedId = 10
        private set

    init {
        val prefs = runBlocking(Dispatchers.IO) { store.data.first() }
        selectedId = prefs[SettingsKey.KEYBOARD_THEME]?.toIntOrNull() ?: 10
        val items = mutableListOf<Any>(application.getString(R.string.theme_header_builtin))
        items.addAll(KeyboardTheme.DEFAULT_THEMES)
        items.add(application.getString(R.string.theme_header_user))
        prefs[SettingsKey.USER_THEMES]?.let { json ->
            gson.fromJson<List<ThemePrefData>>(json, object : TypeToken<List<ThemePrefData>>() {}.type).forEach { data ->
                // The maps are not in the JSON: they are rebuilt from the stored lists.
                data.colorData = SparseArrayCompat()
                data.saveColorData?.forEach { data.colorData.put(it.item_type, it) }
                data.kbdBackgroundColor = SparseArrayCompat()
                data.saveBColor?.forEach { data.kbdBackgroundColor.put(it.item_type, it) }
                val base = KeyboardTheme.DEFAULT_THEMES.firstOrNull { it.id == data.refThemeId } ?: KeyboardTheme.DEFAULT_THEMES[0]
                items.add(KeyboardThemeKV2(data.themeId, 0, base.style, 1, data))
            }
        }
        themeItems.value = items
    }

    /** Two columns upright, four across; items are as wide as a column and half as high. */
    fun updateColumns(width: Int, orientation: Int) {
        val columns = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
        (columnCount as MutableLiveData).value = columns
        (colors as MutableLiveData).value = listOf(width / columns, width / columns / 2)
    }

    /** Stores [item] as the keyboard's theme. */
    fun selectTheme(item: KeyboardThemeKV2) {
        selectedId = item.id
        viewModelScope.launch { store.edit { it[SettingsKey.KEYBOARD_THEME] = item.id.toString() } }
    }

    /** The theme at [deletedIndex] is being deleted: if it is the selected one, the default takes its place. */
    fun restoreDefault(default: KeyboardThemeKV2, defaultIndex: Int, deletedIndex: Int) {
        val items = themeItems.value!!
        if ((items[deletedIndex] as KeyboardThemeKV2).id == selectedId) {
            items[defaultIndex] = default
            selectTheme(default)
        }
    }

    fun currentItem(): KeyboardThemeKV2 = editingTheme

    val selectedType = MutableLiveData<Int>()
    var selectedChipId = View.NO_ID

    class EditUiState(val themeStyleRes: Int, val globalData: BaseGlobalData)

    /**
     * The edited theme's style and colours; a built-in theme has none of its own, so it starts from the seed theme
     * under its id, marked (-100) as not yet a copy: the editor then makes a user theme of it.
     */
    fun uiState(): EditUiState {
        val theme = editingTheme
        val data = theme.data ?: ThemePrefData(DumpThemePrefData.ColorData).apply {
            themeId = theme.id
            themeName = getApplication<Application>().getString(theme.name)
            refThemeId = -100
        }
        return EditUiState(theme.style, data)
    }

    /** The colours of the part being edited: a background's, or a key type's. */
    fun selectedColorData(): BaseColorData? {
        val data = colorLiveData.value ?: return null
        val type = selectedType.value ?: return null
        return if (dumpItem?.get(type) is ThemeKbdBgItem) data.kbdBackgroundColor.get(type) else data.colorData.get(type)
    }

    fun updateColorData(color: BaseColorData) {
        val data = colorLiveData.value ?: return
        if (color is KeyData) data.colorData.put(color.item_type, color) else data.kbdBackgroundColor.put(color.item_type, color as KbdBgColorData)
        colorLiveData.value = data
    }

    fun setStrokeEnabled(on: Boolean) = setKeyFlag { it.key_enable_stroke = if (on) 1 else 0 }

    fun setBorderEnabled(on: Boolean) = setKeyFlag { it.key_enable_border = if (on) 1 else 0 }

    /** Changes the edited key type's data; the preview and the type's chips follow. */
    private fun setKeyFlag(change: (KeyData) -> Unit) {
        val data = colorLiveData.value ?: return
        val key = data.colorData.get(selectedType.value ?: return) ?: return
        change(key)
        colorLiveData.value = data
        selectedType.value = selectedType.value
    }

    /** Keeps the edited theme as a user theme (in place of the one it was made from), selects it and stores it. */
    fun applyEditedTheme() {
        val data = colorLiveData.value ?: return
        val items = themeItems.value!!
        val base = KeyboardTheme.DEFAULT_THEMES.firstOrNull { it.id == data.refThemeId } ?: KeyboardTheme.DEFAULT_THEMES[0]
        val theme = KeyboardThemeKV2(data.themeId, 0, base.style, 1, data)
        val at = items.indexOfFirst { it is KeyboardThemeKV2 && it.id == data.themeId }
        if (at >= 0) items[at] = theme else items.add(theme)
        themeItems.value = items
        selectTheme(theme)
        viewModelScope.launch { saveUserThemes() }
    }

    /** Writes the user's own themes in the list to the store, the maps turned into the stored lists. */
    suspend fun saveUserThemes() {
        val data = themeItems.value!!.mapNotNull { (it as? KeyboardThemeKV2)?.data as? ThemePrefData }
        data.forEach { d ->
            d.saveColorData = MutableList(d.colorData.size()) { d.colorData.valueAt(it) }
            d.saveBColor = MutableList(d.kbdBackgroundColor.size()) { d.kbdBackgroundColor.valueAt(it) }
        }
        store.edit { it[SettingsKey.USER_THEMES] = gson.toJson(data) }
    }

    companion object {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }
}
