/*
 * Stores notes, tags, attached files, checklist items and reminders in one SQLite file and turns
 * cursor rows into Note, Tag, FileItem and ChecklistItem objects. SQLiteOpenHelper runs onCreate
 * for a new file and onUpgrade when the stored version is lower than the one passed in the
 * constructor, and onOpen adjusts journaling each time a connection opens. Every table except
 * tag_data ties its rows to a note through a note id column. Most note list readers filter on the
 * text flags is_locked and is_favorite in Java, comparing against the exact strings "true" and
 * "false". Every write method closes the database when it finishes, and the next
 * getReadableDatabase or getWritableDatabase call reopens it; methods that return a Cursor leave
 * closing it to the caller.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.notes.model.FileItem;
import app.notes.model.Note;
import app.notes.model.Tag;
import data.checklist.ChecklistItem;

import java.util.ArrayList;

/**
 * Each public method fetches its own connection from the helper, so callers need no setup beyond
 * constructing it with a Context.
 */
public class NoteDatabase extends SQLiteOpenHelper {

    public NoteDatabase(Context context) {
        // The file name and version are fixed here. Raising the version makes SQLiteOpenHelper
        // call onUpgrade on the next open of an existing file, while a fresh install goes through
        // onCreate.
        super(context, "database.db", null, 960);
    }

