package common

import androidx.constraintlayout.widget.ConstraintLayout
import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.android.inputmethod.keyboard.KeyboardViewTheme
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial

/** The view binding of R.layout.theme_edit_key_item (the theme editor, EditThemeFragment). */
class ThemeEditBinding(
    val root: ConstraintLayout,
    val alphaSeekBar: HSLAlphaColorPickerSeekBar,
    val chipColorGroup: ChipGroup,
    val chipTypeGroup: ChipGroup,
    val editApply: MaterialButton,
    val hueSeekBar: HSLColorPickerSeekBar,
    val keyboardView: KeyboardViewTheme,
    val lightnessSeekBar: HSLColorPickerSeekBar,
    val saturationSeekBar: HSLColorPickerSeekBar,
    val switchBorder: SwitchMaterial,
    val switchStroke: SwitchMaterial,
)
