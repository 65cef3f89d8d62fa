/*
 * Keyboard background color entry adding a copy constructor to BaseColorData.
 */
package com.galtelio.theme.gson

class KbdBgColorData(item_type: Int, color: Int) : BaseColorData(item_type, color) {
    constructor(kbdBgColorData: KbdBgColorData) : this(kbdBgColorData.item_type, kbdBgColorData.color) {}
}
