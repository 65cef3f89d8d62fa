/*
 * Holds the purchase flow's state as StateFlows that the pages observe. Every cart change goes
 * through setItems, which also recomputes the total and the cart's currency, so cartItems,
 * totalAmount and currencyCode move together. Buyer fields are checked one at a time, and each
 * check adds or removes its field name in fieldErrors. startPurchase trims the buyer details,
 * posts them with the cart to the repository's server, and ends in one of two outcome states
 * depending on whether the reply carries a PayPal order id.
 */
package com.galtelio.purchase.viewmodel

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.R
import app.navigation.Repository
import com.galtelio.purchase.db.ProductPrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import navigation.CreateOrderResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.math.BigDecimal

/**
 * The purchase flow's model, shared by the purchase pages: the cart (picked products), the buyer's
 * details and their checks, and the order placed with the vendor server, paid with PayPal.
 */
class PurchaseViewModel(private val repository: Repository) : ViewModel() {
    private val _state = MutableStateFlow<PurchaseState>(PurchaseState.Outcome.Idle.INSTANCE)
    @JvmField val state: StateFlow<PurchaseState> = _state
    private val _buyerInfo = MutableStateFlow(BuyerInfo())
    @JvmField val buyerInfo: StateFlow<BuyerInfo> = _buyerInfo
    private val _fieldErrors = MutableStateFlow<Set<String>>(emptySet())
    /** The buyer fields (name, email, phone, address, postalCode) that failed their last check. */
    @JvmField val fieldErrors: StateFlow<Set<String>> = _fieldErrors

    /**
     * One flow backs both cartItems and context. The model replaces the list rather than changing
     * it in place, so each change emits a new value.
     */
    private val _cartItems = MutableStateFlow(ArrayList<CartItem>())
    @JvmField val cartItems: StateFlow<ArrayList<CartItem>> = _cartItems
    /** The picked products, as the product page reads them. */
    @JvmField val context: StateFlow<ArrayList<CartItem>> = _cartItems
    /**
     * Kept as the decimal string BigDecimal.toPlainString gives; an empty cart sums to "0".
     */
    private val _totalAmount = MutableStateFlow("0")
    @JvmField val totalAmount: StateFlow<String> = _totalAmount
    private val _currencyCode = MutableStateFlow("")
    @JvmField val currencyCode: StateFlow<String> = _currencyCode
    private val _showError = MutableStateFlow(false)
    /** Set when a product in another currency than the cart's is picked. */
    @JvmField val showError: StateFlow<Boolean> = _showError
    private val _showProgress = MutableStateFlow<String?>(null)
    /** The product page's notice line. */
    @JvmField val showProgress: StateFlow<String?> = _showProgress

    /** Picks the product (one of it, at its first price), or drops it when already picked; one currency per cart. */
    fun toggleItem(productPrice: ProductPrice) {
        // Only the first price is used, so the product's price list must not be empty.
        val price = productPrice.price[0]
        val item = CartItem(productPrice, productPrice.product.id, productPrice.product.product_name, price.unit, price.currency_code, 1)
        val items = ArrayList(_cartItems.value)
        // removeAll returns true when the product was already in the cart, so a second toggle
        // drops it. The product is added only when nothing was removed, and then only if its
        // currency matches the first item's. Example: with one EUR item in the cart, toggling a
        // USD product sets showError and leaves the cart unchanged.
        if (!items.removeAll { it.product_id == item.product_id }) {
            if (items.isNotEmpty() && items[0].currencyCode != item.currencyCode) {
                _showError.value = true
                return
            }
            items.add(item)
        }
        setItems(items)
    }

    fun removeItem(item: CartItem) {
        setItems(ArrayList(_cartItems.value.filter { it.product_id != item.product_id }))
    }

    fun dismissError() {
        _showError.value = false
    }

    private fun setItems(items: ArrayList<CartItem>) {
        _cartItems.value = items
        // Each item's price string is multiplied by its quantity and the results summed exactly in
        // BigDecimal, with a null price counting as zero. Example: prices "1.50" and "2.25" at qty
        // 1 each give "3.75".
        _totalAmount.value = items.sumOf { BigDecimal(it.price ?: "0") * BigDecimal(it.qty) }.toPlainString()
        // The first item's currency stands for the whole cart, which toggleItem keeps to one
        // currency; an empty cart gives an empty code.
        _currencyCode.value = items.firstOrNull()?.currencyCode ?: ""
    }

