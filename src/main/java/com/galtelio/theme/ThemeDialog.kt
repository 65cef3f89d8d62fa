package com.galtelio.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.KeyboardThemeKV2
import shared.ThemeViewModel

/** A theme's sheet: apply it, delete it (the user's own themes) or edit it. */
class ThemeDialog(private val item: KeyboardThemeKV2, private val listener: Listener, private val position: Int) :
    BottomSheetDialogFragment() {

    interface Listener {
        fun onDeleteTheme(item: KeyboardThemeKV2)
        fun onThemeUpdated(item: KeyboardThemeKV2, position: Int)
        fun onEditTheme(item: KeyboardThemeKV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.theme_dialog, container, false)
        view.requireViewById<TextView>(R.id.theme_dialog_title).text = item.data?.themeName ?: getString(item.name)
        view.requireViewById<Button>(R.id.theme_apply).setOnClickListener {
            listener.onThemeUpdated(item, position)
            dismiss()
        }
        view.requireViewById<Button>(R.id.theme_delete).apply {
            visibility = if (item.kind == 1) View.VISIBLE else View.GONE
            setOnClickListener {
                listener.onDeleteTheme(item)
                dismiss()
            }
        }
        view.requireViewById<Button>(R.id.theme_edit).setOnClickListener {
            listener.onEditTheme(item)
            dismiss()
        }
        return view
    }
}

/** Writes the user's themes as the list now holds them, after [item] was changed or removed. */
suspend fun saveKeyboardTheme(item: KeyboardThemeKV2, vm: ThemeViewModel) {
    vm.saveUserThemes()
}
