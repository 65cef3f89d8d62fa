/*
 * Inflates theme_main with no parent and finds its RecyclerView by id. requireViewById throws when
 * the id is missing, so inflate never returns a binding without the list.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtelio.theme.R

/** The views of layout theme_main. */
class ThemeMainBinding(val root: View, val themeCat: RecyclerView) {
    companion object {
        fun inflate(inflater: LayoutInflater): ThemeMainBinding {
            val root = inflater.inflate(R.layout.theme_main, null, false)
            return ThemeMainBinding(root, root.requireViewById<RecyclerView>(R.id.theme_cat))
        }
    }
}
