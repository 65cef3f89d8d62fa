package app.navigation

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.StyleRes

/** A theme's key colours, read from its style's R.styleable.key_button_color: [color] is the key colour. */
class ButtonColors(context: Context, @StyleRes style: Int) {
    @JvmField val color: Int
    private val colorStateLists: List<ColorStateList?>

    init {
        val attrs = context.obtainStyledAttributes(style, R.styleable.key_button_color)
        color = attrs.getColor(R.styleable.key_button_color_keyBackgroundColor, 0)
        colorStateLists = List(attrs.length()) { attrs.getColorStateList(it) }
        attrs.recycle()
    }

    fun colorStateList(index: Int): ColorStateList = colorStateLists[index]!!
}
