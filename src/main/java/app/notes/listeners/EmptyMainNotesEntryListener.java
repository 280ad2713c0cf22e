package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Main_notes.MainNotesEntry;

/**
 * Keeps no reference to the entry and takes no action on click.
 */
public class EmptyMainNotesEntryListener implements DialogInterface.OnClickListener {
    public EmptyMainNotesEntryListener(MainNotesEntry mainNotesEntry) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
