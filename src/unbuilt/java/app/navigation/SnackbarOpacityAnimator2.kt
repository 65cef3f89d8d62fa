package app.navigation

/** Animates the opacity to fully visible or hidden, then runs [onAnimationEnd]. */
class SnackbarOpacityAnimator2(
    val animatable: AnimatedValue<Float, FloatVector>,
    val visible: Boolean,
    val animationSpec: AnimationSpec,
    val onAnimationEnd: () -> Unit,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        animatable.animateTo(if (visible) 1.0f else 0.0f, animationSpec)
        // This runs only after animateTo returns. If animateTo throws, this is skipped.
        onAnimationEnd()
    }
}
