package codes.side.andcolorpicker.group;

import java.util.ArrayList;
import java.util.List;

import codes.side.andcolorpicker.view.picker.ColorSeekBar;

/**
 * Stand-in for the colour picker library's picker group (codes.side:andcolorpicker is not served): it listens to
 * its pickers, keeps them all on the colour one of them picked, and reports that colour to its own listeners.
 */
public class PickerGroup<C> implements ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> {
    public final List<ColorSeekBar<C>> pickers = new ArrayList<>();
    public final List<ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C>> listeners = new ArrayList<>();

    /** Puts every picker but the source on the colour. */
    public void syncColor(ColorSeekBar<C> source, C color) {
        for (ColorSeekBar<C> picker : pickers) {
            if (picker != source) {
                picker.setColorQuietly(color);
            }
        }
    }

    @Override
    public void onColorPicking(ColorSeekBar<C> picker, C color, int value, boolean fromUser) {
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorPicking(picker, color, value, fromUser);
        }
    }

    @Override
    public void onColorChanged(ColorSeekBar<C> picker, C color, int value) {
        syncColor(picker, color);
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(picker, color, value);
        }
    }

    @Override
    public void onColorPicked(ColorSeekBar<C> picker, C color, int value, boolean fromUser) {
        for (ColorSeekBar.OnColorPickListener<ColorSeekBar<C>, C> listener : new ArrayList<>(listeners)) {
            listener.onColorPicked(picker, color, value, fromUser);
        }
    }
}
