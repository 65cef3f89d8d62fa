/*
 * Inflates the activity_theme layout without a parent and keeps its root together with the toolbar
 * found inside it; requireViewById throws if the layout has no view with id toolbar.
 */
package com.galtelio.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.galtelio.R

/** The views of layout activity_theme. */
class ActivityThemeBinding(val root: View, val toolbar: Toolbar) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityThemeBinding {
            val root = inflater.inflate(R.layout.activity_theme, null, false)
            return ActivityThemeBinding(root, root.requireViewById<Toolbar>(R.id.toolbar))
        }
    }
}
