/*
 * Loads the product catalogue from the repository as soon as the model is built and publishes it
 * twice: selectedItems carries the load state and message the plain product list. Calling load
 * again retries, and it resets the state to LOADING before the coroutine runs.
 */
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

/** The product page's model: the catalogue from the repository. */
class ProductViewModel(private val repository: Repository) : ViewModel() {
    private val _selectedItems = MutableStateFlow<ContentState>(ContentState.LOADING)
    /** The catalogue's load state; loaded data is the List<ProductPrice>. */
    @JvmField val selectedItems: StateFlow<ContentState> = _selectedItems
    private val _message = MutableStateFlow<List<ProductPrice>>(emptyList())
    /** The catalogue's products. */
    @JvmField val message: StateFlow<List<ProductPrice>> = _message

    init {
        load()
    }

    fun load() {
        _selectedItems.value = ContentState.LOADING
        viewModelScope.launch {
            // Any exception from refreshProducts becomes ERROR, and message then keeps whatever
            // list the last successful load put there. An empty result gives EMPTY rather than
            // SOCCESS.
            _selectedItems.value = try {
                val products = repository.refreshProducts()
                _message.value = products
                if (products.isEmpty()) ContentState.EMPTY else ContentState.SOCCESS(products, true)
            } catch (e: Exception) {
                ContentState.ERROR
            }
        }
    }

    class Factory(private val repository: Repository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = ProductViewModel(repository) as T
    }
}
