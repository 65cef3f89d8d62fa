package app.navigation;

/** The composing state of the key logic: whether a code is being typed on the 9-key panel. */
public final class InputMode {
    public static final InputMode DEFAULT = new InputMode();

    public boolean composing;

    public void reset() {
        composing = false;
    }
}
