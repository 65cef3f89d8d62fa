package app.navigation

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref

/** The theme grid's cells (SettingsScreen): one ItemCard per theme, the one at [selectedIndex] bordered; a click picks it. */
class SettingsGridContent(
    private val items: Ref.ObjectRef<List<KeyboardTheme>>, private val viewModel: SettingsViewModel,
    private val context: Context, private val selectedIndex: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.itemsIndexed(items.element) { index, theme ->
            SettingsScreenKt.ItemCard(
                ButtonColors(context, theme.style), context.getString(theme.name), index == selectedIndex, null,
                { viewModel.select(index) }, currentComposer, 0,
            )
        }
    }
}
