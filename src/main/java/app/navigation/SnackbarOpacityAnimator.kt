/*
 * Animates opacity toward 1 when visible and 0 otherwise, starting from whatever value the shared
 * Animatable holds, then fires the completion callback.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * SnackbarOpacityAnimator - 控制片段条出现/消失的opacity动画
 * 当visible=true播放透明度0→1，visible=false播放1→0，animationSpec定义动画曲线，onAnimationEnd在动画完成后调用
 */
class SnackbarOpacityAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onAnimationEnd: () -> Unit,
) {
    suspend fun animate() {
        animatable.animateTo(targetValue = if (visible) 1f else 0f, animationSpec = animationSpec)
        // Runs only after animateTo finishes normally, so a cancelled animation skips the
        // callback.
        onAnimationEnd()
    }
}
