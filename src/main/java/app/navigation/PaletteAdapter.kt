package app.navigation

import android.content.Context

/** The keys of a symbol layout (R.array.symbol_layout_keys) for a PaletteView: one key per character. */
class PaletteAdapter(context: Context?) {
    private val layouts: Array<String> = context?.resources?.getStringArray(R.array.symbol_layout_keys) ?: emptyArray()

    /** The symbol layout shown (its index in R.array.symbol_layouts). */
    var layout = 0

    fun keys(): List<String> = layouts.getOrNull(layout)?.map { it.toString() } ?: emptyList()
}
