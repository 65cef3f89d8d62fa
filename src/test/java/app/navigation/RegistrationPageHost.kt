/*
 * Hosts the settings navigation graph in a test activity and drives its Compose nodes by text.
 * show starts a NavHost at setting_main and then navigates to the requested route. nodes flattens
 * the unmerged semantics tree of every Compose root under a view. type, enabled and click each act
 * on the first node that has the needed action and whose own texts, or its direct children's
 * texts, include the label.
 */
package app.navigation

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/** Test helper: the settings graph in an activity, opened at a route; reads, types into and clicks Compose nodes. */
object RegistrationPageHost {
    @JvmStatic
    fun show(activity: ComponentActivity, route: String) = activity.setContent {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "setting_main", builder = NavGraphInitializer(navController, Repository(activity), navController, ErrorReporter2()))
        // LaunchedEffect(Unit) runs once when it enters the composition, so the route is pushed
        // over setting_main a single time and not on each recomposition.
        LaunchedEffect(Unit) { navController.navigate(route) }
    }

    /** Every semantics node under the view, in tree order. */
    @JvmStatic
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node first, then each child's subtree in order.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /** Visible texts; a field gives its label and then its text. */
    @JvmStatic
    fun texts(view: View): List<String> = nodes(view).flatMap {
        (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { t -> t.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The editable text of the field labelled [label]. */
    @JvmStatic
    fun field(view: View, label: String): String? = nodes(view).firstOrNull { label in texts(it) && SemanticsProperties.EditableText in it.config }
        ?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    @JvmStatic
    fun type(view: View, label: String, text: String) {
        // Throws NoSuchElementException when no node matches; the text goes to the first match as
        // an AnnotatedString.
        nodes(view).first { label in texts(it) && SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /**
     * A clickable match that has the Disabled property gives false.
     */
    @JvmStatic
    fun enabled(view: View, text: String): Boolean = nodes(view).first { text in texts(it) && SemanticsActions.OnClick in it.config }
        .config.let { SemanticsProperties.Disabled !in it }

    /**
     * Matches the same way enabled does, so a test clicks the very node it just checked.
     */
    @JvmStatic
    fun click(view: View, text: String) {
        nodes(view).first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Looks only at the node and its direct children, so a clickable container matches by a
     * child's label; grandchildren are not searched.
     */
    private fun texts(node: SemanticsNode): List<String> = listOf(node) .plus(node.children).flatMap {
        (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { t -> t.text }
    }
}
