/*
 * Wraps a list of cart items so the whole cart can be parceled or serialized as one value.
 * writeToParcel stores the item count and then each item's own parcel data, and the Parcel
 * constructor reverses that by reading the count and rebuilding each item through its CREATOR.
 */
package com.galtelio.purchase.viewmodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Carts(val cartItems: List<CartItem>) : Parcelable {
    // Items are stored as a count followed by each item written inline
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CartItem>(size).apply {
                // Each call consumes one item's bytes, so the next item starts right where the
                // previous one ended.
                repeat(size) { add(CartItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Carts> {
            override fun createFromParcel(parcel: Parcel): Carts {
                return Carts(parcel)
            }

            override fun newArray(size: Int): Array<Carts?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so reading knows how many items follow; a cart of 2 items writes
        // 2, then two item blocks.
        parcel.writeInt(cartItems.size)
        for (item in cartItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
