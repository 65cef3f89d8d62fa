/*
 * A seek bar over the picked HSL colour's alpha, 0 to 100; the constructor's getPickedColor call
 * sets its max and progress.
 */
package codes.side.andcolorpicker.alpha;

import android.content.Context;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

/** Stand-in for the colour picker library's alpha seek bar (codes.side:andcolorpicker is not served): alpha 0-100. */
public class HSLAlphaColorPickerSeekBar extends ColorSeekBar.HslBar {
    public HSLAlphaColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPickedColor();
    }

    @Override
    protected int maxOf() {
        return 100;
    }

    @Override
    protected int valueOf(IntegerHSLColor color) {
        return color.alpha;
    }

    @Override
    protected void setValue(IntegerHSLColor color, int value) {
        color.alpha = value;
    }
}
