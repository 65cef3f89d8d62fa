/*
 * Scaffold content lambda for the clipboard panel. Compose calls it with the scaffold's inner
 * padding, and it passes that padding to ClipboardListBody along with the view model, the
 * not-empty flag, the shared clips and the selection mode. The constructor only stores references,
 * so the Ref boxes, State and lists it receives stay shared with the code that built it, and later
 * changes to them are seen on the next invoke.
 */
package app.navigation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/** The panel's body inside its scaffold: the action bar and the list of clips. */
public final class ClipboardScaffoldContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final Ref.ObjectRef toolbarEnabled;
    private final State appPackageName;
    private final String ownerPackageName;
    private final ClipboardViewModel viewModel;
    /**
     * False makes ClipboardListBody show only its empty placeholder, whatever sharedData holds.
     */
    private final boolean notEmpty;
    /**
     * ClipDataEntry values, which ClipboardListBody splits into pinned and unpinned by timestamp.
     */
    private final List sharedData;
    /**
     * True switches the list to the Selection action and shows a checkbox before each clip.
     */
    private final boolean selectionMode;
    private final List imageData;
    private final List appData;
    private final ArrayList<Integer> appsViewType;
    private final Ref.BooleanRef toolbarShown;
    private final SnackbarHostState snackbarState;

    public ClipboardScaffoldContent(Ref.ObjectRef toolbarEnabled, State appPackageName, String ownerPackageName,
            ClipboardViewModel viewModel, boolean notEmpty, List sharedData, boolean selectionMode, List imageData,
            List appData, ArrayList<Integer> appsViewType, Ref.BooleanRef toolbarShown, SnackbarHostState snackbarState) {
        this.toolbarEnabled = toolbarEnabled;
        this.appPackageName = appPackageName;
        this.ownerPackageName = ownerPackageName;
        this.viewModel = viewModel;
        this.notEmpty = notEmpty;
        this.sharedData = sharedData;
        this.selectionMode = selectionMode;
        this.imageData = imageData;
        this.appData = appData;
        this.appsViewType = appsViewType;
        this.toolbarShown = toolbarShown;
        this.snackbarState = snackbarState;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The padding goes on the list's column, keeping it clear of the scaffold's bars. The
        // flags passed are 0, not the changed value Compose hands in.
        ClipboardPartsKt.ClipboardListBody(padding, viewModel, notEmpty, sharedData, selectionMode, composer, 0);
        return Unit.INSTANCE;
    }
}
