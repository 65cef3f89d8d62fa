/*
 * Describes which appearance controls the editor offers for one key type. Each boolean turns one
 * control on or off.
 */
package com.galtelio.theme.item

/**
 * As a data class, equality and copy cover all nine properties, including name and item_type.
 */
data class ThemeKeyITem(override val name:String,
                        override val item_type: Int,
                        val  enableStroke:Boolean,
                        val  editStrokeColor:Boolean,
                        val  enableBorder:Boolean,
                        val  editKeyColor:Boolean,
                        val  editPressKeyColor:Boolean,
                        val  editTextColor:Boolean,
                        val  editIconColor:Boolean)
    :BaseThemItem(name,item_type) {
}
