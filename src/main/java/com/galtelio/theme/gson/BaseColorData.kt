/*
 * Gson-mapped pair of an item type and a color value, with a copy constructor.
 */
package com.galtelio.theme.gson

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseColorData {
    @SerializedName("itemId")
    @Expose
    var item_type = 0

    @SerializedName("color")
    @Expose
    var color = 0


    constructor(item_type: Int, color: Int) {
        this.item_type = item_type
        this.color = color
    }
    /**
     * Copy constructor that copies both fields into a new instance.
     */
    constructor(baseColorData: BaseColorData) {

        this.item_type = baseColorData.item_type
        this.color = baseColorData.color
    }


}
