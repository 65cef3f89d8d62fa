/*
 * Custom view that draws the adapter's current keys in one row as equal-width rounded rectangles,
 * using three colours read from the given TypedArray. The view is 48dp tall and as wide as its
 * measure spec allows. The gaps between keys show the background, which is the border colour.
 */
package app.navigation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * A row of the adapter's keys drawn in a theme's key colours ([colors] from R.styleable.key_button_color): key,
 * border and text colour. Used as the preview of a symbol layout.
 */
class PaletteView(val adapter: PaletteAdapter, colors: TypedArray, context: Context?) : View(context) {
    private val keyColor = colors.getColor(R.styleable.key_button_color_keyBackgroundColor, 0)
    private val borderColor = colors.getColor(R.styleable.key_button_color_keyBorderColor, 0)
    private val textColor = colors.getColor(R.styleable.key_button_color_keyTextColor, 0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * This block runs after the colour properties above, so the array is read before it is
     * recycled; the caller must not use the array afterwards.
     */
    init {
        colors.recycle()
        setBackgroundColor(borderColor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height ignores the height spec. Example: at density 2.0 the view is 96px tall.
        setMeasuredDimension(width, (48 * resources.displayMetrics.density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val keys = adapter.keys()
        if (keys.isEmpty()) return
        val inset = 2 * resources.displayMetrics.density
        // Example: a width of 1000px with 10 keys gives a keyWidth of 100. With density 2 the
        // inset is 4px, so key 0 spans 4 to 96.
        val keyWidth = width.toFloat() / keys.size
        paint.textSize = height * 0.4f
        keys.forEachIndexed { i, key ->
            val rect = RectF(i * keyWidth + inset, inset, (i + 1) * keyWidth - inset, height - inset)
            paint.color = keyColor
            canvas.drawRoundRect(rect, inset * 2, inset * 2, paint)
            paint.color = textColor
            // Shifting the baseline down by a third of the text size puts the glyphs roughly in
            // the key's vertical centre.
            canvas.drawText(key, rect.centerX(), rect.centerY() + paint.textSize / 3, paint)
        }
    }
}
