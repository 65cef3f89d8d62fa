package shared

import android.app.Application
import android.content.res.Configuration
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
import com.galtelio.theme.gson.ThemePrefData
import com.galtelio.theme.item.BaseThemItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The theme screen's state: the theme list (a header, the built-in themes, a header, the user's own themes), the
 * grid's column count and item size, the selected theme (the settings store's KEYBOARD_THEME, as the Appearance page
 * keeps it) and the theme being edited.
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
