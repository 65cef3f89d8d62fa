package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of SettingsScreenKt.SettingsScreen on its view model; kind 1 is the theme sheet's dismiss.
 */
public final class ViewModelAction implements Function0<Unit> {
    public final int kind;
    public final SettingsViewModel viewModel;

    public ViewModelAction(int kind, SettingsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.dismissSheet();
        return Unit.INSTANCE;
    }
}
