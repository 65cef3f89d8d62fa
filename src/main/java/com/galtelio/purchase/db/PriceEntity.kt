/*
 * Defines one price row, stored by Room in the "Registered" table, decoded from JSON through
 * kotlinx serialization and passed between Android components as a hand-written Parcelable. Its
 * product_id holds the id of the ProductEntity it belongs to, which ProductPrice uses to group
 * prices under a product.
 */
package com.galtelio.purchase.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(tableName = "Registered")
@Serializable
data class PriceEntity(
    @PrimaryKey(autoGenerate = false)
    @SerialName("id")
    val id: Int,
    @SerialName("product_id")
    @ColumnInfo(name = "product_id")
    val product_id: String,
    @SerialName("unit")
    val unit: String,
    @SerialName("currency_code")
    @ColumnInfo(name = "currency_code")
    val currency_code: String?
): Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the order id, product_id, unit, currency_code, which createFromParcel reads
     * back; reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(product_id)
        dest.writeString(unit)
        dest.writeString(currency_code)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceEntity> = object : Parcelable.Creator<PriceEntity> {
            override fun createFromParcel(parcel: Parcel): PriceEntity {
                val priceId = parcel.readInt()
                // product_id and unit are non-null constructor parameters, so a null read here
                // throws rather than producing an incomplete entity.
                val productId = parcel.readString()!!
                val unit = parcel.readString()!!
                val currencyCode = parcel.readString()
                return PriceEntity(priceId, productId,unit,currencyCode)
            }

            override fun newArray(size: Int): Array<PriceEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
