/*
 * Stores trashed notes in the SQLite database delete_database.db, with child tables for checklist
 * items, reminders and attached files that point at delete_note.note_id. Each insert method opens
 * the writable database, writes one row and closes it again. The get methods read rows back into
 * Note and ChecklistItem objects. onConfigure turns foreign keys on for each connection, which
 * lets deleteNote remove a note's child rows through ON DELETE CASCADE. onUpgrade only reruns the
 * creates.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.notes.model.Note;

import data.checklist.ChecklistItem;

import java.util.ArrayList;

public class TrashDatabase extends SQLiteOpenHelper {


    public TrashDatabase(Context context) {
        // 960 is the schema version passed to SQLiteOpenHelper; raising it makes onUpgrade run on
        // devices that store a lower version.
        super(context, "delete_database.db",null,960);
    }


    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    public void deleteNote(int noteId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows in the child tables go with the note through ON DELETE CASCADE (see onConfigure).
        db.delete("delete_note", "note_id = ?", new String[] { String.valueOf(noteId) });
        // Because the database is closed here, the next call reopens it through
        // getWritableDatabase.
        db.close();
    }
    public ArrayList<Note> getDeletedNotes() {
            ArrayList<Note> notesList = new ArrayList<>();
            String selectQuery = "select * from delete_note";

            // Get the readable database
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // Iterate over the cursor to get the notes and add them to the notes list
            cursor.moveToFirst();
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // never runs and an empty list is returned.
            while (!cursor.isAfterLast()) {
                // Columns are looked up by name, matching the delete_note create in onCreate, so
                // the column order in the table doesn't matter.
                String id = cursor.getString(cursor.getColumnIndex("note_id"));
                String title = cursor.getString((cursor.getColumnIndex("note_title")));
                String content = cursor.getString(cursor.getColumnIndex("note_content"));
                String time = cursor.getString(cursor.getColumnIndex("note_date"));
                String color = cursor.getString(cursor.getColumnIndex("note_color"));
                String isLock = cursor.getString(cursor.getColumnIndex("is_locked"));
                String isFav= cursor.getString(cursor.getColumnIndex("is_favorite"));
                String noteType = cursor.getString(cursor.getColumnIndex("note_type"));
                String noteTag = cursor.getString(cursor.getColumnIndex("note_tag"));
                // Every field is passed on as stored text; the integer note_id comes back as its
                // decimal string.
                Note note = new Note(id, title, content, time, color, isLock,isFav,noteType,noteTag);
                notesList.add(note);
                cursor.moveToNext();
            }

            // Close the cursor and return the notes list
            cursor.close();
            return notesList;
        }

    /**
     * Returns the rows for one note in query order; a note with no checklist rows gives an empty
     * list.
     */
    public ArrayList<ChecklistItem> getChecklist(int noteId) {
        ArrayList<ChecklistItem> checklist = new ArrayList<>();
        String selectQuery = "select * from checklist where checklist_note_id= "+noteId;

        // Get the readable database
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Iterate over the cursor to get the checklist items and add them to the checklist
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String itemName = cursor.getString(cursor.getColumnIndex("checklist_item_name"));
            String itemChecked= cursor.getString(cursor.getColumnIndex("checklist_checked"));
            ChecklistItem item;

            // isChecked is true when the stored text contains neither "true" nor "1", and in that
            // case the item is built unchecked, so the value is the opposite of its name. For
            // example, "1" gives isChecked false and a checked item, while "0" gives isChecked
            // true and an unchecked item.
            boolean isChecked = !itemChecked.contains("true") && !itemChecked.contains("1");
            if(isChecked)
            {
                item = new ChecklistItem(false,itemName);
            }else{
                item = new ChecklistItem(true,itemName);
            }
            checklist.add(item);
            cursor.moveToNext();
        }

        // Close the cursor and return the checklist
        cursor.close();
        return checklist;
    }
    /**
     * Foreign keys are on, so a note_id with no delete_note row makes the insert fail; db.insert
     * then returns -1 without throwing, and no row is added.
     */
    public void insertChecklistItem(String item_name, boolean checked, String note_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("checklist_item_name", item_name);
        // SQLite binds the boolean as 1 or 0, and the text column stores it as "1" or "0", which
        // getChecklist then tests for "1".
        values.put("checklist_checked", checked);
        values.put("checklist_note_id", note_id);

        db.insert("checklist", null, values);
        db.close();
    }
    /**
     * Stores the four strings unchanged.
     */
    public void insertReminder(String date, String time, String status, String noteId) {
// Get the writable database
        SQLiteDatabase db = this.getWritableDatabase();

// Create a new ContentValues object
        ContentValues values = new ContentValues();

// Set the values
        values.put("reminder_date", date);
        values.put("reminder_time", time);
        values.put("reminder_status", status);
        // As with checklist rows, noteId must match an existing delete_note row, or the foreign
        // key stops the insert.
        values.put("reminder_note_id", noteId);

// Insert the row
        db.insert("reminder", null, values);

// Close the database
        db.close();
    }

    public void insertFile(String file_name, String mime_type, String size, String uri, String id_note) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The row goes into files_data, whose column names match these keys; data_files has the
        // same layout with each column name ending in 1.
        values.put("name", file_name);
        values.put("mime_type", mime_type);
        values.put("size", size);
        values.put("uri", uri);
        values.put("note_id", id_note);

        db.insert("files_data", null, values);
        db.close();
    }

    /**
     * note_id is omitted, so SQLite assigns it as the integer primary key.
     */
    public void insertDeletedNote(String title, String content, String date,String color,String isLock,String isFav,String noteTyp,String noteTags) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("note_title", title);
        values.put("note_content", content);
        values.put("note_date", date);
        values.put("note_color", color);
        values.put("is_locked", isLock);
        values.put("is_favorite", isFav);
        values.put("note_type", noteTyp);
        values.put("note_tag", noteTags);
        // db.insert returns the new row id, which is the assigned note_id, but this method doesn't
        // pass it on. A caller has to find the id some other way, such as through getDeletedNotes,
        // before adding child rows.
        db.insert("delete_note", null, values);
        db.close();
    }

    /**
     * Foreign keys are enforced, so a trashed note's checklist, reminder and file rows go with it
     * and never reach a later note that gets the same id.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        // onConfigure runs on each connection before onCreate or onUpgrade, so the cascades in the
        // table definitions take effect on every open.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except note_id is text; note_id is an alias of the rowid and gets its value
        // on insert when left out.
        db.execSQL("create table IF NOT EXISTS delete_note(note_id integer primary key ," +
                "note_title text ," +
                "note_content text ," +
                "note_date text," +
                "note_color text," +
                "is_locked text,"+
                "is_favorite text,"+
                "note_type text,"+
                "note_tag text)");

        db.execSQL("create table IF NOT EXISTS data_files(file_id1 integer primary key ,uri1 text ,name1 text ,size1 text,mime_type1 text,note_id1 integer, FOREIGN KEY (note_id1) REFERENCES delete_note(note_id) ON DELETE CASCADE )");

        db.execSQL("create table IF NOT EXISTS files_data(file_id integer primary key ,uri text ,name text ,size text,mime_type text,note_id integer, FOREIGN KEY (note_id) REFERENCES delete_note(note_id) ON DELETE CASCADE )");

        // checklist_checked has text affinity, so values inserted as the numbers 1 or 0 are kept
        // as the text "1" or "0".
        db.execSQL("create table IF NOT EXISTS checklist(checklist_id integer primary key ,checklist_item_name text,checklist_checked text ,checklist_note_id integer ,FOREIGN KEY (checklist_note_id) REFERENCES delete_note(note_id) ON DELETE CASCADE )");

        db.execSQL("create table IF NOT EXISTS reminder(reminder_id integer primary key ,reminder_date text,reminder_time text,reminder_status text ,reminder_note_id integer ,FOREIGN KEY (reminder_note_id) REFERENCES delete_note(note_id) ON DELETE CASCADE )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every create uses IF NOT EXISTS, so an upgrade only adds tables missing from the old
        // database and never changes or clears the existing ones.
        onCreate(db);
    }

}
