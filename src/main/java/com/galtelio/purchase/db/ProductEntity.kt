/*
 * Defines one product row in Room's "products" table, keyed by a string id that price rows
 * reference through product_id. It is also decoded from JSON via kotlinx serialization and
 * parcelled by hand, writing and reading all five fields as strings in constructor order.
 */
package com.galtelio.purchase.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Entity(tableName = "products")
@Serializable
data class ProductEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,

    @SerialName("product_name")
    @ColumnInfo(name = "product_name")
    val product_name: String?,

    @SerialName("description")
    @ColumnInfo(name = "description")
    val description: String?,

    @SerialName("image")
    val image: String?,

    @SerialName("lastupdate")
    val lastupdate: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads in this same order, and ProductPrice calls this method directly, so
     * its parcel layout depends on this one too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(product_name)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(lastupdate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEntity> = object : Parcelable.Creator<ProductEntity> {
            override fun createFromParcel(parcel: Parcel): ProductEntity {
                // Only id is forced non-null; the other four may read back as null, matching their
                // nullable types.
                return ProductEntity(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
