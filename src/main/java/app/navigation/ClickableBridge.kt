/*
 * Gives Java composables two static overloads of Modifier.clickable. Each forwards its arguments
 * unchanged and returns the given modifier with the click behaviour chained after it.
 */
package app.navigation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Modifier.clickable (JVM name clickable-XHw0xAI), for the Java composables. */
object ClickableBridge {
    /**
     * This overload uses the default indication and interaction source; with enabled false, clicks
     * do not fire.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)
    /**
     * A null indication draws no press feedback.
     */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, onClick = onClick)
}
