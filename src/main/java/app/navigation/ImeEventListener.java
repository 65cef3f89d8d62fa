package app.navigation;

/** Text that other parts of the keyboard hand to the service. */
public interface ImeEventListener {
    void forwardText(String text, String extra);

    void commitText(String text);
}
