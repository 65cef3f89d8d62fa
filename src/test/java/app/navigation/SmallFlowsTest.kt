package app.navigation

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import common.AppInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The small settings flows: each gives its default while its key is absent, and the stored value after. */
@RunWith(RobolectricTestRunner::class)
class SmallFlowsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = getSettingsDataStore(app)

    @Test
    fun eachFlowGivesItsDefaultUntilItsKeyIsStored() = runBlocking {
        store.edit { it.clear() }
        // The key logic's recent characters per page and mode (KeyDataFlow, "stroke" + key)
        val pages = PageStore(app)
        assertEquals("甲乙", pages.read("31", "甲乙").first())
        pages.write("31", "丙")
        assertEquals("丙", pages.read("31", "甲乙").first())
        assertEquals("丙", store.data.first()[stringPreferencesKey("stroke31")])

        // The English page's next-word prediction
        val prediction = flow { store.data.collect(BigramPredictionFlow(this, app.resources)) }
        assertEquals(app.resources.getBoolean(R.bool.config_default_next_word_prediction), prediction.first())
        store.edit { it[SettingsKey.BIGRAM_PREDICTION] = false }
        assertFalse(prediction.first())

        // The app version last stored: absent means changed
        AppInitializer.initialize(app)
        val changed = flow { store.data.collect(PreviousVersionFlow(this)) }
        assertTrue(changed.first())
        store.edit { it[SettingsKey.PREVIOUS_Q9_VERSION] = AppInfo.versionCode(app) }
        assertFalse(changed.first())

        assertEquals(0, ToolbarVersionKey.versionFlow(app).first())
    }
}
