/*
 * Gives each grid position its width in columns by looking up the item in the activity's
 * ThemeViewModel: a KeyboardThemeKV2 takes one column, anything else the full row.
 */
package com.galtelio.theme

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import shared.KeyboardThemeKV2
import shared.ThemeViewModel

/** A header takes the grid's whole row; a theme one column. */
class ColumnSpanSizeLookup(private val fragment: ThemeMainFragment, private val columns: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // themeItems must already hold a list when layout asks, since !! throws on null.
        val items = ViewModelProvider(fragment.requireActivity())[ThemeViewModel::class.java].themeItems.value!!
        return if (items[position] is KeyboardThemeKV2) 1 else columns
    }
}
