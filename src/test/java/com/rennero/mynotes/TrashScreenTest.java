/*
 * Tests the trash screen, Deleted_Notes, and the TrashDatabase behind it. The trashed helper puts
 * a trashed note with a checklist item, a file and a reminder in the trash. The tests then restore
 * one note or delete notes for good through the row-tap dialog and the fab. They check both
 * databases afterwards, including the child tables, so nothing is left behind when a note leaves
 * the trash.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.model.Note;

import com.rennero.mynotes.Users.Deleted_Notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrashScreenTest {
    NoteDatabase db = new NoteDatabase(Ui.app());
    TrashDatabase trash = new TrashDatabase(Ui.app());

    /** A trashed note with a checklist item, a file and a reminder, under trash id `id`. */
    void trashed(String title, String id) {
        trash.insertDeletedNote(title, "text", "d", "-1", "false", "true", "CHECKLIST", "");
        trash.insertChecklistItem("milk", true, id);
        trash.insertFile("a.txt", "text/plain", "1", "file:///a.txt", id);
        trash.insertReminder("1/1/2027", "10:00", "true", id);
    }

    static Deleted_Notes open() {
        return Robolectric.buildActivity(Deleted_Notes.class).setup().get();
    }

    @Test
    public void restoreBringsTheNoteBackWithItsChecklistFileAndReminder() {
        db.insertNote("kept", "x", "d", "-1", "false", "false", "NOTE", "");
        trash.insertDeletedNote("old", "text", "d", "-1", "false", "false", "NOTE", "");
        // "list" is the second trashed row, so its items use id "2".
        trashed("list", "2");
        Deleted_Notes d = open();
        // Tapping row 1 ("list") opens a dialog; here the negative button restores the note.
        Taps.tap(Ui.list(d), 1);
        Ui.button(AlertDialog.BUTTON_NEGATIVE);

        // The restored note comes after "kept" and keeps its trash id 2, along with its title and
        // favourite flag.
        Note note = db.getAllNotes().get(1);
        assertEquals("2", note.id);
        assertEquals("list", note.title);
        assertEquals("true", note.favoriteStatus);
        assertEquals("milk", db.getChecklistItems(2).get(0).name);
        assertTrue(db.getChecklistItems(2).get(0).checked);
        assertEquals("a.txt", db.getFiles(2).get(0).fileName);
        assertTrue(db.hasReminder(2));
        // Only "old" is left on the trash screen.
        assertEquals(List.of("old"), Ui.texts(d, R.id.row_title));
        // Restoring moves the checklist out of the trash.
        assertTrue(trash.getChecklist(2).isEmpty());
    }

    /** Deleting for good and emptying the trash take the note's checklist, file and reminder rows too. */
    @Test
    public void deleteOneForGoodThenEmptyTheTrash() {
        trashed("a", "1");
        trashed("b", "2");
        Deleted_Notes d = open();
        // Tapping row 0 ("a") and pressing the positive button deletes it for good, without
        // restoring it.
        Taps.tap(Ui.list(d), 0);
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("b"), Ui.texts(d, R.id.row_title));
        assertTrue(trash.getChecklist(1).isEmpty());
        assertTrue(db.getAllNotes().isEmpty());

        // The fab empties the whole trash once confirmed.
        d.findViewById(R.id.fab).performClick();
        Ui.button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(trash.getDeletedNotes().isEmpty());
        assertEquals(View.VISIBLE, d.findViewById(R.id.blank_textview1).getVisibility());
        SQLiteDatabase t = trash.getReadableDatabase();
        // The three child tables together hold no rows.
        assertEquals(0, DatabaseUtils.queryNumEntries(t, "checklist") + DatabaseUtils.queryNumEntries(t, "files_data")
                + DatabaseUtils.queryNumEntries(t, "reminder"));
    }
}
