/*
 * Navigation destination shared by the routes of three instances, each fixed to one kind. Each
 * call checks kind, with kind 1 drawing the settings screen and kind 2 the keyboard mode page, and
 * every other value, 0 included, falling to the symbol layout page. The scope, entry and changed
 * arguments are unused.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Routes "appearance/symbol_layout" (kind 0), "appearance/theme" (kind 1) and "appearance/keyboard_mode" (kind 2):
 * the appearance sub-pages; the theme page is the keyboard theme grid. */
public final class AppearanceSubContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final AppearanceSubContent SYMBOL_LAYOUT = new AppearanceSubContent(0);
    public static final AppearanceSubContent THEME = new AppearanceSubContent(1);
    public static final AppearanceSubContent KEYBOARD_MODE = new AppearanceSubContent(2);
    public final int kind;

    private AppearanceSubContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        if (kind == 1) {
            SettingsScreenKt.SettingsScreen(null, $composer, 0);
        } else if (kind == 2) {
            AppearancePagesKt.KeyboardModePage($composer, 0);
        } else {
            // Null with default mask 1 marks the view model parameter as defaulted, so
            // SymbolLayoutPage obtains it through viewModel() itself.
            AppearancePagesKt.SymbolLayoutPage(null, $composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
