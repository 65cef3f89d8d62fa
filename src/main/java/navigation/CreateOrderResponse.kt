package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The vendor server's answer to an order (order_c.php): the order it created, or its error. */
@Serializable
data class CreateOrderResponse(
    @SerialName("order_no") val orderNo: String? = null,
    @SerialName("paypal_order_id") val paypalOrderId: String? = null,
    @SerialName("error") val error: String? = null
)
