package app.navigation;

import android.view.inputmethod.EditorInfo;

public final class EditorInfos {
    /** The action of an editor with its own action label. */
    public static final int IME_ACTION_CUSTOM_LABEL = 256;

    private EditorInfos() {
    }

    /** The action the enter key performs in this editor: none, its custom label, or its action id. */
    public static int imeAction(EditorInfo editorInfo) {
        if (editorInfo == null || (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            return EditorInfo.IME_ACTION_NONE;
        }
        if (editorInfo.actionLabel != null) {
            return IME_ACTION_CUSTOM_LABEL;
        }
        return editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }
}
