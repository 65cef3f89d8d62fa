/*
 * Robolectric tests of the theme screen's grid and its per-theme dialog. Each test starts from an
 * empty settings DataStore, sometimes seeds a user theme, opens ThemeActivity, and taps grid rows
 * and dialog buttons found by their text. Stored results are read straight from the DataStore
 * through stored. waitFor polls because those writes need not finish when the main looper goes
 * idle. The last test calls the grid fragment's click handler directly with made-up items to check
 * which theme kinds open the dialog.
 */
package com.galtelio.theme

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.navigation.SettingsKey
import app.navigation.SettingsViewModel
import app.navigation.getSettingsDataStore
import com.galtelio.theme.gson.KbdBgColorData
import com.galtelio.theme.gson.KeyData
import com.galtelio.theme.gson.ThemePrefData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import shared.KeyboardThemeKV2
import shared.ThemeViewModel

/** The theme screen (ThemeActivity, ThemeMainFragment): the grid, applying a theme, deleting a user theme, the dialog's rules. */
@RunWith(RobolectricTestRunner::class)
class ThemeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = getSettingsDataStore(app)
    private var page: ActivityController<ThemeActivity>? = null

    @Before
    fun setUp() = runBlocking<Unit> { store.edit { it.clear() } }

    @After
    fun tearDown() {
        page?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenOpensOnTheThemeGrid() {
        open()
        assertEquals(listOf("Themes", "Default", "Dark", "Blue", "My themes"), texts(grid()))
        // With nothing stored, Default is the checked row.
        assertEquals(listOf("Default"), checked())
    }

    @Test
    fun anAppliedThemeIsStoredAndTheAppearancePageAgrees() {
        open()
        click(grid(), "Dark")
        click(dialog()!!, "Apply")
        // "11" is the value stored for Dark.
        waitFor { stored(SettingsKey.KEYBOARD_THEME) == "11" }
        assertEquals(listOf("Dark"), checked())
        // A fresh SettingsViewModel reads the same store; Dark lands at index 1 of its selection.
        val appearance = SettingsViewModel(app)
        waitFor { appearance.selectedIndex.value == 1 }
    }

    @Test
    fun aSheetOpenWhenTheScreenIsRecreatedClosesAndATapOpensItAgain() {
        open()
        click(grid(), "Dark")
        // Recreating drops the open dialog; none shows until the row is tapped again.
        page!!.recreate()
        settle()
        assertNull(dialog())
        click(grid(), "Dark")
        click(dialog()!!, "Apply")
        waitFor { stored(SettingsKey.KEYBOARD_THEME) == "11" }
    }

    @Test
    fun deletingTheSelectedUserThemeRemovesItAndRestoresTheDefault() {
        // A user theme with id 500 and name "Mine" whose maps are empty. Its colours exist only in
        // the two stored lists: a KeyData with first field 1 and colour -1 (opaque white), and a
        // KbdBgColorData with first field 6 and colour -16777216 (opaque black).
        val mine = ThemePrefData(500, "Mine", true, false, 0, 1, false, 11,
            SparseArrayCompat<KeyData>(), SparseArrayCompat<KbdBgColorData>(),
            mutableListOf(KeyData(1, -1, 0, 1, 0, 0, 0, 0)), mutableListOf(KbdBgColorData(6, -16777216)))
        runBlocking {
            store.edit {
                it[SettingsKey.USER_THEMES] = ThemeViewModel.gson.toJson(listOf(mine))
                // "500" matches the theme's id, making it the selected theme.
                it[SettingsKey.KEYBOARD_THEME] = "500"
            }
        }
        open()
        // User themes are listed after the "My themes" header.
        assertEquals(listOf("Themes", "Default", "Dark", "Blue", "My themes", "Mine"), texts(grid()))
        assertEquals(listOf("Mine"), checked())
        // The stored lists are turned back into the maps the keyboard reads.
        val loaded = viewModel().themeItems.value!!.last() as KeyboardThemeKV2
        // Map keys 1 and 6 come from the first field of each stored list entry.
        assertEquals(-1, (loaded.data as ThemePrefData).colorData[1]!!.color)
        assertEquals(-16777216, loaded.data!!.kbdBackgroundColor[6]!!.color)

        click(grid(), "Mine")
        click(dialog()!!, "Delete")
        // Deleting the selected theme leaves an empty JSON list and the theme key "10", the value
        // under which Default is checked.
        waitFor { stored(SettingsKey.USER_THEMES) == "[]" && stored(SettingsKey.KEYBOARD_THEME) == "10" }
        assertEquals(listOf("Themes", "Default", "Dark", "Blue", "My themes"), texts(grid()))
        assertEquals(listOf("Default"), checked())
    }

    @Test
    fun onlyThemesOtherThanTheDefaultOfKinds1235OpenTheDialog() {
        open()
        click(grid(), "Default")
        // Default opens no dialog.
        assertNull(dialog())

        // The primary navigation fragment hosts the screen; its first child is the grid's
        // fragment.
        val fragment = page!!.get().supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments[0] as ThemeMainFragment
        val items = viewModel().themeItems.value!!
        for (kind in listOf(0, 4, 6)) {
            // Items are appended to the live list itself, so the position passed matches the item;
            // ids of 20 plus the kind keep them apart from each other.
            items.add(KeyboardThemeKV2(20 + kind, R.string.keyboard_theme_dark, R.style.KeyboardTheme_Dark, kind))
            fragment.onKeyboardThemeClick(items.last() as KeyboardThemeKV2, items.size - 1)
            settle()
            assertNull("kind $kind", dialog())
        }
        for (kind in listOf(1, 2, 3, 5)) {
            items.add(KeyboardThemeKV2(20 + kind, R.string.keyboard_theme_dark, R.style.KeyboardTheme_Dark, kind))
            fragment.onKeyboardThemeClick(items.last() as KeyboardThemeKV2, items.size - 1)
            settle()
            assertTrue("kind $kind", dialog() != null)
            // Dismissing each dialog lets the next check see only a dialog the new click opened.
            ShadowDialog.getLatestDialog().dismiss()
            settle()
        }
    }

    private fun open() {
        page = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        settle()
    }

    private fun viewModel() = ViewModelProvider(page!!.get() as FragmentActivity)[ThemeViewModel::class.java]

    private fun grid(): View = page!!.get().requireViewById<View>(R.id.theme_cat)

    /**
     * The latest dialog's decor view while that dialog is still showing, otherwise null.
     */
    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the key's current value from the store, blocking until the first snapshot arrives.
     */
    private fun stored(key: Preferences.Key<String>) = runBlocking { store.data.first()[key] }

    /**
     * Up to 200 passes of idling, checking and sleeping 10 ms, about two seconds in all; on
     * time-out the grid's texts go into the failure message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            settle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; the grid shows ${texts(grid())}")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Texts of the grid rows that are checked.
     */
    private fun checked() = views(grid()).filterIsInstance<CheckedTextView>().filter { it.isChecked }.map { it.text.toString() }

    private fun click(root: View, text: String) {
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }.performClick()
        settle()
    }
}
