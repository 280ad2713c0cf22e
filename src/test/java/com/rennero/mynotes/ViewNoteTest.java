/*
 * Tests View_Note, which shows one note by its int "id" extra. It checks the note's text fields,
 * its checklist as check boxes, and the favourite, lock and delete menu actions. It also checks
 * that tapping an attachment sends a content URI to an external viewer. Each test inserts its own
 * rows, so note ids follow insertion order from 1.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.NoteDatabase;
import app.database.TrashDatabase;

import com.rennero.mynotes.Users.View_Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewNoteTest {
    Context app = RuntimeEnvironment.getApplication();
    NoteDatabase db = new NoteDatabase(app);

    View_Note open(int id) {
        // The id is an int extra, while the database stores note ids as text.
        return Robolectric.buildActivity(View_Note.class, new Intent(app, View_Note.class).putExtra("id", id)).setup().get();
    }

    static String text(View_Note a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTextAndEveryChecklistItem() {
        // The date string is shown exactly as stored.
        db.insertNote("Letter", "Dear all", "Mon", "-256", "false", "false", "NOTE", "1");
        db.insertNote("Tasks", " ", "Tue", "-256", "false", "false", "CHECKLIST", "1");
        // Six items for note 2, with only the sixth checked.
        for (int n = 1; n <= 6; n++) db.insertChecklistItem("task " + n, n == 6, "2");
        View_Note a = open(1);
        assertEquals("Letter", text(a, R.id.view_note_title));
        assertEquals("Dear all", text(a, R.id.view_note_content));
        assertEquals("Mon", text(a, R.id.view_note_date));

        // Each item is one CheckBox in the layout, in insertion order.
        LinearLayout items = open(2).findViewById(R.id.view_note_checklist);
        assertEquals(6, items.getChildCount());
        assertEquals("task 6", ((CheckBox) items.getChildAt(5)).getText().toString());
        assertTrue(((CheckBox) items.getChildAt(5)).isChecked());
        assertFalse(((CheckBox) items.getChildAt(0)).isChecked());
    }

    @Test
    public void favouriteAndLockTogglesChangeTheRow() {
        db.insertNote("Letter", "Dear all", "Mon", "-256", "false", "false", "NOTE", "1");
        View_Note a = open(1);
        // Menu items are toggles: a second favourite click removes the favourite.
        shadowOf(a).clickMenuItem(R.id.view_favorite);
        assertEquals("Letter", db.getFavoriteNotes().get(0).title);
        shadowOf(a).clickMenuItem(R.id.view_lock);
        // The note is found through its content, so the lock changed this row and not a copy.
        assertEquals("Dear all", db.getLockedNotes().get(0).content);
        shadowOf(a).clickMenuItem(R.id.view_favorite);
        assertTrue(db.getFavoriteNotes().isEmpty());
    }

    @Test
    public void deleteYesMovesNoteChecklistAndFilesToTrash() {
        db.insertNote("Tasks", " ", "Tue", "-256", "false", "true", "CHECKLIST", "1");
        db.insertChecklistItem("milk", true, "1");
        db.insertFile("a.pdf", "application/pdf", "1", "file:///a.pdf", "1");
        View_Note a = open(1);
        // Delete asks first, and the positive button carries out the delete.
        shadowOf(a).clickMenuItem(R.id.view_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        TrashDatabase trash = new TrashDatabase(app);
        assertTrue(db.getAllNotes().isEmpty());
        assertTrue(db.getChecklistItems(1).isEmpty());
        assertFalse(db.hasFiles(1));
        assertEquals("Tasks", trash.getDeletedNotes().get(0).title);
        assertTrue(trash.getChecklist(1).get(0).checked);
        // Raw query on the trash database to count file rows for note 1.
        assertEquals(1, trash.getReadableDatabase().rawQuery("select * from files_data where note_id=1", null).getCount());
        // The screen closes after deleting its note.
        assertTrue(a.isFinishing());
    }

    @Test
    public void tappingAnAttachmentOpensItThroughTheFileProvider() throws Exception {
        // The attachment's file is created on disk under external storage, in "My Notes", before
        // the note opens.
        File dir = new File(Environment.getExternalStorageDirectory(), "My Notes");
        dir.mkdirs();
        new File(dir, "doc.txt").createNewFile();
        db.insertNote("Letter", "Dear all", "Mon", "-256", "false", "false", "NOTE", "1");
        db.insertFile("doc.txt", "text/plain", "1", "file:///doc.txt", "1");
        // A stand-alone viewer activity is registered for ACTION_VIEW on content URIs of
        // text/plain, so the view intent has a target.
        ComponentName viewer = new ComponentName("org.viewer", "org.viewer.Viewer");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        View_Note a = open(1);
        ShadowLooper.idleMainLooper();
        RecyclerView files = a.findViewById(R.id.view_note_files);
        // Measuring the list creates its rows, so getChildAt(0) is the attachment row.
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        files.getChildAt(0).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("content", started.getData().getScheme());
        assertEquals("com.example.mynotes", started.getData().getAuthority());
    }
}
