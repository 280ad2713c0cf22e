package app.notes.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * This OnClickListener is used when the cancel button on the passwordDialog is clicked
 */
public class NoteDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Only the dialog is kept; the owning listener argument is not stored.
     */
    public NoteDialogCancelListener(DeleteAllConfirmListener deleteAllConfirmListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
    }
}
