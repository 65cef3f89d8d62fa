/*
 * Shows a scaled-down keyboard preview in a themed context and lets the user recolor parts of a
 * theme with hue, saturation, lightness and alpha seek bars. onCreateView inflates the layout
 * under a ContextThemeWrapper built from the view model's style, checks that the required views
 * exist and wraps them in the binding. onViewCreated then builds a keyboard from a layout set,
 * draws it in the preview, copies the view model's theme data into colorLiveData, and wires the
 * chips and pickers. Choosing a type chip sets selectedType, whose observer rebuilds the color
 * chips. Choosing a color chip stores selectedChipId, picker changes write the color into the
 * selected data, and the colorLiveData observer redraws the preview.
 */
package com.galtelio.theme

import common.SubtypeCache
import common.ThemeEditBinding
import shared.KeyboardThemeKV2
import shared.ThemeConfig
import shared.ThemeInitializer
import shared.ThemeViewModel

import android.content.Context
import android.content.res.Resources
import android.inputmethodservice.Keyboard
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar
import codes.side.andcolorpicker.converter.ColorConverterHub
import codes.side.andcolorpicker.group.PickerGroup
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.view.picker.ColorSeekBar
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar

import com.android.inputmethod.keyboard.KeyboardId
import com.android.inputmethod.keyboard.KeyboardLayoutSet
import com.android.inputmethod.keyboard.KeyboardViewTheme
import com.android.inputmethod.latin.utils.ResourceUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.brirerel.inputmethod.NavgationBarAttr
import com.galtelio.theme.R
import com.galtelio.theme.gson.KbdBgColorData
import com.galtelio.theme.gson.KeyData
import com.galtelio.theme.gson.ThemePrefData
import com.galtelio.theme.item.ThemeKbdBgItem
import com.galtelio.theme.item.ThemeKeyITem

import java.io.IOException

import org.xmlpull.v1.XmlPullParserException

/**
 * Keeps the themed context and keyboard view between onCreateView and onViewCreated. onViewCreated
 * reads themeContext with !!, so it depends on onCreateView having run first, which the fragment
 * lifecycle guarantees.
 */
class EditThemeFragment : Fragment() {



    /**
     * Scoped to the hosting activity, so theme data, dumpItem, selectedType and selectedChipId
     * outlive this fragment's view and are shared with the activity's other fragments.
     */
    private val viewModel: ThemeViewModel by activityViewModels()
    lateinit var binding: ThemeEditBinding
    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated uses it to build the keyboard
     * layout set in the same theme the layout was inflated with.
     */
    var themeContext: ContextThemeWrapper? = null
    /**
     * The same view as binding.keyboardView, assigned in onCreateView.
     */
    lateinit var mKeyboardView: KeyboardViewTheme
    /**
     * Built in onViewCreated from the parsed layout set and read back with !! in the same method.
     */
    var keyboardCreator: KeyboardLayoutSet? = null

    /**
     * Assigned in onViewCreated before selectedType is first set, because the ThemeKbdBgItem
     * branch of the selectedType observer reads it.
     */
    lateinit var pickerGroup: PickerGroup<IntegerHSLColor>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so this initialization is in place before onViewCreated
        // builds the keyboard.
        ThemeInitializer.init(requireContext(), resources, ThemeConfig(null, false,
            requireContext().packageName))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val themeContext = ContextThemeWrapper(
            requireContext(),
            viewModel.uiState().themeStyleRes

        ).also { themeContext ->
            NavgationBarAttr(themeContext)

        }
        // The local shadows the field; storing it here lets onViewCreated and the keyboard builder
        // resolve resources against the same themeStyleRes.
        this.themeContext = themeContext


        // Inflating from the themed context, not the passed inflater, makes the layout's theme
        // attributes resolve against themeStyleRes. attachToRoot is false because the fragment
        // manager attaches the returned view.
        val view = LayoutInflater.from(themeContext).inflate(
            R.layout.theme_edit_key_item,
            container,
            false
        )

