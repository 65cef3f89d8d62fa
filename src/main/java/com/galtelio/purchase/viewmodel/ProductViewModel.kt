package com.galtelio.purchase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.ContentState
import app.navigation.Repository
import com.galtelio.purchase.db.ProductPrice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The product page's model: the catalogue from the repository, and the cart lines made from the picked products. */
class ProductViewModel(private val repository: Repository) : ViewModel() {
    private val _selectedItems = MutableStateFlow<ContentState>(ContentState.LOADING)
    /** The catalogue's load state; loaded data is the List<ProductPrice>. */
    val selectedItems: StateFlow<ContentState> = _selectedItems
    private val _message = MutableStateFlow<List<ProductPrice>>(emptyList())
    /** The catalogue's products. */
    val message: StateFlow<List<ProductPrice>> = _message

    init {
        load()
    }

    fun load() {
        _selectedItems.value = ContentState.LOADING
        viewModelScope.launch {
            _selectedItems.value = try {
                val products = repository.refreshProducts()
                _message.value = products
                if (products.isEmpty()) ContentState.EMPTY else ContentState.SOCCESS(products, true)
            } catch (e: Exception) {
                ContentState.ERROR
            }
        }
    }

    /** A cart line of one of the product, at its first price. */
    fun cartItem(productPrice: ProductPrice): CartItem {
        val price = productPrice.price[0]
        return CartItem(productPrice, productPrice.product.id, productPrice.product.product_name, price.unit, price.currency_code, 1)
    }

    class Factory(private val repository: Repository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = ProductViewModel(repository) as T
    }
}
