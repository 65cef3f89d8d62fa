/*
 * Declares the Room database at schema version 1 over the products and price tables, handing out
 * the two DAOs that query them.
 */
package com.galtelio.purchase.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.navigation.PriceDao
import app.navigation.ProductPriceDao

@Database(
    entities = [ProductEntity::class, PriceEntity::class],
    version = 1,
    exportSchema = false
)

abstract class Q9Database : RoomDatabase() {
    abstract fun productPriceDao(): ProductPriceDao
    abstract fun priceDao(): PriceDao
}
