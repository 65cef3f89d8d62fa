package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.galtelio.purchase.viewmodel.ProductViewModel
import com.galtelio.purchase.viewmodel.PurchaseViewModel

/** The purchase pages' shared view model (cart, buyer, order), kept by the purchase graph's back stack entry. */
@Composable
fun purchaseViewModel(repository: Repository, navController: NavHostController): PurchaseViewModel {
    val owner = remember(navController) { navController.getBackStackEntry("purchase_graph") }
    return viewModel(owner, factory = PurchaseViewModel.Factory(repository))
}

/** The product page's view model, kept by the page's own entry. */
@Composable
fun productViewModel(repository: Repository): ProductViewModel = viewModel(factory = ProductViewModel.Factory(repository))
