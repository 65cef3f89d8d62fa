/*
 * Holds one key type's colour settings, with Gson names mapping each property to its JSON key.
 * Only the Int properties declared here carry @Expose, which Gson honours when built with
 * excludeFieldsWithoutExposeAnnotation. item_type and color are handed up to BaseColorData and
 * read back from it when copying.
 */
package com.galtelio.theme.gson

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KeyData(
    item_type:Int, color:Int,
    @Expose
    @SerializedName("pressed_color")
    var key_pressed_color:Int,
    @Expose
    @SerializedName("enableBorder")
    var key_enable_border:Int,
    @Expose
    @SerializedName("enableStroke")
    var key_enable_stroke:Int,
    @Expose
    @SerializedName("strokeColor")
    var key_stroke_color:Int,

    // defaults lie above 0xFFFFFF, outside the 24-bit RGB range
    @Expose
    @SerializedName("iconColor")
    var key_Icon_color:Int=0x1000000,
    @Expose
    @SerializedName("textColor")
    var key_text_color:Int=0x1000000,

): BaseColorData(item_type, color) {

    /**
     * Copies every value from another KeyData into a new instance, giving the same result as
     * clone(). All properties are Int, so later changes to either object do not affect the other.
     */
    constructor(keyData: KeyData):this(keyData.item_type,keyData.color, keyData.key_pressed_color,
        keyData.key_enable_border,keyData.key_enable_stroke,keyData.key_stroke_color,
        keyData.key_Icon_color, keyData.key_text_color)

    fun clone():KeyData{
        // 0x1000000 icon or text defaults carry over unchanged, so a copy keeps the out-of-range
        // marker.
        return KeyData(this.item_type,this.color, this.key_pressed_color,
            this.key_enable_border,this.key_enable_stroke,this.key_stroke_color,
            this.key_Icon_color, this.key_text_color)
    }

}
