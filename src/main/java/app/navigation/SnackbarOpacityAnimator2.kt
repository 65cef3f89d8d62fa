/*
 * Wraps an opacity animation as a suspend function that can be launched in a coroutine scope.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Animates the opacity to fully visible or hidden, then runs [onAnimationEnd]. */
class SnackbarOpacityAnimator2(
    val animatable: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val animationSpec: AnimationSpec<Float>,
    val onAnimationEnd: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the target is reached; a cancelled animation throws, so
        // onAnimationEnd is then skipped.
        animatable.animateTo(if (visible) 1.0f else 0.0f, animationSpec)
        onAnimationEnd()
    }
}
