/*
 * Cancel button handler for the password dialog that TrashNoteConfirmListener builds; the listener
 * argument is ignored, and a click cancels the dialog and leaves the note in place.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;

public class MainNotesDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public MainNotesDialogCancelListener(TrashNoteConfirmListener trashNoteConfirmListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
