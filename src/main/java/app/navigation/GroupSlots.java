package app.navigation;

import androidx.compose.runtime.Composer;

/** Closes the current replace group, opens the next one and returns its first remembered value. */
public final class GroupSlots {
    private GroupSlots() {
    }

    public static Object switchGroup(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
