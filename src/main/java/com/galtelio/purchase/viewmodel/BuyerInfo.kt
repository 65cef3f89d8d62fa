package com.galtelio.purchase.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The buyer's details entered on the buyer page; they go into the order. */
@Serializable
data class BuyerInfo(
    @SerialName("name") val name: String = "",
    @SerialName("email") val email: String = "",
    @SerialName("phone") val phone: String = "",
    @SerialName("address") val address: String = "",
    @SerialName("postal_code") val postalCode: String = ""
) {
    companion object {
        /** The details with surrounding blanks trimmed, as they are checked and sent. */
        @JvmStatic
        fun normalized(info: BuyerInfo): BuyerInfo =
            BuyerInfo(info.name.trim(), info.email.trim(), info.phone.trim(), info.address.trim(), info.postalCode.trim())
    }
}
