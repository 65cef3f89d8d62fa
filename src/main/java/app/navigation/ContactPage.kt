/*
 * Builds the contact screen as a lazy list of two rows with a dialog beside it, linked by one
 * remembered visibility flag.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** Settings → Contact: the support e-mail row and the hotline row; the hotline's click shows the e-mail/phone dialog. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactPage() {
    val context = LocalContext.current
    // Shared between the hotline row and the dialog; remember keeps it across recompositions, and
    // it starts hidden.
    val isVisible = remember { mutableStateOf(false) }
    LazyColumn(Modifier.fillMaxSize()) {
        item(content = SupportFooter(context.theme, context) as @Composable LazyItemScope.() -> Unit)
        item(content = HotlineItemContent(isVisible) as @Composable LazyItemScope.() -> Unit)
    }
    // Composed outside the list, so the dialog does not depend on the rows being on screen.
    ContactDialogs.EmailPhoneDialog(isVisible)
}
