/*
 * Takes its list from the view model's themeItems when it is built and shows two view types. Type
 * 1 is a KeyboardThemeKV2 shown in theme_item, and type 0 is any other item shown as text in
 * theme_header. The check mark compares the theme with the view model's selectedId at bind time. A
 * click passes the theme and the row's current position to the listener.
 */
package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtelio.theme.R
import com.galtelio.theme.gson.ThemePrefData

/** The theme grid: headers (text) and themes, each theme shown in its key colours and checked when selected. */
class ThemeAdapter(private val viewModel: ThemeViewModel, private val listener: KeyboardThemeClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemWidth = 0
    var itemHeight = 0
    var items: MutableList<Any>? = viewModel.themeItems.value

    /**
     * While items is null the count is 0, so no row is bound and the !! below is never reached.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int) = if (items!![position] is KeyboardThemeKV2) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.theme_item else R.layout.theme_header
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items!![position]
        if (item !is KeyboardThemeKV2) {
            (holder.itemView as TextView).text = item.toString()
            return
        }
        val view = holder.itemView as CheckedTextView
        view.text = item.data?.themeName ?: view.context.getString(item.name)
        view.isChecked = item.id == viewModel.selectedId
        // The key background and text colours are read from the theme's style; a colour the style
        // lacks falls back to 0, which is transparent.
        val colors = view.context.obtainStyledAttributes(item.style, R.styleable.key_button_color)
        view.setBackgroundColor(colors.getColor(R.styleable.key_button_color_keyBackgroundColor, 0))
        view.setTextColor(colors.getColor(R.styleable.key_button_color_keyTextColor, 0))
        colors.recycle()
        // A user theme shows its own normal-key colour.
        (item.data as? ThemePrefData)?.colorData?.get(1)?.let { view.setBackgroundColor(it.color) }
        // While itemWidth is 0, the item keeps its layout's own size.
        if (itemWidth > 0) {
            view.layoutParams = view.layoutParams.apply { width = itemWidth; height = itemHeight }
        }
        view.setOnClickListener {
            // A row removed since binding has NO_POSITION, and a click on it is ignored.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onKeyboardThemeClick(item, at)
        }
    }
}
