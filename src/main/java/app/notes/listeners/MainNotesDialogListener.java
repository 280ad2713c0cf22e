/*
 * Dialog click listener that does nothing: the Main_notes argument is dropped and onClick is
 * empty, so pressing its button triggers no action here.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Main_notes;

public class MainNotesDialogListener implements DialogInterface.OnClickListener {
    public MainNotesDialogListener(Main_notes mainNotes) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
