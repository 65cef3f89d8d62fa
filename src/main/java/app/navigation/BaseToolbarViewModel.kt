package app.navigation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** The toolbar above the keys: its colours, which the input view sets from the keyboard theme. */
open class BaseToolbarViewModel(context: Context) {
    val backgroundColor = mutableStateOf(Color.Unspecified)
}