    fun updateBuyerInfo(info: BuyerInfo) {
        _buyerInfo.value = info
    }

    fun validateName(name: String): Boolean = check("name", name.isNotBlank())
    /**
     * Email and phone must fully match the platform's Patterns regexes, while name, address and
     * postal code need only be non-blank.
     */
    fun validateEmail(email: String): Boolean = check("email", Patterns.EMAIL_ADDRESS.matcher(email).matches())
    fun validatePhone(phone: String): Boolean = check("phone", Patterns.PHONE.matcher(phone).matches())
    fun validateAddress(address: String): Boolean = check("address", address.isNotBlank())
    fun validatePostalCode(postalCode: String): Boolean = check("postalCode", postalCode.isNotBlank())

    private fun check(field: String, valid: Boolean): Boolean {
        // Set arithmetic keeps each field name at most once: a passing check removes its own name,
        // a failing one adds it, and other fields' entries stay as they are.
        _fieldErrors.value = if (valid) _fieldErrors.value - field else _fieldErrors.value + field
        return valid
    }

    /** Places the order for the cart with the vendor server, then pays it with PayPal. */
    fun startPurchase(context: Context) {
        // The order and the outcome state carry this trimmed copy, while buyerInfo keeps the
        // details as they were entered.
        val info = BuyerInfo.normalized(_buyerInfo.value)
        val resources = context.resources
        // The state moves to Dismiss at once, before any network work, and stays there until the
        // coroutine sets an outcome.
        _state.value = PurchaseState.Action.Dismiss.INSTANCE
        viewModelScope.launch {
            // Any exception from building, sending or parsing the request is folded into a
            // response holding its text as the error. The outcome is then decided the same way as
            // for a server reply.
            val response = try {
                createOrder(info)
            } catch (e: Exception) {
                CreateOrderResponse(error = e.toString())
            }
            // With no PayPal order id the order counts as not created, and the error text, or an
            // empty string, goes into the state with the two resource messages.
            _state.value = if (response.paypalOrderId == null) {
                PurchaseState.Outcome.OrderNotCreated(info, resources.getString(R.string.purchase_order_not_created),
                    resources.getString(R.string.purchase_not_paid), response.error ?: "")
            } else {
                // The PayPal checkout is not part of this build: the payment is never approved.
                PurchaseState.Outcome.PaypalError(response, info, resources.getString(R.string.purchase_paypal_error),
                    resources.getString(R.string.purchase_not_paid), resources.getString(R.string.purchase_paypal_unavailable))
            }
        }
    }

    private suspend fun createOrder(info: BuyerInfo): CreateOrderResponse {
        // The body is the JSON of the trimmed buyer details and the cart as it stands when this
        // line runs.
        val body = Json.encodeToString(Order(info, Carts(_cartItems.value)))
        val url = repository.serverAddress() + "/ebuyv2/buyFromApp/v1/order_c.php"
        // The blocking OkHttp call runs on the IO dispatcher, and use closes the response either
        // way. A 2xx body is parsed with unknown keys ignored; any other status becomes an error
        // response naming the HTTP code.
        val answer = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url)
                .method("POST", body.toRequestBody("application/json".toMediaTypeOrNull()))
                .header("cache-control", "no-cache").build()
            client.newCall(request).execute().use {
                if (it.isSuccessful) json.decodeFromString<CreateOrderResponse>(it.body!!.string()) else CreateOrderResponse(error = "HTTP ${it.code}")
            }
        }
        return answer
    }

    @kotlinx.serialization.Serializable
    private class Order(val buyer: BuyerInfo, val cart: Carts)

    class Factory(private val repository: Repository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = PurchaseViewModel(repository) as T
    }

    private companion object {
        /**
         * A single client and Json setup are shared by every instance of the model.
         */
        val client = OkHttpClient()
        val json = Json { ignoreUnknownKeys = true }
    }
}
