package app.navigation

import android.content.Context

class ToolScaleSetter(
    private val context: Context,
    private val value: String,
) {
    suspend fun apply() {
        // value must be a decimal integer string, or toInt throws before any edit.
        context.dataStoreobj.edit(SetFontScaleAction(value.toInt()))
    }
}
