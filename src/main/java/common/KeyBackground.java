package common;

/** The theme's key colours that icons are drawn in. */
public final class KeyBackground {
    public final int iconColor;

    public KeyBackground(int iconColor) {
        this.iconColor = iconColor;
    }
}
