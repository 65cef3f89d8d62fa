/*
 * Draws the buyer form from three view-model flows: the buyer info, the set of failing field keys
 * and the purchase state. Each edit writes a copy of the buyer info with one field replaced back
 * through updateBuyerInfo, and the next emission recomposes the form. OutcomeTexts, which this
 * file also uses for the receipt page, turns a failed outcome into up to three lines of text.
 */
package app.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.galtelio.purchase.viewmodel.BuyerInfo
import com.galtelio.purchase.viewmodel.PurchaseState
import com.galtelio.purchase.viewmodel.PurchaseViewModel

object PurchaseContent {
    /**
     * The buyer page: the buyer's details (a field that failed its check says so), the pay button (enabled unless
     * a purchase is under way) and, after a purchase that did not go through, its outcome.
     */
    @JvmStatic
    @Composable
    fun content(viewModel: PurchaseViewModel, onSubmit: () -> Unit, enabled: Boolean, navController: NavController) {
        // Each of these three collections recomposes the column when its flow emits.
        val info by viewModel.buyerInfo.collectAsState()
        val errors by viewModel.fieldErrors.collectAsState()
        val state by viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            // The key strings here must match the ones the view model puts into fieldErrors. A key
            // that differs never marks its field. Each lambda copies the info read at the last
            // composition, so it replaces only its own field.
            BuyerField(R.string.purchase_buyer_name, info.name, "name" in errors) { viewModel.updateBuyerInfo(info.copy(name = it)) }
            BuyerField(R.string.purchase_buyer_email, info.email, "email" in errors) { viewModel.updateBuyerInfo(info.copy(email = it)) }
            BuyerField(R.string.purchase_buyer_phone, info.phone, "phone" in errors) { viewModel.updateBuyerInfo(info.copy(phone = it)) }
            BuyerField(R.string.purchase_buyer_address, info.address, "address" in errors) { viewModel.updateBuyerInfo(info.copy(address = it)) }
            BuyerField(R.string.purchase_buyer_postal_code, info.postalCode, "postalCode" in errors) {
                viewModel.updateBuyerInfo(info.copy(postalCode = it))
            }
            // The enabled flag comes from the caller; this form does not derive it from the state.
            Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(R.string.purchase_pay))
            }
            // A failure outcome is drawn below the pay button, and any other state draws nothing
            // here.
            OutcomeTexts(state)
        }
    }

    @Composable
    private fun BuyerField(@StringRes label: Int, value: String, failed: Boolean, onValueChange: (String) -> Unit) {
        // When the field has not failed, the supporting text is null, so no message slot is drawn
        // under the field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(stringResource(label)) },
            isError = failed,
            supportingText = if (failed) ({ Text(stringResource(R.string.purchase_buyer_invalid)) }) else null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/** A purchase outcome's title, note and error, for the outcomes that carry them. */
@Composable
fun OutcomeTexts(state: PurchaseState) {
    // Five failure outcomes give their title, ps and error. Every other state gives an empty list,
    // so nothing is drawn.
    val texts = when (state) {
        is PurchaseState.Outcome.OrderNotCreated -> listOf(state.title, state.ps, state.error)
        is PurchaseState.Outcome.PaypalError -> listOf(state.title, state.ps, state.error)
        is PurchaseState.Outcome.Error -> listOf(state.title, state.ps, state.error)
        is PurchaseState.Outcome.ErrorWithRefresh -> listOf(state.title, state.ps, state.error)
        is PurchaseState.Outcome.BuyerError -> listOf(state.title, state.ps, state.error)
        else -> emptyList()
    }
    for (text in texts) {
        // Null or empty entries are skipped. For example, an Error with only a title set draws a
        // single line.
        if (!text.isNullOrEmpty()) Text(text, Modifier.padding(top = 8.dp))
    }
}
