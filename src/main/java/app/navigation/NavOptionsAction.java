package app.navigation;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The receipt navigation options (ReceiptNavOptions, DefaultNavOptions). */
public final class NavOptionsAction implements Function1<NavOptionsBuilder, Unit> {
    public final int kind;
    public final Object owner;

    public NavOptionsAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(NavOptionsBuilder options) {
        // Navigation here is issued from composition: one receipt page, however often it runs.
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
