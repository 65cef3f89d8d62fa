package codes.side.andcolorpicker.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import codes.side.andcolorpicker.model.IntegerHSLColor;

/**
 * Stand-in for the colour picker library's seek bar (codes.side:andcolorpicker is not served): a SeekBar over one
 * component of its picked colour. Moving it changes that component and reports the colour to its listeners; setting
 * the picked colour moves it and reports the colour too.
 */
public abstract class ColorSeekBar<C> extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public final List<OnColorPickListener<ColorSeekBar<C>, C>> listeners = new ArrayList<>();
    private C pickedColor;
    private boolean quiet;

    protected ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    protected abstract C newColor();

    protected abstract C copy(C color);

    protected abstract int maxOf();

    protected abstract int valueOf(C color);

    protected abstract void setValue(C color, int value);

    public C getPickedColor() {
        if (pickedColor == null) {
            pickedColor = newColor();
            setMax(maxOf());
            quietly(() -> setProgress(valueOf(pickedColor)));
        }
        return copy(pickedColor);
    }

    public void setPickedColor(C color) {
        setColorQuietly(color);
        for (OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(this, copy(pickedColor), getProgress());
        }
    }

    /** Takes the colour without telling the listeners (a group keeps its pickers in step this way). */
    public void setColorQuietly(C color) {
        pickedColor = copy(color);
        setMax(maxOf());
        quietly(() -> setProgress(valueOf(pickedColor)));
    }

    private void quietly(Runnable change) {
        quiet = true;
        try {
            change.run();
        } finally {
            quiet = false;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (quiet) {
            return;
        }
        C color = getPickedColor();
        setValue(color, progress);
        pickedColor = color;
        for (OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorPicking(this, copy(color), progress, fromUser);
            listener.onColorChanged(this, copy(color), progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        for (OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorPicked(this, getPickedColor(), getProgress(), true);
        }
    }

    public interface OnColorPickListener<S, C> {
        void onColorPicking(S picker, C color, int value, boolean fromUser);

        void onColorChanged(S picker, C color, int value);

        void onColorPicked(S picker, C color, int value, boolean fromUser);
    }

    /** The HSL bars: one component of an IntegerHSLColor. */
    public abstract static class HslBar extends ColorSeekBar<IntegerHSLColor> {
        protected HslBar(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected IntegerHSLColor newColor() {
            return new IntegerHSLColor();
        }

        @Override
        protected IntegerHSLColor copy(IntegerHSLColor color) {
            return color.copy();
        }
    }
}
