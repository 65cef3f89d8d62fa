/*
 * Holds static theme presets in a companion. EMPTY_THEME_PREF_DATA is null. ColorData is one
 * ThemePrefData built once by the init block from six key entries and two background color
 * entries.
 */
package com.galtelio.theme.gson

import androidx.collection.SparseArrayCompat

class DumpThemePrefData {


    companion object{
        val EMPTY_THEME_PREF_DATA: ThemePrefData? = null
        val ColorData: ThemePrefData

        init {
            val keyMap = SparseArrayCompat<KeyData>()
            // SparseArrayCompat keeps keys sorted, so inserting 4 before 3 does not change
            // iteration order.
            keyMap.put(1, KeyData(1, -0x10000,-16776961, 1, 1,-0x1000000, -0x1000000, -0x1000000))
            keyMap.put(2, KeyData(2, -0x10000, -16776961, 0, 1, -0xff0100, -0x1000000, -0x1000000))
            keyMap.put(4, KeyData(4, -0x10000, -16776961, 1, 0,-0xff0100, -0x1000000, -0x1000000))
            keyMap.put(3, KeyData(3, -0x10000,-16776961, 0, 0, -0xff0100, -0x1000000, -0x1000000))
            keyMap.put(5, KeyData(5, -0x10000, -16776961, 1, 0, -0xff0100, -0x1000000, -0x1000000))
            keyMap.put(12, KeyData(12, -0x10000, -16776961,-1,-1,-0xff0100, -0x1000000, -0x1000000))
            val bgColorData = SparseArrayCompat<KbdBgColorData>()
            // The map key matches each entry's item_type, 6 and 7.
            bgColorData.put(6, KbdBgColorData(6, -0xc0e235))
            bgColorData.put(7, KbdBgColorData(7, 0))
            ColorData = ThemePrefData(648732651, "custome", true, true, 0, -1,true, 0, keyMap, bgColorData)
        }
    }

}
