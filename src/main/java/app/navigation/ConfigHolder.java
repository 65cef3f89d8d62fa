/*
 * Holds one shared default text style, built once at class load with size 16, normal weight and
 * the default font family.
 */
package app.navigation;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class ConfigHolder {

    public static final TextStyle defaultSettings;

    static {
        FontFamily family = FontFamily.Companion.getDefault();
        FontWeight weight = FontWeight.Companion.getNormal();
        defaultSettings = TypographyBridge.textStyle(16, weight, family);
    }
}
