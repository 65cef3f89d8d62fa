/*
 * Pairs a product with all of its prices: Room embeds the product columns and loads every
 * PriceEntity whose product_id equals the product's id. The parcel layout is the product's fields,
 * then a price count, then each price in list order, and createFromParcel reads them back in that
 * exact sequence.
 */
package com.galtelio.purchase.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPrice (

    @Embedded
    @SerialName("product")
    val product: ProductEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "product_id"
    )
    @SerialName("prices")
    val price: List<PriceEntity>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        product.writeToParcel(dest,flags)
        // The count tells the reader how many price records follow; an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(price.size)
        price.forEach {item ->
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {
            override fun createFromParcel(parcel: Parcel): ProductPrice {


                val product = ProductEntity.CREATOR.createFromParcel(parcel)
                val priceSize = parcel.readInt()
                val prices = ArrayList<PriceEntity>(priceSize)
                for (i in 0 until priceSize) {
                    prices.add(PriceEntity.CREATOR.createFromParcel(parcel))
                }
                return ProductPrice(product, prices)
            }

            override fun newArray(size: Int): Array<ProductPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
