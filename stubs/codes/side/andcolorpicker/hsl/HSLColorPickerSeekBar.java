package codes.side.andcolorpicker.hsl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.IntegerHSLColor;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

import com.brirerel.inputmethod.q9latin.R;

/**
 * Stand-in for the colour picker library's HSL seek bar (codes.side:andcolorpicker is not served): the layout's
 * hslMode picks the component it moves: hue (0-360), saturation or lightness (0-100).
 */
public class HSLColorPickerSeekBar extends ColorSeekBar.HslBar {
    /**
     * The modes are plain int constants read from the layout's hslMode attribute, where the
     * library uses its Mode enum.
     */
    public static final int MODE_HUE = 0;
    public static final int MODE_SATURATION = 1;
    public static final int MODE_LIGHTNESS = 2;
    private final int mode;

    public HSLColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HSLColorPickerSeekBar);
        mode = a.getInt(R.styleable.HSLColorPickerSeekBar_hslMode, MODE_HUE);
        a.recycle();
        getPickedColor();
    }

    @Override
    protected int maxOf() {
        return mode == MODE_HUE ? 360 : 100;
    }

    @Override
    protected int valueOf(IntegerHSLColor color) {
        return mode == MODE_HUE ? color.hue : mode == MODE_SATURATION ? color.saturation : color.lightness;
    }

    @Override
    protected void setValue(IntegerHSLColor color, int value) {
        if (mode == MODE_HUE) {
            color.hue = value;
        } else if (mode == MODE_SATURATION) {
            color.saturation = value;
        } else {
            color.lightness = value;
        }
    }
}
