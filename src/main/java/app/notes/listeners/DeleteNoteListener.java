package app.notes.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.rennero.mynotes.Users.Deleted_Notes;

public class DeleteNoteListener implements DialogInterface.OnClickListener {
    public final Deleted_Notes notes;
    public final int position;

    public DeleteNoteListener(Deleted_Notes notes, int position) {
        this.notes = notes;
        this.position = position;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        notes.trashStore.deleteNote(this.position);
        notes.onResume();
        Toast.makeText(notes.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
    }
}
