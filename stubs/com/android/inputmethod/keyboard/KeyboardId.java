package com.android.inputmethod.keyboard;

/** Stand-in for the keyboard library's keyboard id (no registry serves it): an element id with the layout set's parameters. */
public final class KeyboardId {
    public final int elementId;
    public final KeyboardLayoutSet.Params params;

    public KeyboardId(int elementId, KeyboardLayoutSet.Params params) {
        this.elementId = elementId;
        this.params = params;
    }

    public static String elementIdToName(int elementId) {
        return "element" + elementId;
    }

    @Override
    public String toString() {
        return elementIdToName(elementId) + " of " + params.keyboardLayoutSetName;
    }
}
