/*
 * Dialog button listener with no effect: the constructor discards the note and onClick has an
 * empty body.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Add_Note;

public class EmptyAddNoteListener implements DialogInterface.OnClickListener {
    public EmptyAddNoteListener(Add_Note note) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
