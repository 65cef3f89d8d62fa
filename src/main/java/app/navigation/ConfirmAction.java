package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The receipt's confirm after a paid order: on to the registration page with the buyer's e-mail. */
public final class ConfirmAction implements Function2<String, String, Unit> {
    public final NavHostController navController;
    public final ActionViewModel actionViewModel;

    public ConfirmAction(NavHostController navController, ActionViewModel actionViewModel) {
        this.navController = navController;
        this.actionViewModel = actionViewModel;
    }

    @Override
    public final Unit invoke(String title, String email) {
        navController.navigate("settings/purchase?act=&sn=&e=" + email, null, null);
        return Unit.INSTANCE;
    }
}
