/*
 * Drives the English options page through Compose semantics. show sets the page as an activity's
 * content. state and click search each Compose root under the decor view for a node that has the
 * row's title and a toggle state. The store helpers block the caller on the settings DataStore, so
 * a test can seed values before opening the page and check what a click wrote.
 */
package app.navigation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Test helper: shows the English page in an activity, reads and clicks its rows, reads and writes the store. */
object EnglishPageHost {
    @JvmStatic
    fun show(activity: ComponentActivity) = activity.setContent { EnglishContent.INSTANCE.invoke(null, null, currentComposer, 0) }

    /** The row's switch as shown: "On" or "Off", with " disabled" when it cannot be changed; null when absent. */
    @JvmStatic
    fun state(activity: ComponentActivity, title: String): String? = row(activity.window.decorView, title)?.config?.let {
        // Gives "On" or "Off" from the toggle state's name, so a disabled row that is off reads
        // "Off disabled".
        it.getOrNull(SemanticsProperties.ToggleableState).toString() + if (SemanticsProperties.Disabled in it) " disabled" else ""
    }

    @JvmStatic
    fun click(activity: ComponentActivity, title: String) {
        // Throws when the row or its click action is missing, so the test fails at once.
        row(activity.window.decorView, title)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun row(view: View, title: String): SemanticsNode? = when (view) {
        is RootForTest -> find(view.semanticsOwner.rootSemanticsNode, title)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), title) }
        else -> null
    }

    /**
     * Matches only a node whose text equals the title exactly and that also holds a toggle state,
     * so plain text nodes are passed over.
     */
    private fun find(node: SemanticsNode, title: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true &&
            SemanticsProperties.ToggleableState in node.config) node
        else node.children.firstNotNullOfOrNull { find(it, title) }

    @JvmStatic
    fun clearStore(context: Context) = runBlocking { getSettingsDataStore(context).edit { it.clear() } }

    @JvmStatic
    fun store(context: Context, key: Preferences.Key<Boolean>, value: Boolean) =
        runBlocking { getSettingsDataStore(context).edit { it[key] = value } }

    /**
     * Null when the key was never written or has been cleared.
     */
    @JvmStatic
    fun stored(context: Context, key: Preferences.Key<Boolean>): Boolean? = runBlocking { getSettingsDataStore(context).data.first()[key] }
}
