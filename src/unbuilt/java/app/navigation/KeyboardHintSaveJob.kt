package app.navigation

import android.content.Context

class KeyboardHintSaveJob(
    private val context: Context,
    private val enabled: Boolean,
) {
    suspend fun run() {
        // Persists the flag under the "show_eng_hint_on_keyboard" preference key.
        ToolbarVersionKey.save(context, "show_eng_hint_on_keyboard", enabled)
    }
}