    /**
     * Runs only when the database file does not exist yet, and onUpgrade reuses it as well.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite accepts a foreign key that names a table created later, so note_data can be
        // declared before tag_data. Every id column declared as "integer primary key" aliases the
        // rowid, so an insert that leaves it out gets the next id assigned by SQLite.
        db.execSQL("create table IF NOT EXISTS note_data(note_id integer primary key ,note_title text ,note_content text ,note_date text,note_color text,note_type text, is_locked text,is_favorite text,note_tag integer, FOREIGN KEY (note_tag) REFERENCES tag_data(tag_id) ON DELETE CASCADE )");
        // The UNIQUE constraint makes an insert of a second tag with an existing tag_Title fail,
        // so tag titles work as a natural key.
        db.execSQL("create table IF NOT EXISTS tag_data(tag_id integer primary key ,tag_Title text UNIQUE,tag_default text ,tag_color text )");
        // data_files and files_data have the same shape, but data_files carries a 1 suffix on
        // every column. getDataFiles and insertDataFile use this table, and every other file
        // method uses files_data, so rows written to one are never seen through the other.
        db.execSQL("create table IF NOT EXISTS data_files(file_id1 integer primary key ,uri1 text ,name1 text ,size1 text,mime_type1 text,note_id1 integer, FOREIGN KEY (note_id1) REFERENCES note_data(note_id) ON DELETE CASCADE )");
        db.execSQL("create table IF NOT EXISTS files_data(file_id integer primary key ,uri text ,name text ,size text,mime_type text,note_id integer, FOREIGN KEY (note_id) REFERENCES note_data(note_id) ON DELETE CASCADE )");
        // checklist_checked is text, but insertChecklistItem passes a Boolean, which SQLite stores
        // as 1 or 0. getChecklistItems accounts for both forms.
        db.execSQL("create table IF NOT EXISTS checklist(checklist_id integer primary key ,checklist_item_name text,checklist_checked text ,checklist_note_id integer ,FOREIGN KEY (checklist_note_id) REFERENCES note_data(note_id) ON DELETE CASCADE )");
        // Reminders are looked up and deleted by reminder_note_id, but updateReminder targets a
        // single row by reminder_id.
        db.execSQL("create table IF NOT EXISTS reminder(reminder_id integer primary key ,reminder_date text,reminder_time text,reminder_status text ,reminder_note_id integer ,FOREIGN KEY (reminder_note_id) REFERENCES note_data(note_id) ON DELETE CASCADE )");
    }

    /**
     * Runs on every connection open, after any onCreate or onUpgrade.
     */
    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        // On Android P and later, write-ahead logging is switched off on each open, so the file
        // keeps its rollback journal instead of a separate WAL file. Older versions keep whatever
        // journal mode they open with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            database.disableWriteAheadLogging();
        }
    }

    /**
     * Existing tables keep their old columns and data; a column added to a CREATE statement above
     * does not reach a table that already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // tables are created with IF NOT EXISTS, so only missing ones are added
        this.onCreate(db);
    }

    /**
     * Reads the attachments stored in data_files for one note. The note id is an int, so the
     * concatenated query holds only digits. An empty result leaves the cursor after the last row,
     * so the loop does not run and an empty list is returned.
     */
    public ArrayList<FileItem> getDataFiles(int note_id) {
        ArrayList<FileItem> array_list = new ArrayList<FileItem>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from data_files where note_id1=" + note_id, null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            // getString also works on the integer id columns and returns their decimal text, for
            // example 7 becomes "7", which is what the FileItem constructor takes here.
            String file_id1 = res.getString(res.getColumnIndex("file_id1"));
            String name1 = res.getString(res.getColumnIndex("name1"));
            String mime_type1 = res.getString(res.getColumnIndex("mime_type1"));
            String size1 = res.getString(res.getColumnIndex("size1"));
            String uri1 = res.getString(res.getColumnIndex("uri1"));
            String note_id1 = res.getString(res.getColumnIndex("note_id1"));
            array_list.add(new FileItem(file_id1, name1, mime_type1, size1, uri1,note_id1));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Returns every note with no filter and no ORDER BY, so the list follows whatever row order
     * SQLite returns.
     */
    public ArrayList<Note> getAllNotes() {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        res.moveToFirst();
        // All nine columns travel as strings into the Note constructor, including note_id and
        // note_tag, which are integer columns in the table.
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        while (!res.isAfterLast()) {
            note_id = res.getString(res.getColumnIndex("note_id"));
            note_title = res.getString(res.getColumnIndex("note_title"));
            note_content = res.getString(res.getColumnIndex("note_content"));
            note_time = res.getString(res.getColumnIndex("note_date"));
            note_color = res.getString(res.getColumnIndex("note_color"));
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            note_type = res.getString(res.getColumnIndex("note_type"));
            // A note with no tag has NULL here, and getString returns null for it.
            note_tag = res.getString(res.getColumnIndex("note_tag"));

            items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Returns every tag row unsorted. The column name must be written as "tag_Title", exactly as
     * in the CREATE statement, because getColumnIndex looks it up by that string.
     */
    public ArrayList<Tag> getAllTags() {
        ArrayList<Tag> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from tag_data", null);
        res.moveToFirst();
        String tag_id, tag_title, tag_default, tag_color;
        while (!res.isAfterLast()) {
            tag_id = res.getString(res.getColumnIndex("tag_id"));
            tag_title = res.getString(res.getColumnIndex("tag_Title"));
            tag_default = res.getString(res.getColumnIndex("tag_default"));
            tag_color = res.getString(res.getColumnIndex("tag_color"));
            items.add(new Tag(tag_id, tag_title, tag_default, tag_color));
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Selects all notes in SQL and keeps favorites in Java, regardless of their locked flag.
     */
    public ArrayList<Note> getFavoriteNotes() {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        res.moveToFirst();
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        while (!res.isAfterLast()) {
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            // The match is exact and case-sensitive: "true" is kept, while "TRUE" or "1" is
            // dropped.
            if (note_is_fav.equals("true")) {
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_is_locked = res.getString(res.getColumnIndex("is_locked"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Keeps notes that are favorites and not locked. A row with is_favorite "true" and is_locked
     * "true" is skipped, and so is one whose is_locked holds any text other than "false".
     */
    public ArrayList<Note> getFavoriteUnlockedNotes() {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        res.moveToFirst();
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        while (!res.isAfterLast()) {
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            // Both flags are read before the test because both are needed for it; the other
            // columns are read only for rows that pass.
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            if (note_is_fav.equals("true") && note_is_locked.equals("false")) {
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Returns the open cursor positioned before its single row, or with no rows for an unknown id.
     * The caller must call moveToFirst before reading and must close the cursor.
     */
    public Cursor getNoteCursor(int note_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from note_data where note_id=" + note_id, null);
    }

    /**
     * A note can have several reminder rows, since nothing in the reminder table makes
     * reminder_note_id unique. The caller reads all of them from the returned cursor and closes
     * it.
     */
    public Cursor getReminderCursor(int note_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from reminder where reminder_note_id=" + note_id, null);
    }

    /**
     * The new row id returned by insert is not passed back, so a caller that needs it has to query
     * note_data afterwards.
     */
    public void insertNote(String noteTitle, String noteContent, String noteDate, String noteColor, String isLocked, String isFav, String noteType, String noteTag) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        //numeric id keys sets auto
        contentValues.put("note_title", noteTitle);
        // Each value is bound as a parameter, so quotes or other SQL characters in the title or
        // content are stored as typed.
        contentValues.put("note_content", noteContent);
        contentValues.put("note_date", noteDate);
        contentValues.put("note_color", noteColor);
        contentValues.put("is_locked", isLocked);
        contentValues.put("is_favorite", isFav);
        contentValues.put("note_type", noteType);
        // noteTag arrives as text, but the integer affinity of note_tag makes SQLite store numeric
        // text such as "3" as the integer 3. That is also how getString later returns it as "3".
        contentValues.put("note_tag", noteTag);
        db.insert("note_data", null, contentValues);
        db.close();
    }

    /**
     * Overwrites all eight data columns of the matching row, so a caller changing only one field
     * still has to pass the current values of the rest. A null argument stores NULL.
     */
    public boolean updateNote(int id, String note_title, String note_content, String note_date, String note_color, String note_locked, String note_fav, String note_type, String note_tag) {
        String where_clause = "note_id = ?";
        String[] where_args = {Integer.toString(id)};
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("note_title", note_title);
        contentValues.put("note_content", note_content);
        contentValues.put("note_date", note_date);
        contentValues.put("note_color", note_color);
        contentValues.put("is_locked", note_locked);
        contentValues.put("is_favorite", note_fav);
        contentValues.put("note_type", note_type);
        contentValues.put("note_tag", note_tag);
        // The count of updated rows is not read, so the true returned below comes back whether or
        // not a note with this id existed.
        db.update("note_data", contentValues, where_clause, where_args);
        db.close();
        return true;
    }

    /**
     * The id is a reminder_id, not a note id. reminder_note_id is rewritten too, which can move
     * the reminder to another note.
     */
    public void updateReminder(int id, String note_date, String note_time, String note_status, String note_note_id) {
        String where_clause = "reminder_id = ?";
        String[] where_args = {Integer.toString(id)};
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("reminder_date", note_date);
        contentValues.put("reminder_time", note_time);
        contentValues.put("reminder_status", note_status);
        contentValues.put("reminder_note_id", note_note_id);
        db.update("reminder", contentValues, where_clause, where_args);
        db.close();
    }

    /**
     * Works without moving the cursor: a fresh cursor sits before the first row, and isAfterLast
     * is true only when the result has zero rows. With two tags the position is -1, not 2, so the
     * method returns false.
     */
    public boolean isTagTableEmpty() {
        boolean empty = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from tag_data ", null);
        if (c.isAfterLast()) {
            empty = true;
        }
        c.close();
        return empty;
    }

    /**
     * Checks only for existence, by counting every matching checklist row; one item is enough to
     * return true.
     */
    public boolean hasChecklist(int noteId) {
        boolean check_list_exists = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from checklist where checklist_note_id =" + noteId, null);
        if (cursor.getCount() > 0) {
            check_list_exists = true;
        }
        cursor.close();
        return check_list_exists;
    }

    /**
     * Looks only at files_data, so attachments saved through insertDataFile into data_files do not
     * count.
     */
    public boolean hasFiles(int noteId) {
        boolean files_exists = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from files_data where note_id=" + noteId, null);
        if (cursor.getCount() > 0) {
            files_exists = true;
        }
        cursor.close();
        return files_exists;
    }

    public boolean hasReminder(int noteId) {
        boolean reminder_exists = false;
        SQLiteDatabase db = this.getReadableDatabase();
        // True when at least one reminder row points at the note, whatever its reminder_status.
        Cursor cursor = db.rawQuery("select * from reminder where reminder_note_id=" + noteId, null);
        if (cursor.getCount() > 0) {
            reminder_exists = true;
        }
        cursor.close();
        return reminder_exists;
    }

    /**
     * The Boolean is bound as an integer, so a checked item is stored as 1 and an unchecked one as
     * 0, not as the text "true" or "false".
     */
    public void insertChecklistItem(String checklist_item_name, boolean checklist_checked, String checklist_note_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("checklist_item_name", checklist_item_name);
        contentValues.put("checklist_checked", checklist_checked);
        contentValues.put("checklist_note_id", checklist_note_id);
        db.insert("checklist", null, contentValues);
        db.close();
    }

    /**
     * reminder_is_active is written to reminder_status unchanged, so the caller decides what text
     * marks an active reminder.
     */
    public void insertReminder(String reminder_date, String reminder_time, String reminder_is_active, String note_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("reminder_date", reminder_date);
        contentValues.put("reminder_time", reminder_time);
        contentValues.put("reminder_status", reminder_is_active);
        contentValues.put("reminder_note_id", note_id);
        db.insert("reminder", null, contentValues);
        db.close();
    }

    /**
     * Writes into files_data, the table read by getFiles, getFilesCursor and hasFiles and cleared
     * by deleteFiles.
     */
    public void insertFile(String file_name, String type, String size, String uri, String noteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", file_name);
        contentValues.put("mime_type", type);
        contentValues.put("size", size);
        contentValues.put("uri", uri);
        contentValues.put("note_id", noteID);
        db.insert("files_data", null, contentValues);
        db.close();
    }

    /**
     * Same as insertFile, but it writes into data_files under the suffixed column names. Only
     * getDataFiles reads these rows back.
     */
    public void insertDataFile(String file_name, String type, String size, String uri, String noteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name1", file_name);
        contentValues.put("mime_type1", type);
        contentValues.put("size1", size);
        contentValues.put("uri1", uri);
        contentValues.put("note_id1", noteID);
        db.insert("data_files", null, contentValues);
        db.close();
    }

    /**
     * Builds checklist items for one note, unsorted. The checklist_id of each row is not carried
     * into ChecklistItem, so callers cannot later address a single stored item by its id.
     */
    public ArrayList<ChecklistItem> getChecklistItems(int id) {
        ArrayList<ChecklistItem> array_list = new ArrayList<ChecklistItem>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from checklist where checklist_note_id= " + id, null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            String checklistItemName = res.getString(res.getColumnIndex("checklist_item_name"));
            String checklistCheckedItem = res.getString(res.getColumnIndex("checklist_checked"));
            // the checked flag may be stored as "true" or as "1"
            boolean item_chekced = false;
            // Substring tests, not equality: "1" and "true" give checked, while "0" and "false"
            // give unchecked. A value such as "10" would also count as checked because it contains
            // "1".
            if (checklistCheckedItem.contains("true") || checklistCheckedItem.contains("1")) {
                item_chekced = true;
            } else {
                item_chekced = false;
            }
            array_list.add(new ChecklistItem(item_chekced, checklistItemName));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * The files_data counterpart of getDataFiles, returning each attachment with its file_id and
     * note_id as text.
     */
    public ArrayList<FileItem> getFiles(int id) {
        ArrayList<FileItem> array_list = new ArrayList<FileItem>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from files_data where note_id=  " + id, null);
        res.moveToFirst();

        while (res.isAfterLast() == false) {
            String filesID = res.getString(res.getColumnIndex("file_id"));
            String fileName = res.getString(res.getColumnIndex("name"));
            String fileMime = res.getString(res.getColumnIndex("mime_type"));
            String fileSize = res.getString(res.getColumnIndex("size"));
            String uri = res.getString(res.getColumnIndex("uri"));
            String noteID = res.getString(res.getColumnIndex("note_id"));
            array_list.add(new FileItem(filesID, fileName, fileMime, fileSize, uri, noteID));
            res.moveToNext();
        }
        res.close();
        return array_list;
    }

    /**
     * Same query as getFiles, but it hands back the raw cursor, which the caller must move and
     * close.
     */
    public Cursor getFilesCursor(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from files_data where note_id=  " + id, null);
    }

    /**
     * Returns only unlocked notes, in the order or subset chosen by the order key. The first query
     * stays in use only when the key matches no case.
     */
    public ArrayList<Note> getSortedNotes(String order) {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        String query;
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        // Each key picks one query. The date and title keys sort all notes; the two type keys
        // filter on note_type without an ORDER BY.
        switch(order){
            case "SOTR_DATE_ASC":
                // note_date is a text column, so it sorts character by character. For example,
                // "2/1" sorts after "10/1" because '2' is greater than '1'.
                query = "select * from note_data order by note_date ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_DATE_DESC":
                query = "select * from note_data order by note_date DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_ASC":
                // The default BINARY collation compares bytes, so uppercase titles come before
                // lowercase ones: "Zebra" sorts ahead of "apple".
                query = "select * from note_data order by note_title ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_DESC":
                query = "select * from note_data order by note_title DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_CHICKLIST_ONLY":
                // The type match is exact and case-sensitive, so a row typed 'checklist' does not
                // match.
                query = "select * from note_data where note_type ='CHECKLIST' ";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_NOTE_ONLY":
                query = "select * from note_data where note_type='NOTE' ";
                res = db.rawQuery(query, null);
                break;
            // Any other key, including null-free text such as an empty string, falls through and
            // uses the unsorted full-table cursor opened above.
            default:
                break;
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            // The lock filter runs after the SQL ordering and keeps the order of the rows that
            // remain.
            if(note_is_locked.equals("false")){
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Mirrors getSortedNotes with the same order keys, but keeps only rows whose is_locked is
     * exactly "true".
     */
    public ArrayList<Note> getSortedLockedNotes(String order) {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        String query;
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        switch(order){
            case "SOTR_DATE_ASC":
                query = "select * from note_data order by note_date ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_DATE_DESC":
                query = "select * from note_data order by note_date DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_ASC":
                query = "select * from note_data order by note_title ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_DESC":
                query = "select * from note_data order by note_title DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_CHICKLIST_ONLY":
                query = "select * from note_data where note_type ='CHECKLIST' ";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_NOTE_ONLY":
                query = "select * from note_data where note_type='NOTE' ";
                res = db.rawQuery(query, null);
                break;
            default:
                break;
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            // Rows with is_locked "false" are left to getSortedNotes, so the two methods split the
            // notes between them as long as the flag holds one of those two strings.
            if(note_is_locked.equals("true")){
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Uses the same order keys as the other sorted readers but keeps every row the chosen query
     * returns, locked or not.
     */
    public ArrayList<Note> getAllNotesSorted(String order) {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        String query;
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        switch(order){
            case "SOTR_DATE_ASC":
                query = "select * from note_data order by note_date ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_DATE_DESC":
                query = "select * from note_data order by note_date DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_ASC":
                query = "select * from note_data order by note_title ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_DESC":
                query = "select * from note_data order by note_title DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_CHICKLIST_ONLY":
                query = "select * from note_data where note_type ='CHECKLIST' ";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_NOTE_ONLY":
                query = "select * from note_data where note_type='NOTE' ";
                res = db.rawQuery(query, null);
                break;
            default:
                break;
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            note_id = res.getString(res.getColumnIndex("note_id"));
            note_title = res.getString(res.getColumnIndex("note_title"));
            note_content = res.getString(res.getColumnIndex("note_content"));
            note_time = res.getString(res.getColumnIndex("note_date"));
            note_color = res.getString(res.getColumnIndex("note_color"));
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            note_type = res.getString(res.getColumnIndex("note_type"));
            note_tag = res.getString(res.getColumnIndex("note_tag"));

            items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Sorted counterpart of getFavoriteNotes: it keeps rows whose is_favorite is exactly "true",
     * with any lock state.
     */
    public ArrayList<Note> getSortedFavoriteNotes(String order) {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        String query;
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        switch(order){
            case "SOTR_DATE_ASC":
                query = "select * from note_data order by note_date ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_DATE_DESC":
                query = "select * from note_data order by note_date DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_ASC":
                query = "select * from note_data order by note_title ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_DESC":
                query = "select * from note_data order by note_title DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_CHICKLIST_ONLY":
                query = "select * from note_data where note_type ='CHECKLIST' ";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_NOTE_ONLY":
                query = "select * from note_data where note_type='NOTE' ";
                res = db.rawQuery(query, null);
                break;
            default:
                break;
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            if (note_is_fav.equals("true")) {
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_is_locked = res.getString(res.getColumnIndex("is_locked"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Sorted counterpart of getFavoriteUnlockedNotes. Both flags must match exactly, "true" for
     * is_favorite and "false" for is_locked.
     */
    public ArrayList<Note> getSortedFavoriteUnlockedNotes(String order) {
        ArrayList<Note> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        String query;
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        switch(order){
            case "SOTR_DATE_ASC":
                query = "select * from note_data order by note_date ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_DATE_DESC":
                query = "select * from note_data order by note_date DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_ASC":
                query = "select * from note_data order by note_title ASC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_ALPHA_DESC":
                query = "select * from note_data order by note_title DESC";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_CHICKLIST_ONLY":
                query = "select * from note_data where note_type ='CHECKLIST' ";
                res = db.rawQuery(query, null);
                break;
            case "SOTR_NOTE_ONLY":
                query = "select * from note_data where note_type='NOTE' ";
                res = db.rawQuery(query, null);
                break;
            default:
                break;
        }
        res.moveToFirst();
        while (!res.isAfterLast()) {
            note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            if (note_is_fav.equals("true") && note_is_locked.equals("false")) {
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

    /**
     * Removes every files_data row for the note; data_files rows for the same note are untouched.
     */
    public void deleteFiles(int note_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("files_data", "note_id = ?", new String[]{String.valueOf(note_id)});
        db.close();
    }

    /**
     * Deletes only the note_data row. Attachments, checklist items and reminders are removed by
     * their own delete methods.
     */
    public void deleteNote(int note_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("note_data", "note_id = ?", new String[]{String.valueOf(note_id)});
        db.close();
    }

    /**
     * Keyed by the note id, so every reminder of that note goes at once. updateReminder, by
     * contrast, addresses a single reminder_id.
     */
    public void deleteReminder(int note_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("reminder", "reminder_note_id = ?", new String[]{String.valueOf(note_id)});
        db.close();
    }

    /**
     * Removes all items of the note's checklist. Since no per-item update exists here, rewriting a
     * checklist means calling this and then insertChecklistItem for each item.
     */
    public void deleteChecklist( int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("checklist", "checklist_note_id = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Unsorted counterpart of getSortedLockedNotes: it returns notes whose is_locked is exactly
     * "true", in the row order SQLite returns.
     */
    public ArrayList<Note> getLockedNotes() {
        //ArrayList, is a list structure
        //array need fixed index
        ArrayList<Note> items = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from note_data", null);
        res.moveToFirst();
        String note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag;
        while (!res.isAfterLast()) {
            note_is_locked = res.getString(res.getColumnIndex("is_locked"));
            // Only the lock flag is read for every row; the other eight columns are fetched just
            // for the locked rows that are kept.
            if (note_is_locked.equals("true")) {
                note_id = res.getString(res.getColumnIndex("note_id"));
                note_title = res.getString(res.getColumnIndex("note_title"));
                note_content = res.getString(res.getColumnIndex("note_content"));
                note_time = res.getString(res.getColumnIndex("note_date"));
                note_color = res.getString(res.getColumnIndex("note_color"));
                note_is_fav = res.getString(res.getColumnIndex("is_favorite"));
                note_type = res.getString(res.getColumnIndex("note_type"));
                note_tag = res.getString(res.getColumnIndex("note_tag"));

                items.add(new Note(note_id, note_title, note_content, note_time, note_color, note_is_locked, note_is_fav, note_type, note_tag));
            }
            res.moveToNext();
        }
        res.close();
        return items;
    }

}
