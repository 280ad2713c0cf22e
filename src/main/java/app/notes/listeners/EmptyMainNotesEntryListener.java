/*
 * Dialog button listener with no effect: the NoteLongClickHandler passed in is not stored, and
 * onClick does nothing when the button is pressed.
 */
package app.notes.listeners;

import android.content.DialogInterface;

import com.rennero.mynotes.Users.Main_notes.NoteLongClickHandler;

public class EmptyMainNotesEntryListener implements DialogInterface.OnClickListener {
    public EmptyMainNotesEntryListener(NoteLongClickHandler noteLongClickHandler) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
