/*
 * Restart callback for SetupContent. It holds every argument of one call together with that call's
 * flags, and when invoked with a composer it calls SetupContent again with the same values.
 */
package unnamed;

import common.Composer;
import app.navigation.Function0;
import app.navigation.Function2;
import app.navigation.IntSource;
import app.navigation.Unit;

public final class SetupContentLambda implements Function2 {
    /**
     * The fields are fixed at construction. A new instance is stored on each pass that reaches
     * endRestartGroup, so the latest arguments replace the older ones.
     */
    public final String $appName;
    public final boolean $isKeyboardEnabled;
    public final boolean $isKeyboardSelected;
    public final Function0 $onOpenSettings;
    public final Function0 $onSelectKeyboard;
    public final Function0 $onEnableKeyboard;
    public final int $$changed;

    /**
     * The trailing int holds the caller's changed flags.
     */
    public SetupContentLambda(String str, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$appName = str;
        this.$isKeyboardEnabled = z;
        this.$isKeyboardSelected = z2;
        this.$onOpenSettings = function0;
        this.$onSelectKeyboard = function02;
        this.$onEnableKeyboard = function03;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A restart passes updateChangedFlags($$changed | 1). Bit 0 forces SetupContent to recompose
        // rather than skip.
        int $changed2 = IntSource.updateChangedFlags(this.$$changed | 1);
        // The arguments go back in the order SetupContent declares them, and the call's result is
        // replaced by Unit.
        SetupComponentKt.SetupContent(this.$appName, this.$isKeyboardEnabled, this.$isKeyboardSelected, this.$onOpenSettings, this.$onSelectKeyboard, this.$onEnableKeyboard, composer, $changed2);
        return Unit.INSTANCE;
    }
}
