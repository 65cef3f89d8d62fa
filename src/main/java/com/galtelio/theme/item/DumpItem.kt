/*
 * Builds one shared table of editable theme items, keyed by the ThemeEditConstant type codes, with
 * a Chinese display name for each.
 */
package com.galtelio.theme.item

import androidx.collection.SparseArrayCompat

class DumpItem {


    companion object{

        /**
         * Lookups by item_type use this array. Types 8, 10, 11, 12 and 14 have no entry, so get
         * returns null for them. The map is mutable and shared by every caller.
         */
        val item = SparseArrayCompat<BaseThemItem> ().apply {

            put(ThemeEditConstant.TYPE_BACKGROUND_COLOR, ThemeKbdBgItem("鍵盤背景",ThemeEditConstant.TYPE_BACKGROUND_COLOR))
            put(ThemeEditConstant.TYPE_KEY_NORMAL, ThemeKeyITem("普通鍵",ThemeEditConstant.TYPE_KEY_NORMAL,true,true,true,true,true,true,true))

            put(ThemeEditConstant.TYPE_BACKGROUND_TOOLBAR_COLOR, ThemeKbdBgItem("工具列背景",ThemeEditConstant.TYPE_BACKGROUND_TOOLBAR_COLOR))
            put(ThemeEditConstant.TYPE_KEY_FUNCTIONAL, ThemeKeyITem("功能鍵",ThemeEditConstant.TYPE_KEY_FUNCTIONAL,true,true,true,true,true,true,true))

            put(ThemeEditConstant.TYPE_KEY_SWITCH_ON_OFF, ThemeKeyITem("功能鍵(開關)",ThemeEditConstant.TYPE_KEY_SWITCH_ON_OFF,true,true,true,true,true,false,true))

            // The flags follow ThemeKeyITem's order. Here stroke, border and key colour can be
            // toggled, while stroke colour, pressed colour, text colour and icon colour stay
            // locked.
            put(ThemeEditConstant.TYPE_KEY_SPACEBAR3, ThemeKeyITem("空白鍵",ThemeEditConstant.TYPE_KEY_SPACEBAR3,true,false,true,true,false,false,false))
            put(ThemeEditConstant.TYPE_KEY_ACTION, ThemeKeyITem("Enter鍵",ThemeEditConstant.TYPE_KEY_ACTION,true,false,true,true,true,true,false))
            // This key offers only key colour and text colour.
            put(ThemeEditConstant.TYPE_KEY_PREVIEW, ThemeKeyITem("預覽鍵",ThemeEditConstant.TYPE_KEY_PREVIEW,false,false,false,true,false,true,false))
        }

        val EMPTY_FUNCTION_VIEW: SparseArrayCompat<BaseThemItem>? = null
    }
}
