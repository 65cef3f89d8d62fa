/*
 * Composable entry for the setup flow's navigation host. It remembers a content provider once,
 * plus a navigation effect built around onSetupDismiss. It then passes both to ContentHost. A
 * restart lambda lets this function recompose alone with the same dismiss callback.
 */
package unnamed;

import common.Composer;
import common.ComposerImpl;
import app.navigation.ContentFunction;
import common.DefaultContentProvider;
import app.navigation.Function0;
import common.Function1;
import common.RestartScope;
import common.SetupNavigationEffect;
import common.SetupNavigationLambda;
import common.SideEffects;

public final class SetupNavigationHost {
    public static final void SetupNavigation(Function0 onSetupDismiss, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.startRestartGroup(417364785);
        int $dirty = ($composer2.changedInstance(onSetupDismiss) ? 4 : 2) | $changed;
        // The body is skipped only when the callback reports unchanged, bit 0 is clear and
        // skipping is allowed. Example: the same instance with $changed 0 gives a $dirty of 2, and
        // 2 & 3 = 2, so the body is skipped.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            Composer.Companion.Empty obj = Composer.Companion.EMPTY;
            $composer2.startReplaceGroup(1122599494);
            Object value$iv = $composer2.rememberedValue();
            if (value$iv == obj) {
                // The provider is a singleton, so remembering it only stores that same instance on
                // first composition.
                value$iv = DefaultContentFactory.INSTANCE;
                $composer2.updateRememberedValue(value$iv);
            }
            DefaultContentProvider defaultContentProvider = (DefaultContentProvider) value$iv;
            $composer2.endReplaceGroup(false);
            ContentFunction asContentFunction = (ContentFunction) defaultContentProvider;
            $composer2.startReplaceGroup(1122600841);
            // Masking with 14 isolates this parameter's three-bit slot, which equals 4 only when
            // the callback was reported as changed. In that case the effect is rebuilt around the
            // new callback.
            boolean invalid$iv = (($dirty & 14) == 4);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == obj) {
                it$iv = new SetupNavigationEffect(2, onSetupDismiss);
                $composer2.updateRememberedValue(it$iv);
            }
            Function1 function1 = (Function1) it$iv;
            $composer2.endReplaceGroup(false);
            SideEffects.ContentHost(asContentFunction, null, function1, $composer2, 6, 2);
        } else {
            $composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original $changed rather than $dirty, so a
            // restart recomputes its change bits.
            endRestartGroup.block = new SetupNavigationLambda($changed, 1, onSetupDismiss);
        }
    }
}
