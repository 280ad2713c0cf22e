/*
 * Deletes one attachment row by fileId when the dialog button is pressed, then calls the note
 * screen's onResume so its resume logic runs again.
 */
package app.notes.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.rennero.mynotes.Users.Add_Note;

public class AddNoteFileDeleteListener implements DialogInterface.OnClickListener {
    public final int fileId;

    public final Add_Note note;

    public AddNoteFileDeleteListener(Add_Note note, int fileId) {
        this.note = note;
        this.fileId = fileId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Bundle extras = note.extras;
        SQLiteOpenHelper helper = note.noteDatabase;
        // Null extras select the data_files table keyed by file_id1; otherwise files_data keyed by
        // file_id is used.
        if (extras == null) {
            int id = fileId;
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete("data_files", "file_id1 = ?", new String[]{String.valueOf(id)});
            // Each branch opens its own writable handle and closes it before onResume is called.
            db.close();
        } else {
            int id = fileId;
            SQLiteDatabase db = helper.getWritableDatabase();
            db.delete("files_data", "file_id = ?", new String[]{String.valueOf(id)});
            db.close();
        }
        note.onResume();
    }
}
