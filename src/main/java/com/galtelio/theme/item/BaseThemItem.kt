/*
 * Common base for theme editor items: display name, type code and version label.
 */
package com.galtelio.theme.item

open class BaseThemItem(
    open val name:String,
    open val item_type: Int,
    val version:String="20210524"
)
