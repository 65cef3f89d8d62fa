package app.navigation

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

/**
 * Dismisses [snackbarData] once its duration has elapsed.
 *
 * The duration is picked from the visuals of the snackbar. When [durationAdjuster] is supplied,
 * it receives that duration together with whether the snackbar has an action label, and its
 * result is used instead.
 *
 * @param snackbarData The snackbar to dismiss ('null' for none).
 * @param durationAdjuster The adjuster applied to the duration ('null' for the default duration).
 */
@Composable
fun SnackbarDismissEffect(
    snackbarData: SnackbarData?,
    durationAdjuster: DurationAdjuster?,
) {
    // New keys cancel the pending delay, so only the latest snackbar and adjuster are timed.
    LaunchedEffect(snackbarData, durationAdjuster) {
        snackbarData?.run {
            // Select snackbar durations.
            val duration = visuals.duration
            val withDismissAction = visuals.actionLabel != null

            val durationMillis =
                when (duration) {
                    // Long.MAX_VALUE keeps the delay from ending, so an indefinite snackbar stays
                    // until dismissed elsewhere, unless the adjuster shortens it.
                    SnackbarDuration.Indefinite -> Long.MAX_VALUE
                    SnackbarDuration.Long -> 10_000L
                    SnackbarDuration.Short -> 4_000L
                }

            // Let the adjuster change the duration (if one is supplied).
            val dismissMillis =
                durationAdjuster?.adjust(durationMillis, withDismissAction) ?: durationMillis

            // Dismiss the snackbar after the specified duration, unless interrupted.
            delay(timeMillis = dismissMillis)
            // Reached only when the delay finishes; cancellation skips it.
            dismiss()
        }
    }
}
