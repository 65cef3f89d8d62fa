package navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A captured PayPal payment: its transaction id, status and time. */
@Serializable
data class CaptureOrder(
    @SerialName("id") val id: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("create_time") val createTime: String? = null
)
