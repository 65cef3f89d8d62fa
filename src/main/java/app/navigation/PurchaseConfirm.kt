/*
 * Draws the receipt page from the purchase view model's state flow. A paid order shows its summary
 * and a confirm button, which hands the order's title and the buyer's e-mail to the caller. Any
 * other state shows the outcome texts from OutcomeTexts and a back button.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtelio.purchase.viewmodel.PurchaseState
import com.galtelio.purchase.viewmodel.PurchaseViewModel

object PurchaseConfirm {
    /**
     * The receipt page: for a paid order its summary (order no., transaction no. and time) and the confirm, which
     * goes on to registration; otherwise the outcome and a way back.
     */
    @JvmStatic
    @Composable
    fun content(viewModel: PurchaseViewModel, onConfirm: (String, String) -> Unit, onBack: () -> Unit) {
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // A delegated property cannot be smart-cast, so the state is copied into a local
            // before the type check.
            val outcome = state
            if (outcome is PurchaseState.Outcome.Success) {
                // Missing order numbers, transaction ids or times become empty strings. The Java
                // composable is called directly with the current composer.
                PurchaseScreens.OrderSummary(outcome.createOrderResponse.orderNo ?: "", outcome.captureOrder.id ?: "",
                    outcome.captureOrder.createTime ?: "", true, null, androidx.compose.runtime.currentComposer, 0)
                Button(onClick = { onConfirm(outcome.title, outcome.buyerInfo.email) }) { Text(stringResource(R.string.purchase_confirm)) }
            } else {
                // Only failure outcomes carry texts, so any other non-success state shows just the
                // back button.
                OutcomeTexts(outcome)
                Button(onClick = onBack) { Text(stringResource(R.string.purchase_back)) }
            }
        }
    }
}
