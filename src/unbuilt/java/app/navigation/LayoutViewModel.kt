package app.navigation

import android.app.Application

class LayoutViewModel(application: Application) : AndroidViewModelBase(application) {

    /**
     * Starts at zero; observable state, so writes trigger recomposition.
     */
    val progress: MutableFloatState = mutableFloatStateOf(0.0f)
    var text: String = ""
}
