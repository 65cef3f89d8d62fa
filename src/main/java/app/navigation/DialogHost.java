package app.navigation;

import androidx.appcompat.app.AlertDialog;

/** Shows the keyboard's dialogs over the input view. */
public interface DialogHost {
    void showDialog(AlertDialog dialog);

    boolean isDialogShown();

    void dismiss();
}
