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
class ThemeDialog() : BottomSheetDialogFragment() {
    private lateinit var item: KeyboardThemeKV2
    private lateinit var listener: Listener
    private var position = -1

    constructor(item: KeyboardThemeKV2, listener: Listener, position: Int) : this() {
        this.item = item
        this.listener = listener
        this.position = position
    }

    interface Listener {
        fun onDeleteTheme(item: KeyboardThemeKV2)
        fun onThemeUpdated(item: KeyboardThemeKV2, position: Int)
        fun onEditTheme(item: KeyboardThemeKV2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system re-creates (rotation, a restored process) has lost the theme and the theme page's
        // listener, which are kept in memory only: it closes, and a tap on the theme opens a new one.
        if (!::listener.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::listener.isInitialized) return null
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
