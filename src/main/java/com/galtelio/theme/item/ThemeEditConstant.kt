/*
 * Integer codes that identify each editable theme element.
 */
package com.galtelio.theme.item

class ThemeEditConstant {

    companion object {

        /**
         * 0 marks a title row and is kept apart from the element codes.
         */
        const val ITEM_TITLE = 0

        /**
         * These codes serve as item_type values and as keys in DumpItem.item.
         */
        const val TYPE_KEY_NORMAL = 1
        const val TYPE_KEY_FUNCTIONAL=2
        const val TYPE_KEY_ACTION=3
        const val TYPE_KEY_SPACEBAR3=4
        const val TYPE_KEY_PREVIEW=5
        const val TYPE_BACKGROUND_COLOR=6
        const val TYPE_BACKGROUND_TOOLBAR_COLOR=7

        /**
         * No code uses 9.
         */
        const val TYPE_BACKGROUND_SECONDARY_COLOR=8
        const val TYPE_KEY_ICON_NORMAL=10
        const val TYPE_KEY_ICON_FUNCTIONAL=11
        const val TYPE_KEY_SUGGESION=12
        const val TYPE_KEY_SWITCH_ON_OFF=13
        const val TYPE_KEY_STICK_KEY=14
    }

}
