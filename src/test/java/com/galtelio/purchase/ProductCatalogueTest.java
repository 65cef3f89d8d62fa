package com.galtelio.purchase;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.navigation.Repository;
import app.navigation.SettingsDataStoreKt;
import app.navigation.SettingsKey;
import app.navigation.VendorServer;
import com.galtelio.purchase.db.ProductPrice;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueTest {
    private VendorServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = new VendorServer(VendorServer.defaultCatalogue());
        context = RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(SettingsDataStoreKt.getSettingsDataStore(context), (MutablePreferences prefs, kotlin.coroutines.Continuation<? super kotlin.Unit> c) -> {
                    prefs.set(SettingsKey.PURCHASE_SERVER, server.address());
                    return kotlin.Unit.INSTANCE;
                }, cont));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theCatalogueIsDownloadedIntoRoomWithEachProductsPrices() throws Exception {
        Repository repository = new Repository(context);
        @SuppressWarnings("unchecked")
        List<ProductPrice> products = (List<ProductPrice>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.refreshProducts(cont));
        assertEquals(2, products.size());
        ProductPrice first = products.get(0);
        assertEquals("Q9 1 year", first.getProduct().getProduct_name());
        assertEquals("120", first.getPrice().get(0).getUnit());
        assertEquals("HKD", first.getPrice().get(0).getCurrency_code());
        repository.getDatabase().close();
    }
}
