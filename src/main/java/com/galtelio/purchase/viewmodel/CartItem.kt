/*
 * Defines a cart line that holds a product price, product details and a mutable quantity, and that
 * can be sent through an Android Parcel or serialized with kotlinx.serialization. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, starting with the
 * embedded price, so the two must change together.
 */
package com.galtelio.purchase.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.galtelio.purchase.db.ProductPrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartItem(
    val productPrice: ProductPrice,
    @SerialName(value = "product_id") val product_id: String,
    @SerialName(value = "product_name") val product_name: String?,
    @SerialName(value = "price") val price: String?,
    @SerialName(value = "currency_code") val currencyCode: String?,
    var qty: Int
) : Parcelable {
    /**
     * Reads fields back in the same sequence they were written; a null product_id in the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        productPrice = ProductPrice.CREATOR.createFromParcel(parcel),
        product_id = parcel.readString()!!,
        product_name = parcel.readString(),
        price = parcel.readString(),
        currencyCode = parcel.readString(),
        qty = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // productPrice is written inline and read back through its CREATOR
        productPrice.writeToParcel(parcel, flags)
        // Each write after the price must keep this order, since the constructor reads
        // positionally with no field names.
        parcel.writeString(product_id)
        parcel.writeString(product_name)
        parcel.writeString(price)
        parcel.writeString(currencyCode)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                return CartItem(parcel)
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
