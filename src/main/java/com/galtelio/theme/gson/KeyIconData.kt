/*
 * Colour entry for a key icon that adds nothing to BaseColorData.
 */
package com.galtelio.theme.gson

class KeyIconData(item_type:Int, color:Int): BaseColorData(item_type, color) {

}
