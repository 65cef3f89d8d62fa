package app.navigation

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.galtelio.purchase.db.ProductPrice
import com.galtelio.purchase.db.Q9Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The purchase data the settings graph hands to the purchase pages: the vendor's product catalogue
 * (JSON of ProductPrice entries), downloaded from the vendor server and cached in Room (Q9Database).
 */
class Repository(context: Context) {
    private val appContext = context.applicationContext
    val database: Q9Database by lazy { Room.databaseBuilder(appContext, Q9Database::class.java, "q9.db").build() }
    private val client = OkHttpClient()

    /** The vendor server's address: the setting PURCHASE_SERVER, else the vendor's own host. */
    suspend fun serverAddress(): String =
        getSettingsDataStore(appContext).data.first()[SettingsKey.PURCHASE_SERVER] ?: "https://orders.example"

    /** Downloads the catalogue, stores it in Room and returns what Room then holds. */
    suspend fun refreshProducts(): List<ProductPrice> {
        val url = serverAddress() + "/ebuyv2/buyFromApp/v1/products.php"
        val body = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).header("cache-control", "no-cache").build()
            client.newCall(request).execute().use { it.body!!.string() }
        }
        val catalogue = Json.decodeFromString<List<ProductPrice>>(body)
        database.withTransaction {
            database.productPriceDao().insertProducts(catalogue.map { it.product })
            database.priceDao().insertPrices(catalogue.flatMap { it.price })
        }
        return database.productPriceDao().getProductPrices()
    }
}
