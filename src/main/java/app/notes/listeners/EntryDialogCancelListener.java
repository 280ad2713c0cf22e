/*
 * Cancel button handler for a dialog opened from a note click; it keeps only the dialog, ignoring
 * the NoteClickHandler argument.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;

import com.rennero.mynotes.Users.Main_notes.NoteClickHandler;

public class EntryDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public EntryDialogCancelListener(NoteClickHandler noteClickHandler, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel rather than dismiss, so any cancel listener set on the dialog runs as well.
        dialog.cancel();
    }
}
