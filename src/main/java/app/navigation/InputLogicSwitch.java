package app.navigation;

/** The editor connection that hardware key bindings send their keys through. */
public final class InputLogicSwitch {
    public final EditorConnection service;

    public InputLogicSwitch(EditorConnection service) {
        this.service = service;
    }
}
