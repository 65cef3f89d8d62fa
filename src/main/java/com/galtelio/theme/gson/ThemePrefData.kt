/*
 * Holds one saved theme's preferences. Per-key colours live in two forms: colorData, a sparse
 * array for lookup that Gson is told to skip, and saveColorData, the list written under
 * "colordata". Keyboard background colours and the global border, stroke and edit settings are
 * passed up to BaseGlobalData.
 */
package com.galtelio.theme.gson

import androidx.collection.SparseArrayCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ThemePrefData(
    themeId:Int,
    themeName:String,
    gBorder:Boolean,
    gStroke:Boolean,
    gStrokeColor:Int,
    gStrokeWidth:Int,
    advanceEdit:Boolean,
    @Expose
    @SerializedName("refThemeId")
    var refThemeId:Int,
    @Expose(deserialize = false, serialize = false)
    var colorData: SparseArrayCompat<KeyData>,
    kbdBackgroundColor: SparseArrayCompat<KbdBgColorData>,
    @Expose
    @SerializedName("colordata")
    var saveColorData: MutableList<KeyData>? = ArrayList(),
    saveBColor: MutableList<KbdBgColorData>? = mutableListOf()

):BaseGlobalData(themeId,themeName,gBorder,gStroke,gStrokeColor,gStrokeWidth,kbdBackgroundColor,advanceEdit,saveBColor) {



    /**
     * The sparse arrays are cloned and the lists copied with toMutableList, so adding or removing
     * entries in the copy leaves the source alone. The KeyData and KbdBgColorData objects inside
     * are not cloned here. A null list stays null.
     */
    constructor(themePrefData: ThemePrefData):this(
        themePrefData.themeId,themePrefData.themeName,
        themePrefData.gBorder,themePrefData.gStroke,themePrefData.gStrokeColor,themePrefData.gStrokeWidth,
        themePrefData.advanceEdit,themePrefData.refThemeId,
        themePrefData.colorData.clone(), themePrefData.kbdBackgroundColor.clone(),
        themePrefData.saveColorData?.toMutableList(), themePrefData.saveBColor?.toMutableList())

}
