/*
 * Integer codes for individual settings within a theme item, such as background, key, text,
 * pressed text, stroke, border, preview and icon colours.
 */
package com.galtelio.theme.item

class ThemeItemConstant {

    companion object {

        const val ITEM_TITLE = 1
        const val ITEM_BACKGROUND_COLOR = 1
        const val ITEM_KEY_BG_COLOR = 2
        const val ITEM_KEY_TEXT_COLOR =3
        const val ITEM_KEY_PRESSED_TEXT_COLOR=4
        const val ITEM_KEY_STROKE_COLOR=5
        const val ITEM_KEY_STROKE=6
        const val ITEM_KEY_BORDER=7
        const val ITEM_KEY_PREVIEW_COLOR=8
        const val ITEM_KEY_ICON_COLOR=9
    }
}
