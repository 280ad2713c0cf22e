/*
 * Restores a trashed note when its dialog button is clicked. It inserts the selected note into the
 * main database and copies the note's reminder, checklist items and file rows from trashStore. It
 * then deletes the trashed note and those rows and re-runs the Deleted_Notes screen's onResume().
 * The note fields come from notes.selectedNote, while the related rows are found in trashStore by
 * noteId, so both must refer to the same trashed note. Every copy happens before any delete,
 * because the trashed rows are the only source of that data.
 */
package app.notes.listeners;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import data.checklist.ChecklistItem;

import com.rennero.mynotes.Users.Deleted_Notes;

import java.util.ArrayList;
import java.util.List;

public class RestoreNoteListener implements DialogInterface.OnClickListener {
    public final Deleted_Notes notes;
    /**
     * Id of the note in trashStore; it selects the reminder, checklist and file rows to copy and
     * then delete.
     */
    public final int noteId;

    public RestoreNoteListener(Deleted_Notes notes, int noteId) {
        this.notes = notes;
        this.noteId = noteId;
    }

    public void onClick(DialogInterface dialog, int which){
        // New id for the restored note's child rows: one more than the id of the last note
        // returned by getAllNotes(), so last id "7" gives 8, or 1 when there are no notes. A
        // non-numeric id makes parseInt throw NumberFormatException.
        int id_number = 1;
        int al_notes = notes.database.getAllNotes().size();
        if (al_notes >= 1){
            id_number = Integer.parseInt(notes.database.getAllNotes().get(al_notes-1).id) + 1;
        }

        notes.database.insertNote(notes.selectedNote.title, notes.selectedNote.content, notes.selectedNote.date,
                notes.selectedNote.color, notes.selectedNote.locked, notes.selectedNote.favoriteStatus, notes.selectedNote.type, notes.selectedNote.tag);

        // 回收站中是否存在该笔记的提醒
        Cursor countCursor = notes.trashStore.getReadableDatabase().rawQuery("select * from reminder where reminder_note_id=" + noteId, null);
        // The count query only decides whether a reminder exists; the second query then reads it.
        int reminderCount = countCursor.getCount();
        countCursor.close();
        if (reminderCount > 0){
            String r_date = "";
            String r_time = "";
            String r_status = "";

            Cursor cursor_reminder = notes.trashStore.getReadableDatabase().rawQuery("select * from reminder where reminder_note_id=" + noteId,null);
            // Only the first matching reminder row is copied.
            cursor_reminder.moveToFirst();
            r_date = cursor_reminder.getString(cursor_reminder.getColumnIndex("reminder_date"));
            r_time = cursor_reminder.getString(cursor_reminder.getColumnIndex("reminder_time"));
            r_status = cursor_reminder.getString(cursor_reminder.getColumnIndex("reminder_status"));
            cursor_reminder.close();
            notes.database.insertReminder(r_date, r_time, r_status, String.valueOf(id_number));
        }

        List<ChecklistItem> checklistItemList = new ArrayList<>();
        // Every checklist item of the trashed note is re-inserted under id_number.
        checklistItemList = notes.trashStore.getChecklist(noteId);

        for (ChecklistItem item : checklistItemList ){
            notes.database.insertChecklistItem(item.name, item.checked, String.valueOf(id_number));
        }

        // 回收站中是否存在该笔记的附件
        countCursor = notes.trashStore.getReadableDatabase().rawQuery("select * from files_data where note_id=" + noteId, null);
        int fileCount = countCursor.getCount();
        countCursor.close();
        if (fileCount > 0) {
            String filesName;
            String mimeType;
            String size;
            String uri;

            Cursor cursorFiles = notes.trashStore.getReadableDatabase().rawQuery("select * from files_data where note_id=  "+ noteId, null);

            cursorFiles.moveToFirst();
            // All matching file rows are copied, each keyed to id_number instead of noteId.
            while (!cursorFiles.isAfterLast()){
                filesName = cursorFiles.getString(cursorFiles.getColumnIndex("name"));
                mimeType = cursorFiles.getString(cursorFiles.getColumnIndex("mime_type"));
                size = cursorFiles.getString(cursorFiles.getColumnIndex("size"));
                uri = cursorFiles.getString(cursorFiles.getColumnIndex("uri"));
                notes.database.insertFile(filesName, mimeType, size, uri, String.valueOf(id_number));
                cursorFiles.moveToNext();
            }
            cursorFiles.close();
        }

        // Deletes the trashed note itself, then its file, checklist and reminder rows, each
        // selected with a bound noteId argument.
        notes.trashStore.deleteNote(noteId);

        SQLiteDatabase db = notes.trashStore.getWritableDatabase();
        String delTable_name = "files_data";
        String delWhere = "note_id = ?";
        String[] delWhereString = new String[]{String.valueOf(noteId)};
        db.delete(delTable_name, delWhere, delWhereString);
        db.close();

        db = notes.trashStore.getWritableDatabase();
        delTable_name = "checklist";
        delWhere = "checklist_note_id = ?";
        delWhereString = new String[]{String.valueOf(noteId)};
        db.delete(delTable_name, delWhere, delWhereString);
        db.close();

        db = notes.trashStore.getWritableDatabase();
        delTable_name = "reminder";
        delWhere = "reminder_note_id = ?";
        delWhereString = new String[]{String.valueOf(noteId)};
        db.delete(delTable_name, delWhere, delWhereString);
        db.close();

        // Re-runs the screen's onResume() logic now that the trash tables have changed.
        notes.onResume();
        Toast.makeText(
                notes.getApplicationContext(),
                "Restored", Toast.LENGTH_SHORT).show();

    }

}
