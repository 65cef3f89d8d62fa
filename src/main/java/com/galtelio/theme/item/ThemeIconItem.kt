/*
 * Icon item linked to a key type by refKeyId, with icon-colour editing on by default.
 */
package com.galtelio.theme.item

data class ThemeIconItem(override val name:String, override val item_type: Int, val  editIconColor:Boolean=true, val refKeyId:Int)
    :BaseThemItem(name,item_type) {
}
