/*
 * Shows keyboard themes in a grid and opens a theme dialog when a theme is clicked. The grid's
 * column count comes from the shared view model, which gets the root view's width and orientation
 * after the first layout and after each orientation change; the adapter's item size comes from the
 * view model's colors values. The dialog's callbacks delete a theme (putting back a copy of theme
 * 10), select a theme, or prepare the view model for editing and move to the edit screen.
 */
package com.galtelio.theme

import shared.AppScope
import shared.KeyboardThemeClickListener
import shared.KeyboardThemeKV2
import shared.ThemeAdapter
import shared.ThemeConfig
import shared.ThemeInitializer
import shared.ThemeMainBinding
import shared.ThemeViewModel

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galtelio.theme.gson.ThemePrefData
import com.galtelio.theme.item.DumpItem

import kotlinx.coroutines.launch

class ThemeMainFragment: Fragment(), KeyboardThemeClickListener {

    private lateinit var binding: ThemeMainBinding
    /**
     * Scoped to the host activity, so every fragment in that activity that uses activityViewModels
     * for this type gets the same instance and its state.
     */
    private val viewModel: ThemeViewModel by activityViewModels()
    private lateinit var adapter: ThemeAdapter
    /**
     * Kept so that a second click while the dialog is visible does not open another one.
     */
    private var themeDialog: ThemeDialog? = null


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Waits for the next layout because the root's new width is only known once the view
            // has been laid out again after the change.
            binding.root.doOnNextLayout { viewModel.updateColumns(it.width,newConfig.orientation) }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeInitializer.init(requireContext(),resources,
            ThemeConfig(null, false, requireContext().packageName)
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThemeMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        binding.themeCat.adapter

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once: the listener removes itself on its first call, so columns are set from the
        // first measured width and later changes come from onConfigurationChanged.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                viewModel.updateColumns(binding.root.width,resources.configuration.orientation)
            }
        })

        viewModel.columnCount.observe(viewLifecycleOwner) {
            // Each new column count replaces the layout manager, and the span lookup gets that
            // same count.
            binding.themeCat.layoutManager = GridLayoutManager(context, it).apply {
                spanSizeLookup = ColumnSpanSizeLookup(this@ThemeMainFragment,it)

            }
        }
        viewModel.colors.observe(viewLifecycleOwner) {
            // Only the first two values are used, as item width and item height; every row is then
            // rebound so all cells take the new size.
            adapter.itemWidth = it[0]
            adapter.itemHeight = it[1]
            adapter.notifyDataSetChanged()
        }
        // LiveData delivers values only once the view lifecycle has started, which is after this
        // method returns, so the adapter is assigned before the colors observer reads it.
        adapter = ThemeAdapter(viewModel, this)
        binding.themeCat.adapter =adapter
    }


    override fun onKeyboardThemeClick(item: KeyboardThemeKV2, position: Int) {

        val themeColorBottomSheet = context?.let { BottomSheetDialog(it) }
        // The theme is read again from the view model list at this position, not taken from the
        // item argument.
        val selectedTheme = viewModel.themeItems.value!![position] as KeyboardThemeKV2
        // Theme 10 and kinds other than 1, 2, 3 and 5 open no dialog
        if (selectedTheme.id == 10){
            return
        }
        if (selectedTheme.kind != 1 && selectedTheme.kind != 2 && selectedTheme.kind != 3 && selectedTheme.kind != 5){
            return
        }
        if (themeDialog == null || themeDialog?.isVisible != true) {
            themeDialog = ThemeDialog(selectedTheme, object : ThemeDialog.Listener {
                override fun onDeleteTheme(item: KeyboardThemeKV2) {
                    // Scans the whole list: idx ends as the index of the deleted theme and didx as
                    // the index of theme 10, with d holding its duplicate. For example, with
                    // [theme 10, B, id 7] and id 7 deleted, idx is 2 and didx is 0; if an id
                    // appears twice, the last match wins.
                    AppScope.launch {
                        var idx = -1
                        var d :KeyboardThemeKV2? = null
                        var didx = -1
                        var idx2 = 0
                        viewModel.themeItems.value!!.forEach {
                            if (it is KeyboardThemeKV2) {
                                if (it.id == item.id) {
                                    idx = idx2
                                }
                                if (it.id == 10) {
                                    d = it.duplicate()
                                    didx = idx2
                                }
                            }
                            idx2++
                        }
                        if (idx != -1) {
                            // restoreDefault gets the indexes from before the removal; the list is
                            // then assigned back so its observers are notified.
                            viewModel.restoreDefault(d!!, didx, idx)
                            val list = viewModel.themeItems.value!!
                            list.removeAt(idx)
                            viewModel.themeItems.value = list
                        }
                        viewModel.viewModelScope.launch {

                            saveKeyboardTheme(item, viewModel)
                        }

                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onThemeUpdated(item: KeyboardThemeKV2, position: Int) {

                    // For kinds 1 and 2, except theme 10, only the clicked row is redrawn. Any
                    // other kind except 5 gives the adapter the current list and redraws
                    // everything. Kind 5 changes nothing here.
                    if (item.id != 10 && (item.kind == 1 || item.kind == 2)){
                        viewModel.selectTheme(item)
                        adapter.notifyItemChanged(position)
                    } else if (item.kind != 5) {
                        viewModel.selectTheme(item)
                        adapter.items = viewModel.themeItems.value
                        adapter.notifyDataSetChanged()
                    }


                }

                override fun onEditTheme(item: KeyboardThemeKV2) {
                    viewModel.editingTheme = item.duplicate()
                    Log.i("newColorLiveData","setEditTheme A ${viewModel.colorLiveData.value == null}")
                    // The branch follows the view model's current item, not the item passed in.
                    // Kinds 3 and 5 clear colorLiveData at once. Other kinds except 0 clear it
                    // through postValue, which applies later on the main thread. Kind 0 leaves
                    // both colorLiveData and dumpItem unchanged.
                    when (viewModel.currentItem().kind) {

                        3,5 -> {
                            viewModel.colorLiveData.value = null
                            when (viewModel.currentItem().data) {
                                is ThemePrefData -> {
                                    viewModel.colorLiveData.value = null
                                    viewModel.dumpItem = DumpItem.item
                                }
                                else -> {

                                    viewModel.dumpItem = DumpItem.item
                                }
                            }
                        }
                        else -> {
                            if (item.kind != 0) {
                                viewModel.dumpItem = DumpItem.item
                                viewModel.colorLiveData.postValue(null)
                            }
                        }

                    }
                    // The edit destination receives the theme's id under the key "themeId".
                    val bundle = bundleOf("themeId" to item.id)
                    view!!.findNavController().navigate(
                        R.id.editThemeFragment,
                        bundle
                    )
                }


            }, position)
            themeDialog?.show(parentFragmentManager, "d")
        }
    }
}
