/*
 * Room DAO that writes price rows.
 */
package app.navigation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.galtelio.purchase.db.PriceEntity

/** The products' prices (table "Registered"). */
@Dao
interface PriceDao {
    /**
     * A row whose primary key already exists is replaced, so inserting the same prices twice
     * leaves one copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrices(prices: List<PriceEntity>)
}
