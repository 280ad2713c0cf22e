/*
 * Moving a note to the trash store is the job of onClick(). It reads the note's fields, reminder
 * fields and checklist items from View_Note's state and its file rows from the main database, then
 * shows a toast and closes the screen.
 */
package app.notes.listeners;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Toast;

import data.checklist.ChecklistItem;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.View_Note;

import java.util.Calendar;

public class TrashConfirmListener implements DialogInterface.OnClickListener {
    public final View_Note view_note;

    public TrashConfirmListener(View_Note view_note) {
        this.view_note = view_note;
    }

    /**
     * Copies the open note, its reminder, checklist items and files into trashStore under a new id.
     * Only then does it delete them from database by noteId.
     */
    public void onClick(DialogInterface dialog, int which){
        // Id for the trashed copy's child rows: one more than the id of the last note in
        // getDeletedNotes(), so "12" gives 13, or 1 on an empty trash.
        int id_number = 1;
        int size_notes = view_note.trashStore.getDeletedNotes().size();

        if (size_notes >= 1){
            String get_last_id = view_note.trashStore.getDeletedNotes().get(size_notes-1).id;
            int converted_last_id = Integer.parseInt(get_last_id);
            id_number = converted_last_id + 1;
        }

        // Overwrites the note date with the current time, so the trash copy records when it was
        // moved there rather than its earlier date.
        view_note.noteDateOriginal = Calendar.getInstance().getTime().toString();

        view_note.trashStore.insertDeletedNote(view_note.noteTitle, view_note.noteContent, view_note.noteDateOriginal, view_note.noteColor,
                view_note.lockStatus, view_note.favoriteStatus, view_note.noteType, view_note.noteTag);


        // A reminder row is inserted whether or not the note had one, using the reminder fields as
        // they stand in View_Note.
        view_note.trashStore.insertReminder(view_note.reminderDate, view_note.reminderTime, view_note.reminderStatus, String.valueOf(id_number));

        for (ChecklistItem item : view_note.checklistItems ){
            view_note.trashStore.insertChecklistItem(item.name, item.checked, String.valueOf(id_number));
        }

        // The files cursor is only opened when hasFiles() reports rows for this note.
        if (view_note.database.hasFiles(view_note.noteId)) {
            Cursor cursorFiles = view_note.database.getFilesCursor(view_note.noteId);

            cursorFiles.moveToFirst();
            while (!cursorFiles.isAfterLast()){
                String filesName = cursorFiles.getString(cursorFiles.getColumnIndex("name"));
                String mimeType = cursorFiles.getString(cursorFiles.getColumnIndex("mime_type"));
                String size = cursorFiles.getString(cursorFiles.getColumnIndex("size"));
                String uri = cursorFiles.getString(cursorFiles.getColumnIndex("uri"));
                view_note.trashStore.insertFile(filesName, mimeType, size, uri, String.valueOf(id_number));
                cursorFiles.moveToNext();
            }
            cursorFiles.close();
        }

        // The four deletes run after all copies, so a failure while copying leaves the note in the
        // main database.
        view_note.database.deleteNote(view_note.noteId);
        view_note.database.deleteFiles(view_note.noteId);
        view_note.database.deleteChecklist(view_note.noteId);
        view_note.database.deleteReminder(view_note.noteId);

        Toast.makeText(view_note, R.string.trash_move, Toast.LENGTH_SHORT).show();
        view_note.finishAfterTransition();



    }
}
