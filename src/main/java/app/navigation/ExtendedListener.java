package app.navigation;

import androidx.compose.foundation.layout.RowScope;

/**
 * Adds nothing to RowScope. It serves only as a marker type.
 */
public interface ExtendedListener extends RowScope {
}
