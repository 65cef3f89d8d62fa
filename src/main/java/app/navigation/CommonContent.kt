package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A list's status while it has nothing to show: a spinner, or after a failure a retry button running the action. */
@Composable
fun CommonContentStatus(failed: Boolean, onAction: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (failed) {
            TextButton(onClick = onAction) { Text(stringResource(R.string.purchase_retry)) }
        } else {
            CircularProgressIndicator()
        }
    }
}
