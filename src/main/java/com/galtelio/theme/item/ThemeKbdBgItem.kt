/*
 * Background item whose single flag, on by default, allows editing the keyboard background.
 */
package com.galtelio.theme.item

data class ThemeKbdBgItem(override val name:String,
                          override val item_type: Int,
                          val  editKbdBackground:Boolean=true)
    :BaseThemItem(name,item_type) {
}
