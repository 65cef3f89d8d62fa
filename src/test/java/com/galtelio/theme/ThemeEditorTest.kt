/*
 * Robolectric tests of the theme editor, reached the way a user reaches it. openEditor stores one
 * user theme in the settings DataStore, opens the theme screen, taps that theme and then Edit in
 * its dialog, and returns the keyboard preview view. Tests then set the four colour seek bars
 * through pick and click chips and switches by label or id. They read the preview, the
 * activity-scoped ThemeViewModel and the DataStore, idling the main looper after interactions so
 * posted work lands before the asserts.
 */
package com.galtelio.theme

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.SeekBar
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.navigation.SettingsKey
import app.navigation.getSettingsDataStore
import com.android.inputmethod.keyboard.KeyboardViewTheme
import com.galtelio.theme.gson.DumpThemePrefData
import com.galtelio.theme.gson.KeyData
import com.galtelio.theme.gson.ThemePrefData
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import shared.ThemeViewModel

/** The theme editor (EditThemeFragment) as the theme screen opens it: colours, parts, switches, apply. */
@RunWith(RobolectricTestRunner::class)
class ThemeEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The settings DataStore the screen reads and writes; openEditor clears it before seeding.
     */
    private val store = getSettingsDataStore(app)
    /**
     * Nullable so tearDown does nothing when a test failed before the screen was opened.
     */
    private var page: ActivityController<ThemeActivity>? = null

    @After
    fun tearDown() {
        // Takes the screen down and runs the work that posts, so none of it spills into the next
        // test.
        page?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editOpensTheThemesColoursAndTheFourBarsComposeTheKeyColourInThePreview() {
        val preview = openEditor()
        // -0x10000 is 0xFFFF0000, opaque red, the stored theme's key colour.
        assertEquals(-0x10000, preview.keyColor)
        assertTrue(preview.isFillKeys && preview.isStrokeKeys)

        // Hue 120, saturation 100, lightness 50 and alpha 50: half-transparent green.
        click(root(), "按鍵背景")
        pick(120, 100, 50, 50)
        // Alpha 50 of 100 comes out as 0x80, and hue 120 at full saturation and half lightness as
        // 0x00FF00.
        assertEquals(0x8000FF00.toInt(), preview.keyColor)
    }

    @Test
    fun theChipsPickThePartAndTheSwitchesChangeThePreview() {
        val preview = openEditor()
        root().requireViewById<SwitchMaterial>(R.id.switch_stroke).performClick()
        settle()
        assertFalse(preview.isStrokeKeys)
        // The border switch clears the fill flag and disables the chip that chose the key colour
        // in the first test.
        root().requireViewById<SwitchMaterial>(R.id.switch_border).performClick()
        settle()
        assertFalse(preview.isFillKeys)
        assertFalse(chip("按鍵背景").isEnabled)

        click(root(), "功能鍵")
        assertTrue((chip("功能鍵") as Checkable).isChecked)
        click(root(), "㩒緊鍵")
        // Opaque blue goes to colorData[2]'s pressed colour in the view model, while the preview's
        // key colour stays red, so only the chosen part changed.
        pick(240, 100, 50, 100)
        assertEquals(0xFF0000FF.toInt(), viewModel().colorLiveData.value!!.colorData[2]!!.key_pressed_color)
        assertEquals(-0x10000, preview.keyColor)
    }

    @Test
    fun applyStoresWhatThePreviewShowsAndTheGridShowsTheTheme() {
        val preview = openEditor()
        click(root(), "按鍵背景")
        pick(120, 100, 50, 100)
        root().requireViewById<SwitchMaterial>(R.id.switch_stroke).performClick()
        settle()

        click(root(), "Apply")
        var key: KeyData? = null
        // The DataStore write need not be done when the main looper is idle, so each pass idles
        // and re-reads USER_THEMES. It sleeps 10 ms while the stored key colour still differs from
        // the preview; key keeps the last entry read.
        repeat(200) {
            settle()
            val json = runBlocking { store.data.first()[SettingsKey.USER_THEMES] }
            // single() requires exactly one stored user theme, and item_type 1 picks the entry
            // whose colour the preview shows as the key colour.
            key = ThemeViewModel.gson.fromJson(json, Array<ThemePrefData>::class.java).single().saveColorData!!.first { it.item_type == 1 }
            if (key!!.color == preview.keyColor) return@repeat
            Thread.sleep(10)
        }
        assertEquals(preview.keyColor, key!!.color)
        // Stroke switched off is stored as 0.
        assertEquals(0, key!!.key_enable_stroke)
        // "500" is the id openEditor gave the theme, so applying also makes the edited theme the
        // selected one.
        assertEquals("500", runBlocking { store.data.first()[SettingsKey.KEYBOARD_THEME] })
        val mine = views(root().requireViewById(R.id.theme_cat)).filterIsInstance<CheckedTextView>().single { it.isChecked }
        assertEquals("Mine", mine.text.toString())
        // The grid's checked row draws the applied key colour as its background.
        assertEquals(preview.keyColor, (mine.background as ColorDrawable).color)
    }

    /** Stores a user theme "Mine" (a copy of Dark), opens the theme screen and the theme's editor. */
    private fun openEditor(): KeyboardViewTheme {
        val mine = ThemePrefData(DumpThemePrefData.ColorData).apply { themeId = 500; themeName = "Mine"; refThemeId = 11 }
        // Copies each map entry into the list fields that get serialised; the screen test shows
        // these lists being turned back into the maps when the theme loads.
        mine.saveColorData = MutableList(mine.colorData.size()) { mine.colorData.valueAt(it) }
        mine.saveBColor = MutableList(mine.kbdBackgroundColor.size()) { mine.kbdBackgroundColor.valueAt(it) }
        // Clearing first leaves this theme as the only stored user theme, with no selected theme
        // key.
        runBlocking { store.edit { it.clear(); it[SettingsKey.USER_THEMES] = ThemeViewModel.gson.toJson(listOf(mine)) } }
        page = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        settle()
        click(root(), "Mine")
        // Edit sits in the dialog's own window, so the search starts from that window's decor
        // view.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Edit")
        return root().requireViewById(R.id.keyboard_view)
    }

    /**
     * Sets the bars in hue, saturation, lightness, alpha order, then idles once so the combined
     * colour reaches the view model and preview.
     */
    private fun pick(hue: Int, saturation: Int, lightness: Int, alpha: Int) {
        bar(R.id.hueSeekBar).progress = hue
        bar(R.id.saturationSeekBar).progress = saturation
        bar(R.id.lightnessSeekBar).progress = lightness
        bar(R.id.alphaSeekBar).progress = alpha
        settle()
    }

    /**
     * The activity-scoped ThemeViewModel; the editor's colour choices show up in its
     * colorLiveData.
     */
    private fun viewModel() = ViewModelProvider(page!!.get() as FragmentActivity)[ThemeViewModel::class.java]

    private fun root(): View = page!!.get().window.decorView

    private fun bar(id: Int) = root().requireViewById<SeekBar>(id)

    /**
     * isShown skips matching labels that are hidden.
     */
    private fun chip(text: String) = views(root()).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Clicks the first shown TextView whose text matches exactly, then idles so posted results,
     * such as a dialog opening, have happened.
     */
    private fun click(root: View, text: String) {
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }.performClick()
        settle()
    }
}
