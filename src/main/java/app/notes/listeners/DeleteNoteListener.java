/*
 * Handles a confirm-dialog button by permanently deleting one note from the trash store,
 * refreshing the screen and showing a toast.
 */
package app.notes.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.rennero.mynotes.Users.Deleted_Notes;

public class DeleteNoteListener implements DialogInterface.OnClickListener {
    public final Deleted_Notes notes;
    public final int noteId;

    public DeleteNoteListener(Deleted_Notes notes, int noteId) {
        this.notes = notes;
        this.noteId = noteId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        notes.trashStore.deleteNote(this.noteId);
        // Re-runs the screen's resume logic directly after the delete, without any lifecycle
        // change.
        notes.onResume();
        Toast.makeText(notes.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
    }
}
