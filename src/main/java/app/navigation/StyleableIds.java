/*
 * Groups of attribute indices, each paired with the array of the same name that holds the matching
 * attribute ids. Each int field is a position in its array, and the fields are public static and
 * not final, so they can be reassigned.
 */
package app.navigation;

public final class StyleableIds {
    /**
     * Fields with no initializer hold Java's default 0, the first slot. In every group the indices
     * cover 0 up to the array length minus one: ColorBars has 0 to 4 for five entries.
     */
    public static int ColorBars_bar_length;
    public static int ColorBars_bar_orientation_horizontal = 1;
    public static int ColorBars_bar_pointer_halo_radius = 2;
    public static int ColorBars_bar_pointer_radius = 3;
    public static int ColorBars_bar_thickness = 4;
    public static int ColorPicker_color_center_halo_radius;
    public static int ColorPicker_color_center_radius = 1;
    public static int ColorPicker_color_pointer_halo_radius = 2;
    public static int ColorPicker_color_pointer_radius = 3;
    public static int ColorPicker_color_wheel_radius = 4;
    public static int ColorPicker_color_wheel_thickness = 5;
    /**
     * These indices are not declared in order: dialogTitle is 0, dialogMessage 1, dialogIcon 2,
     * positiveButtonText 3, negativeButtonText 4 and dialogLayout 5.
     */
    public static int DialogPreference_android_dialogIcon = 2;
    public static int DialogPreference_android_dialogLayout = 5;
    public static int DialogPreference_android_dialogMessage = 1;
    public static int DialogPreference_android_dialogTitle;
    public static int DialogPreference_android_negativeButtonText = 4;
    public static int DialogPreference_android_positiveButtonText = 3;
    /**
     * The un-prefixed dialog entries follow at 8 to 13, after the asp pair at 6 and 7, so
     * DialogPreference_dialogTitle selects the twelfth id.
     */
    public static int DialogPreference_asp_dialogIconPaddingEnabled = 6;
    public static int DialogPreference_asp_tintDialogIcon = 7;
    public static int DialogPreference_dialogIcon = 8;
    public static int DialogPreference_dialogLayout = 9;
    public static int DialogPreference_dialogMessage = 10;
    public static int DialogPreference_dialogTitle = 11;
    public static int DialogPreference_negativeButtonText = 12;
    public static int DialogPreference_positiveButtonText = 13;
    public static int Q9SeekBarDialogPreference_maxValue;
    public static int Q9SeekBarDialogPreference_mdefaultValue = 1;
    public static int Q9SeekBarDialogPreference_minValue = 2;
    public static int Q9SeekBarDialogPreference_stepValue = 3;
    public static int setup_activation_button_DisbledTextColor;
    public static int setup_activation_button_EnableTextColor = 1;
    public static int setup_activation_button_textDisbledBackground = 2;
    public static int setup_activation_button_textEnableBackground = 3;

    /**
     * Read an id by indexing with its field: ColorBars[ColorBars_bar_thickness] is ColorBars[4],
     * the last of five values.
     */
    public static int[] ColorBars = new int[]{2130968716, 2130968717, 2130968718, 2130968719, 2130968720};

    public static int[] ColorPicker = new int[]{2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037};

    public static int[] DialogPreference = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968661, 2130968662, 2130969122, 2130969123, 2130969124, 2130969128, 2130969920, 2130970007};

    /**
     * Q9SeekBarDialogPreference_stepValue is 3, the last of the four entries.
     */
    public static int[] Q9SeekBarDialogPreference = new int[]{2130969822, 2130969827, 2130969840, 2130970185};

    public static int[] setup_activation_button = new int[]{2130968576, 2130968577, 2130970307, 2130970308};
}
