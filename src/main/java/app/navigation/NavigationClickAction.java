package app.navigation;

import kotlin.jvm.functions.Function1;

/** The action bar's leading item (back or close): handed to the panel's navigation callback. */
public final class NavigationClickAction implements Function1<ToolbarItems.ToolbarItem, Boolean> {
    private final int kind;
    private final Function1 onNavigation;

    public NavigationClickAction(int kind, Function1 onNavigation) {
        this.kind = kind;
        this.onNavigation = onNavigation;
    }

    @Override
    public Boolean invoke(ToolbarItems.ToolbarItem item) {
        return (Boolean) onNavigation.invoke(item);
    }
}
