package app.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * material3 ModalBottomSheet (JVM name ModalBottomSheet-dYc4hso) for the Java composables. The decompiled calls pass
 * every other parameter at its default and one mask, which is this function's.
 */
object SheetBridge {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun modalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) {
        ModalBottomSheet(onDismissRequest, sheetState = sheetState, content = content)
    }
}
