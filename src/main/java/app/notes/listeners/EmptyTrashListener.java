package app.notes.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.rennero.mynotes.Users.Deleted_Notes;

public class EmptyTrashListener implements DialogInterface.OnClickListener {

    public final Deleted_Notes.ClearTrashAction action;

    public EmptyTrashListener(Deleted_Notes.ClearTrashAction action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = action.deletedNotes.trashStore.getWritableDatabase();
        // A null where clause and null args delete every row of delete_note; its child rows go
        // with them by cascade.
        db.delete("delete_note",
                null,
                null);

        // Calls onResume directly to rerun the screen's resume logic after the delete.
        action.deletedNotes.onResume();
    }
}
