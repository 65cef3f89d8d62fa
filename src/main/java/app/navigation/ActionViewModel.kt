package app.navigation

import androidx.lifecycle.ViewModel

/** The receipt page's own view model, one per store owner; the receipt's confirm action holds it. */
class ActionViewModel : ViewModel()
