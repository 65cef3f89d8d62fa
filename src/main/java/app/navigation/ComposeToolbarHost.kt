/*
 * Hosts ToolbarContent in a window that has no lifecycle or saved-state owners. The view owns both
 * itself and holds them RESUMED. It reports two sizes in dp to the view model: the toolbar's width
 * and the grandparent view's height.
 */
package app.navigation

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * The view in the input view's toolbar holder that runs ToolbarContent. A service window has no lifecycle or saved
 * state of its own, so the view carries them for its composition.
 */
class ComposeToolbarView(context: Context, val viewModel: BaseToolbarViewModel) : AbstractComposeView(context),
    LifecycleOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    init {
        // Restore has to run while the lifecycle is still INITIALIZED, so it comes before the
        // state jump; the registry then steps through CREATED and STARTED to RESUMED.
        savedStateController.performRestore(null)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        setViewTreeLifecycleOwner(this)
        setViewTreeSavedStateRegistryOwner(this)
    }

    private val inputViewListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        // The panel reaches down over the keys, to the input view's bottom.
        if (view.height > 0) {
            // Pixels over density give dp: 840 px at density 2.625 is 320 dp.
            viewModel.panelHeight.value = (view.height / resources.displayMetrics.density).dp
        }
    }

    /**
     * The owners must be on the root before super.onAttachedToWindow, which creates the
     * composition and looks them up; the height listener goes on the grandparent view.
     */
    override fun onAttachedToWindow() {
        // The window's recomposer follows the lifecycle found from the window's root.
        rootView.setViewTreeLifecycleOwner(this)
        rootView.setViewTreeSavedStateRegistryOwner(this)
        super.onAttachedToWindow()
        (parent?.parent as? View)?.addOnLayoutChangeListener(inputViewListener)
    }

    /**
     * The listener comes off the same grandparent before detaching, so the view model stops
     * receiving heights from a view that no longer hosts this one.
     */
    override fun onDetachedFromWindow() {
        (parent?.parent as? View)?.removeOnLayoutChangeListener(inputViewListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewModel.toolbarWidth.value = (w / resources.displayMetrics.density).dp
    }

    @Composable
    override fun Content() {
        // An Unspecified background in the view model keeps the inherited toolbar background; any
        // other colour overrides it, while the icon and text colours pass through unchanged.
        val colors = LocalToolbarColors.current
        val background = viewModel.backgroundColor.value
        CompositionLocalProvider(LocalToolbarColors provides ToolbarColors(colors.iconButtonColors, colors.textColor,
                if (background == Color.Unspecified) colors.background else background)) {
            ToolbarContent(viewModel)
        }
    }
}
