package app.navigation;

/** Key codes of the keyboard layouts. */
public final class KeyCodes {
    /** The 9-key panel's digit and # keys carry PANEL_BASE plus their character. */
    public static final int PANEL_BASE = 3523295;
    /** The modifier bit of a panel key. */
    public static final int PANEL_KEY = 2;

    private KeyCodes() {
    }

    /** What the raw codes of the 9-key panel's keys are counted from. */
    public static int offset() {
        return 0;
    }
}
