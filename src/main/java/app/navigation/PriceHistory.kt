/*
 * Header composable that places the title at the top start of a ConstraintLayout.
 */
package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.galtelio.purchase.viewmodel.PurchaseViewModel

/** The product page's header (showPriceHistory's ConstraintLayout): the page's notice line, when it has one. */
@Composable
fun PriceHistoryLayout(modifier: Modifier, title: String?, expandedState: MutableState<Boolean>, prices: List<*>, viewModel: PurchaseViewModel) {
    ConstraintLayout(modifier) {
        val notice = createRef()
        // With a null title nothing is drawn, and the layout takes only what its modifier gives
        // it.
        if (title != null) {
            Text(title, Modifier.constrainAs(notice) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            })
        }
    }
}
