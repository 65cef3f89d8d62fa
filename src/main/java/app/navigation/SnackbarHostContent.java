/*
 * Supplies the snackbar slot as a composable function object: each invocation draws a material3
 * SnackbarHost bound to the state given at construction, so snackbars shown through that state
 * appear here.
 */
package app.navigation;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The panel's snackbar host. */
public final class SnackbarHostContent implements Function2<Composer, Integer, Unit> {
    private final SnackbarHostState state;

    public SnackbarHostContent(SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The incoming changed flags are not used; the call always passes 0.
        SnackbarHostKt.SnackbarHost(state, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
