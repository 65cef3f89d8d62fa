/*
 * Gson-mapped global theme settings: id, name, border and stroke flags, stroke color and width,
 * font and hint sizes, and background colors. Background colors live in two fields. saveBColor is
 * the serialized list, and kbdBackgroundColor is a keyed map excluded from Gson.
 */
package com.galtelio.theme.gson

import androidx.collection.SparseArrayCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseGlobalData{
    @SerializedName("themeId")
    @Expose
    open var themeId: Int = 0

    @SerializedName("themeName")
    @Expose
    open var themeName: String = ""

    @SerializedName("gBorder")
    @Expose
    open var gBorder: Boolean = false

    @SerializedName("gStroke")
    @Expose
    open var gStroke: Boolean = false

    @SerializedName("gStrokeColor")
    @Expose
    open var gStrokeColor: Int = 0

    @SerializedName("gStrokeWidth")
    @Expose
    open var gStrokeWidth: Int = 0

    @SerializedName("advEdit")
    @Expose
    var advanceEdit: Boolean = false

    @SerializedName("gBackgroundColor")
    @Expose
    var saveBColor: MutableList<KbdBgColorData>? = ArrayList()

    /**
     * Exposed for neither direction, so Gson skips it when Expose filtering is on and it must be
     * filled in code.
     */
    @Expose(deserialize = false, serialize = false)
    open var kbdBackgroundColor = SparseArrayCompat<KbdBgColorData>()

    @SerializedName("fontsize")
    @Expose
    open var fontSize: Float = 0f

    @SerializedName("hintSize")
    @Expose
    var hintSize: Float = 0f

    /**
     * No Expose annotation, so Gson with Expose filtering never reads or writes it.
     */
    var isDefaultTheme: Boolean = false

    constructor(themeId: Int, themeName: String, gBorder: Boolean, gStroke: Boolean, gStrokeColor: Int,
                gStrokeWidth: Int,kbdBackgroundColor: SparseArrayCompat<KbdBgColorData>
                ,advanceEdit: Boolean=false,
                saveBColor:MutableList<KbdBgColorData>? = ArrayList(),
                fontSize: Float = 0f,hintSize: Float = 0f) {
        this.themeId = themeId
        this.themeName = themeName
        this.gBorder = gBorder
        this.gStroke = gStroke
        this.gStrokeColor = gStrokeColor
        this.gStrokeWidth = gStrokeWidth
        this.kbdBackgroundColor = kbdBackgroundColor
        this.advanceEdit = advanceEdit
        this.saveBColor = saveBColor
        this.fontSize = fontSize
        this.hintSize = hintSize

    }

    /**
     * The copy gets its own sparse array via clone() and a new list via toMutableList(), but the
     * KbdBgColorData elements are shared; the !! throws if the source's saveBColor is null.
     */
    constructor(baseGlobalData: BaseGlobalData) {
        this.themeId = baseGlobalData.themeId
        this.themeName = baseGlobalData.themeName
        this.gBorder = baseGlobalData.gBorder
        this.gStroke = baseGlobalData.gStroke
        this.gStrokeColor = baseGlobalData.gStrokeColor
        this.gStrokeWidth = baseGlobalData.gStrokeWidth
        this.kbdBackgroundColor = baseGlobalData.kbdBackgroundColor.clone()
        this.advanceEdit = baseGlobalData.advanceEdit
        this.saveBColor = baseGlobalData.saveBColor!!.toMutableList()
        this.fontSize = baseGlobalData.fontSize
        this.hintSize = baseGlobalData.hintSize


    }

    override fun equals(other: Any?): Boolean {
        // Theme objects are compared by their border and stroke settings
        if(other is BaseGlobalData)
            // Example: two themes with different ids, names and font sizes but equal border,
            // stroke flag, stroke color and width compare equal.
            return other.gStrokeColor== gStrokeColor&&
                    other.gBorder == gBorder&&
                    other.gStroke == gStroke&&
                    other.gStrokeColor == gStrokeColor &&
                    other.gStrokeWidth==gStrokeWidth

        // For objects that are not BaseGlobalData this falls back to Any.equals, which is
        // identity.
        return super.equals(other)

    }
}
