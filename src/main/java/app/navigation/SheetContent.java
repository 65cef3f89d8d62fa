/*
 * Body of the theme bottom sheet. invoke looks up the picked theme's name through the context and
 * composes ThemeSheet with the two toggle values and the view model. The toggles come in as
 * BooleanRef holders, so each composition reads whatever they hold at that moment rather than
 * values fixed at construction.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;

/**
 * SettingsScreenKt.SettingsScreen's bottom sheet: the picked theme's name and the two toggles.
 */
public final class SheetContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final SettingsViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final SheetState sheetState;
    public final BooleanRef firstToggle;
    public final BooleanRef secondToggle;
    public final Context context;
    public final KeyboardTheme entry;

    public SheetContent(SettingsViewModel viewModel, CoroutineScope coroutineScope, SheetState sheetState,
            BooleanRef firstToggle, BooleanRef secondToggle, Context context, KeyboardTheme entry) {
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Skips only when the composer allows it and the mask ANDed with 17 equals 16. For
        // example, a mask of 16 can skip, while 17 or 0 composes the sheet.
        if ((changed.intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeSheetKt.ThemeSheet(this.context.getString(this.entry.name), this.firstToggle.element,
                    this.secondToggle.element, this.viewModel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
