/*
 * Room DAO that reads every product as a ProductPrice and writes product rows.
 */
package app.navigation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galtelio.purchase.db.ProductEntity
import com.galtelio.purchase.db.ProductPrice

/** The products table, read with each product's prices (ProductPrice). */
@Dao
interface ProductPriceDao {
    /**
     * Runs the read in one transaction, so an insert can't land between the queries Room issues
     * for it.
     */
    @Transaction
    @Query("SELECT * FROM products")
    suspend fun getProductPrices(): List<ProductPrice>

    /**
     * Rows with an existing primary key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(products: List<ProductEntity>)
}