        // Every listed view is required; a missing one fails with its resource name.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views fetched without keeping the result are only checked for presence, so a layout that
        // lacks any of them throws here, before the binding is built.
        val alphaSeekBar = findRequiredView<HSLAlphaColorPickerSeekBar>(R.id.alphaSeekBar)
        findRequiredView<ConstraintLayout>(R.id.c_key_image)
        val chipColorGroup = findRequiredView<ChipGroup>(R.id.chipColorGroup)
        val chipTypeGroup = findRequiredView<ChipGroup>(R.id.chipTypeGroup)
        findRequiredView<View>(R.id.color_toolbar)
        findRequiredView<CardView>(R.id.color_toolbar_container)
        val editApply = findRequiredView<MaterialButton>(R.id.edit_apply)
        findRequiredView<Guideline>(R.id.g_preview_bottom)
        val hueSeekBar = findRequiredView<HSLColorPickerSeekBar>(R.id.hueSeekBar)
        val keyboardView = findRequiredView<KeyboardViewTheme>(R.id.keyboard_view)
        findRequiredView<CardView>(R.id.keyboard_view_contaninter)
        val lightnessSeekBar = findRequiredView<HSLColorPickerSeekBar>(R.id.lightnessSeekBar)
        val saturationSeekBar = findRequiredView<HSLColorPickerSeekBar>(R.id.saturationSeekBar)
        val switchBorder = findRequiredView<SwitchMaterial>(R.id.switch_border)
        val switchStroke = findRequiredView<SwitchMaterial>(R.id.switch_stroke)
        findRequiredView<TextView>(R.id.txt_alpha)
        findRequiredView<AppCompatTextView>(R.id.txt_color)
        findRequiredView<TextView>(R.id.txt_hue)
        findRequiredView<TextView>(R.id.txt_light)
        findRequiredView<TextView>(R.id.txt_saturation)
        findRequiredView<AppCompatTextView>(R.id.txt_type)

        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        binding = ThemeEditBinding(
            view as ConstraintLayout,
            alphaSeekBar,
            chipColorGroup,
            chipTypeGroup,
            editApply,
            hueSeekBar,
            keyboardView,
            lightnessSeekBar,
            saturationSeekBar,
            switchBorder,
            switchStroke,
        );
        mKeyboardView = keyboardView;
        return binding.root
    }

    /**
     * themeContext is released only when the fragment is destroyed. If the view is recreated
     * first, onCreateView replaces it.
     */
    override fun onDestroy() {
        super.onDestroy()
        themeContext = null
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * The order matters: the keyboard is built and set before theme data is copied, the copy reads
     * keyDrawParams from that keyboard view, and selectedType is set last, after every listener
     * and observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keyboardLayoutSetBuilder = KeyboardLayoutSet.Builder(this.themeContext)
        val res: Resources = themeContext!!.getResources()
        // Falls back to defaultSubtype and writes it back to the cache. If that is null as well,
        // the check on params.subtype below throws.
        if (SubtypeCache.cachedSubtype == null) {
            SubtypeCache.cachedSubtype = SubtypeCache.defaultSubtype
        }
        val subtype = SubtypeCache.cachedSubtype
        val params: KeyboardLayoutSet.Params = keyboardLayoutSetBuilder.params

        params.subtype = subtype
        params.keyboardLayoutSetName = "keyboard_layout_set_q9"
        Log.i("KeyboardLayout", "" + params.keyboardLayoutSetName)

        // The preview is 70% of the screen width and 70% of the default keyboard height, truncated
        // by toInt. For example, a width of 1080 px gives 756, and a height of 600 gives 420.
        val keyboardWidth = res.getDisplayMetrics().widthPixels * 0.7
        val keyboardHeight = ResourceUtils.getDefaultKeyboardHeight(res) * 0.7
        params.keyboardWidth = keyboardWidth.toInt()
        params.keyboardHeight = keyboardHeight.toInt()
        // Voice, language-switch and split options are turned off for the preview keyboard.
        params.voiceInputKeyEnabled = false
        params.languageSwitchKeyEnabled = false
        params.splitLayoutEnabledByUser = false
        if (params.subtype == null) {
            throw RuntimeException("KeyboardLayoutSet subtype is not specified")
        }
        val keyboardLayoutSetName: String = params.keyboardLayoutSetName
        val defaultId = R.xml.keyboard_layout_set_qwerty
        val resources = keyboardLayoutSetBuilder.resources
        // The layout set XML is looked up by name in the package that holds
        // keyboard_layout_set_qwerty, so the named set has to live in that same package.
        val resId = resources.getIdentifier(
            keyboardLayoutSetName,
            "xml",
            resources.getResourcePackageName(defaultId)
        )
        // Both parse failures are rethrown unchecked with the layout set name appended, so a
        // broken layout set fails view creation instead of leaving the preview empty.
        try {
            keyboardLayoutSetBuilder.parseKeyboardLayoutSet(resources, resId)
        } catch (e: IOException) {
            throw RuntimeException(e.message + " in " + params.keyboardLayoutSetName, e)
        } catch (e: XmlPullParserException) {
            throw RuntimeException(e.message + " in " + params.keyboardLayoutSetName, e)
        }
        // This is the builder's context. It is combined with the filled params to make the layout
        // set the keyboard is created from.
        val keyboardLayoutSet = keyboardLayoutSetBuilder.context
        keyboardCreator = KeyboardLayoutSet(keyboardLayoutSet, keyboardLayoutSetBuilder.params)
        val t = mKeyboardView

        t.getKeyboard()
        val creator: KeyboardLayoutSet = keyboardCreator!!
        val params2: KeyboardLayoutSet.Params = creator.params
        val keyboardMode: Int = params2.mode
        val defaultKeyboardId: Int
        // The mode picks the element id: mode 4 gives 7, modes 5 through 8 give 9, and any other
        // mode gives 27. For example, mode 6 gives 9.
        when (keyboardMode) {
            4 -> defaultKeyboardId = 7
            5, 6, 7, 8 -> defaultKeyboardId = 9
            else -> defaultKeyboardId = 27
        }

        Log.e(
            "WLYZLJC",
            " create keyboard: " + KeyboardId.elementIdToName(27) + " mode " + keyboardMode
        )
        // The chosen id is tried first, then 27, 0 and 28; the first entry present wins. If none
        // is present, keyboardLayoutInfo stays null.
        val defaultKeyboardLayoutInfo: SparseArray<KeyboardLayoutSet.ElementParams> = params2.elementParamsMap
        var keyboardLayoutInfo: KeyboardLayoutSet.ElementParams? =
            defaultKeyboardLayoutInfo.get(defaultKeyboardId)
        if (keyboardLayoutInfo == null) {
            keyboardLayoutInfo = defaultKeyboardLayoutInfo.get(27)
        }
        if (keyboardLayoutInfo == null) {
            keyboardLayoutInfo = defaultKeyboardLayoutInfo.get(0)
        }
        if (keyboardLayoutInfo == null) {
            keyboardLayoutInfo = defaultKeyboardLayoutInfo.get(27)
        }
        if (keyboardLayoutInfo == null) {
            keyboardLayoutInfo = defaultKeyboardLayoutInfo.get(28)
        }

        // splitLayoutEnabledByUser was set to false above, so the && short-circuits and
        // keyboardLayoutInfo!! is not evaluated. splitLayoutEnabled therefore ends up false.
        try {
            params2.splitLayoutEnabled = (params2.splitLayoutEnabledByUser
                    && keyboardLayoutInfo!!.supportsSplitLayout)
        }
        catch (e: Exception) {
            Log.e("WLYZLJC",
                "Can't create keyboard: " + KeyboardId.elementIdToName(27))

        }

        // A failure in getKeyboard is logged with this id and rethrown wrapped in
        // KeyboardLayoutSetException, so view creation stops.
        val globalKeyData = KeyboardId(defaultKeyboardId, params2)
        var k: Keyboard?
        try {
            k = creator.getKeyboard(keyboardLayoutInfo, globalKeyData)
        } catch (e: java.lang.RuntimeException) {

            Log.e("WLYZLJC", "Can't create keyboard: $globalKeyData", e)
            throw KeyboardLayoutSet.KeyboardLayoutSetException(e)
        }

        t.setKeyboard(k)

        mKeyboardView.liveData = true
        mKeyboardView.preview = 0


        // Only ThemePrefData is handled. With any other type colorLiveData keeps its previous
        // value, and the observers and listeners below read it with !! and casts.
        var data = viewModel.uiState().globalData
        when (data) {
            is ThemePrefData -> {
                Log.i("tempThemePrefData", "tempThemePrefData")
                // With refThemeId at -100 the data becomes a new copy. The text colors of
                // colorData entries 1, 5 and 2 are taken from the current keyDrawParams,
                // refThemeId points back at the source id, and a new id is allocated. Those three
                // entries must exist or !! throws. Any other refThemeId gives a plain copy that
                // keeps its ids.
                val tempThemePrefData = if (data.refThemeId == -100) {
                    val tempThemePrefData = ThemePrefData(data)


                    val keyDrawParams = mKeyboardView.keyDrawParams


                    tempThemePrefData.colorData.get(1)!!
                        .key_text_color = keyDrawParams.textColor
                    tempThemePrefData.colorData.get(5)!!
                        .key_text_color = keyDrawParams.actionTextColor
                    tempThemePrefData.colorData.get(2)!!.key_text_color =
                        keyDrawParams.functionalTextColor
                    tempThemePrefData.refThemeId = tempThemePrefData.themeId
                    // Copies of a theme take the next free id in its own range of 100 ids.
                    val idBase = tempThemePrefData.themeId * 10000
                    // Example: themeId 3 gives idBase 30000 and the range 900030000 to 900030099.
                    // If existing ids there are 900030000 and 900030004, the new id is 900030005.
                    // With none, it is 900030001. The new id is one past the highest id, not the
                    // first gap. Both bounds fit in Int only while themeId is at most 124748.
                    val minId = 900000000 + idBase
                    var newId = minId
                    // themeItems must already be loaded; only KeyboardThemeKV2 entries count
                    // toward the range.
                    for (theme in viewModel.themeItems.value!!) {
                        if (theme is KeyboardThemeKV2) {
                            val id = theme.id
                            if (id >= minId && id <= 900000099 + idBase) {
                                newId = Math.max(newId, id)
                            }
                        }
                    }
                    tempThemePrefData.themeId = newId + 1

                    tempThemePrefData
                } else {
                    ThemePrefData(data)
                }
                // The editor mutates this copy, not globalData. Setting it here also triggers the
                // colorLiveData observer once that observer is registered.
                viewModel.colorLiveData.value = tempThemePrefData
                Log.i("newColorLiveData", "setKeyboard ")
                mKeyboardView.setKeyboardTheme(viewModel.colorLiveData.value)


            }

        }


        mKeyboardView.setHardwareAcceleratedDrawingEnabled(true)


        // dumpItem must be non-null. One type chip is made per entry, in index order, and each
        // starts enabled. The tag is "key_" plus item_type, and the type-chip listener parses it
        // back; for example, item_type 1 gives "key_1" and selectedType 1.
        val list = viewModel.dumpItem!!
        for (i in 0 until list.size()) {
            list.keyAt(i)
            val item = list.valueAt(i)

            val chip =
                createChip(
                    binding.chipColorGroup,
                    true,
                    item.item_type,
                    item.name,
                    binding.chipColorGroup.context
                )

            binding.chipTypeGroup.addView(chip)

        }
        // Set up picker group
        val group = PickerGroup<IntegerHSLColor>()
        // Each seek bar registers the group as a listener and joins its pickers, then syncColor
        // aligns the group to that bar's current color, so all four bars edit one shared color.
        listOf<ColorSeekBar<IntegerHSLColor>>(binding.hueSeekBar, binding.saturationSeekBar, binding.lightnessSeekBar, binding.alphaSeekBar).forEach { picker ->
            picker.listeners.add(group)
            group.pickers += picker
            group.syncColor(picker, picker.pickedColor)
        }
        this.pickerGroup = group

        // Set up type chip group
        binding.chipTypeGroup.isSelectionRequired = true
        binding.chipTypeGroup.isSingleSelection = true
        // The tag is parsed back to the type number, so "key_7" becomes 7. A chip without a
        // "key_<number>" tag would throw here.
        binding.chipTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)
            if (chip != null) {
                viewModel.selectedType.value = (chip.tag as String).replace("key_", "").toInt()
            }
        }

        // The type chip group is fixed up first. If no chip is checked, or the checked chip is
        // disabled, chips are walked in order, each checked only if enabled, stopping at the first
        // enabled one. After that, dumpItem must hold an entry for the type, or !! throws.
        viewModel.selectedType.observe(viewLifecycleOwner) { type ->
            if (binding.chipTypeGroup.checkedChipId == -1) {
                for (chip in binding.chipTypeGroup.children) {
                    (chip as Chip).isChecked = chip.isEnabled
                    if (chip.isEnabled) {
                        break;
                    }
                }
            }
            else if (!binding.chipTypeGroup.findViewById<Chip>(binding.chipTypeGroup.checkedChipId)!!.isEnabled) {
                for (chip in binding.chipTypeGroup.children) {
                    (chip as Chip).isChecked = chip.isEnabled
                    if (chip.isEnabled) {
                        break;
                    }
                }
            }
            val typeId = type!!
            val item = viewModel.dumpItem!!.get(typeId)!!

            when (item) {
                is ThemeKeyITem -> {
                    // For key types, the colorData entry for typeId must be KeyData, or the cast
                    // throws.
                    val data = (viewModel.colorLiveData.value!! as ThemePrefData).colorData.get(typeId) as KeyData
                    val item = item as ThemeKeyITem


                    // Color chips are rebuilt from scratch on every type change. selectedChipId
                    // can point at a removed chip until selectFirstNotNull runs at the end of this
                    // branch.
                    binding.chipColorGroup.removeAllViews()
                    if (item.enableStroke) {
                        // key_enable_stroke has three states: -1 inherits gStroke, 1 means on, and
                        // anything else means off. For example, -1 with gStroke true gives true.
                        // The stroke chip (index 52) is enabled only when stroke is on.
                        val enableStroke = when (data.key_enable_stroke) {
                            -1 -> (viewModel.colorLiveData.value!! as ThemePrefData).gStroke
                            1 -> true
                            else -> false

                        };

                        if (item.editStrokeColor) {
                            binding.switchStroke.context?.let {
                                binding.chipColorGroup.addView(
                                    createChip(
                                        binding.chipColorGroup,
                                        enableStroke,
                                        52,
                                        "\u908a\u6846",
                                        it
                                    )
                                )
                            }
                        }
                        binding.switchStroke.isChecked = enableStroke
                        binding.switchStroke.visibility = View.VISIBLE
                    } else {
                        binding.switchStroke.visibility = View.GONE
                    }
                    // Setting a new listener on each type change replaces the previous one, so
                    // only the current type's handler calls setStrokeEnabled.
                    binding.switchStroke.setOnCheckedChangeListener { buttonView, isChecked ->
                        viewModel.setStrokeEnabled(isChecked)

                    }

                    if (item.enableBorder) {
                        binding.switchBorder.visibility = View.VISIBLE
                    } else {
                        binding.switchBorder.visibility = View.GONE
                    }
                    // The border flag uses the same three states as stroke, falling back to
                    // gBorder for -1. The key-background chip (index 50) is enabled only when the
                    // border is on.
                    var enableBorder = false;
                    if (data.key_enable_border == -1) {
                        enableBorder = (viewModel.colorLiveData.value!! as ThemePrefData).gBorder
                    }
                    else if (data.key_enable_border == 1) {
                        enableBorder = true
                    }

                    if (item.editKeyColor) {
                        binding.chipColorGroup.addView(
                            createChip(
                                binding.chipColorGroup,
                                enableBorder,
                                50,
                                "\u6309\u9375\u80cc\u666f",
                                binding.switchBorder.context
                            )
                        )
                    }
                    binding.switchBorder.isChecked = enableBorder
                    // After the view model is updated, the color chip selection is rechecked so
                    // the checked chip is an enabled one.
                    binding.switchBorder.setOnCheckedChangeListener { buttonView, isChecked ->
                        viewModel.setBorderEnabled(isChecked)
                        selectFirstNotNull()


                    }
                    // The pressed-key chip (index 51) and the text chip (index 53) are always
                    // created enabled.
                    if (item.editPressKeyColor) {
                        binding.chipColorGroup.addView(
                            createChip(
                                binding.chipColorGroup,
                                true,
                                51,
                                "\u3a52\u7dca\u9375",
                                binding.chipColorGroup.context
                            )
                        )

                    }

                    if (item.editTextColor) {
                        binding.chipColorGroup.addView(
                            createChip(
                                binding.chipColorGroup,
                                true,
                                53,
                                "\u6587\u5b57",
                                binding.chipColorGroup.context
                            )
                        )
                    }


                    // Ensures an enabled color chip is checked and recorded in selectedChipId
                    // before any picker change arrives.
                    selectFirstNotNull()

                }
                is ThemeKbdBgItem -> {

                    // For the keyboard background there are no color chips and both switches are
                    // hidden. kbdBackgroundColor entry 6 must be KbdBgColorData or the cast
                    // throws.
                    val data = viewModel.colorLiveData.value!! as ThemePrefData

                    binding.chipColorGroup.removeAllViews()
                    binding.switchStroke.visibility = View.GONE
                    binding.switchBorder.visibility = View.GONE
                    val bgColorData = data.kbdBackgroundColor?.get(6) as KbdBgColorData



                    val picker = pickerGroup
                    val newColor = IntegerHSLColor()
                    // The stored ARGB int is converted into the HSL model through the library's
                    // converter, then set on the first picker in the group.
                    ColorConverterHub.getConverterByKey(newColor.colorKey).setFromColorInt(newColor, bgColorData.color)
                    picker.pickers.firstOrNull()?.pickedColor = newColor

                }
            }

        }

        // Each new theme value redraws the preview with the theme and with the background color
        // from kbdBackgroundColor entry 6.
        viewModel.colorLiveData.observe(viewLifecycleOwner) { data ->
           data?.let {
               mKeyboardView.setKeyboardTheme(data);
               val data = data.kbdBackgroundColor.get(6) as KbdBgColorData
               mKeyboardView.setBackgroundColor(data.color)
               mKeyboardView.invalidate()
           }
        }

        // Set up color chip group
        binding.chipColorGroup.isSingleSelection = true
        binding.chipColorGroup.isSelectionRequired = true

        // onColorChanged looks up the color chip by this id to decide which KeyData field to
        // write.
        binding.chipColorGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.selectedChipId = checkedId
        }

        pickerGroup.listeners.add(object : ColorSeekBar.OnColorPickListener<ColorSeekBar<IntegerHSLColor>, IntegerHSLColor> {
            override fun onColorPicking(picker: ColorSeekBar<IntegerHSLColor>, color: IntegerHSLColor, value: Int, fromUser: Boolean) {
                val d = ColorConverterHub.getConverterByKey(color.colorKey)
                d.convertToColorInt(color)
            }

            // The edited color goes into selectedColorData(). KbdBgColorData takes the whole
            // color. KeyData is routed by the checked chip's tag: 50 sets color, 51 pressed, 52
            // stroke, 53 text and icon, 54 icon only. For example, "key_53" sets both
            // key_text_color and key_Icon_color. Other indices change nothing, but updateColorData
            // is still called.
            override fun onColorChanged(picker: ColorSeekBar<IntegerHSLColor>, color: IntegerHSLColor, value: Int) {

                val data = viewModel.selectedColorData()
                Log.i("color ", "" + data)
                data?.let {
                    val d = ColorConverterHub.getConverterByKey(color.colorKey)
                    val c = d.convertToColorInt(color)
                    if (data is KbdBgColorData) {
                        data.color = c
                    }
                    else if (data is KeyData) {
                        // For KeyData, selectedChipId must name a chip in the color group, or
                        // chip!! throws.
                        val chip = binding.chipColorGroup.findViewById<Chip>(viewModel.selectedChipId)
                        val tag = chip!!.tag as String
                        val index = tag.replace("key_", "").toInt()
                        when (index) {
                            50 -> data.color = c
                            51 -> data.key_pressed_color = c
                            52 -> data.key_stroke_color = c
                            53 -> {
                                data.key_text_color = c
                                data.key_Icon_color = c
                            }
                            54 -> {data.key_Icon_color = c}
                        }

                    }

                    viewModel.updateColorData(data)
                }


            }

            override fun onColorPicked(
                picker: ColorSeekBar<IntegerHSLColor>,
                color: IntegerHSLColor,
                value: Int,
                fromUser: Boolean
            ) {

            }


        })

        // Setting type 1 last fires the selectedType observer with every listener in place, which
        // builds the first color chips. dumpItem must contain key 1.
        viewModel.selectedType.value = 1

        // Applies the edited theme through the view model, then leaves this screen.
        binding.editApply.setOnClickListener {
            viewModel.applyEditedTheme()
            findNavController().popBackStack()
        }
    }


    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * Inflates a single-selection chip with the group as layout parent but does not attach it,
         * so the caller must add it. The isChecked argument sets isEnabled, and the chip always
         * starts unchecked. The "key_" plus index tag is what the listeners parse back.
         */
        @JvmStatic
        fun createChip(
            group: ChipGroup,
            isChecked: Boolean,
            index: Int,
            text: String,
            context: Context
        ): Chip {


            val chip: Chip = LayoutInflater.from(context)
                .inflate(R.layout.chip_single_selection, group, false) as Chip
            chip.isChecked = false

            chip.isEnabled = isChecked
            chip.text = text
            chip.tag = "key_" + index
            return chip
        }

    }

    /**
     * Acts only when no color chip is checked, the checked id is not in the group, or the checked
     * chip is disabled. It then walks chips in order, unchecking disabled ones, and checks the
     * first enabled one, storing its id in selectedChipId. For example, with a disabled 52
     * followed by an enabled 50, 50 is picked. With no enabled chip, selectedChipId is left
     * unchanged.
     */
    fun selectFirstNotNull() {
        val group = binding.chipColorGroup

        if (group.checkedChipId == View.NO_ID || group.findViewById<Chip>(group.checkedChipId) == null || !group.findViewById<Chip>(group.checkedChipId)!!.isEnabled) {
            for (chip in group.children) {
                (chip as Chip).isChecked = chip.isEnabled
                if (chip.isEnabled) {
                    viewModel.selectedChipId = chip.getId()
                    break;
                }
                else {
                    chip.isChecked = false
                }
            }
        }

    }

}
