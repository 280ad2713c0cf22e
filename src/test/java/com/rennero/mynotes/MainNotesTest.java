/*
 * Exercises the main notes list: its plain, locked and tag pages, sorting and search, opening
 * notes with a password for locked ones, moving notes to trash, row reuse in the adapter, and
 * creating a checklist from the floating button. Notes are inserted straight into NoteDatabase and
 * preferences are set in the shared "prefs" file before the screen is opened, so it loads them on
 * start. The card and titles helpers force a layout pass before they read rows, and password and
 * yes answer the latest dialog.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.adapter.FileCopier;
import app.notes.listeners.NoteListAdapter;

import com.rennero.mynotes.Users.Add_checklist;
import com.rennero.mynotes.Users.Main_notes;
import com.rennero.mynotes.Users.View_Note;

import data.checklist.ChecklistItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainNotesTest {
    Context app = RuntimeEnvironment.getApplication();
    NoteDatabase db = new NoteDatabase(app);

    /**
     * Each note gets the body "text of " plus its title, which the search test matches, and none
     * is a favourite.
     */
    void note(String title, String type, String locked, String tag) {
        db.insertNote(title, "text of " + title, "d", "-1", locked, "false", type, tag);
    }

    /**
     * Strings are stored with putString and any other value is cast to Boolean, so only those two
     * value types work.
     */
    void prefs(String key, Object value) {
        if (value instanceof String) app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, (String) value).commit();
        else app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean(key, (Boolean) value).commit();
    }

    static Main_notes open(Intent intent) {
        return Robolectric.buildActivity(Main_notes.class, intent).setup().get();
    }

    static Main_notes open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), Main_notes.class));
    }

    /**
     * Runs pending main-looper work, then measures the list at 480 pixels wide with unbounded
     * height and lays it out so every row exists before one is picked.
     */
    static View card(Main_notes a, int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    /**
     * Calls card only for its layout pass, then reads the title of each laid-out row in order.
     */
    static List<String> titles(Main_notes a) {
        card(a, 0);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) titles.add(((TextView) list.getChildAt(n).findViewById(R.id.row_title)).getText().toString());
        return titles;
    }

    static void password(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_dialog_editText)).setText(entry);
        dialog.findViewById(R.id.password_dialog_ok).performClick();
    }

    /**
     * Presses the positive button of the latest alert and then runs the work that click posts.
     */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pagesFilterTheNotes() {
        note("A", "NOTE", "false", "1");
        note("B", "NOTE", "true", "2");
        note("C", "NOTE", "false", "2");
        // A is open with tag 1, B is locked with tag 2 and C is open with tag 2; with locked notes
        // hidden the main page shows A and C, and the locked page shows only B.
        prefs("IS_LOCKED_HIDDEN", true);
        assertEquals(Arrays.asList("A", "C"), titles(open()));
        assertEquals(Arrays.asList("B"), titles(open(new Intent(app, Main_notes.class).putExtra("locked_page", true))));
        prefs("IS_LOCKED_HIDDEN", false);
        // The tag page for "2", with hiding turned off, shows B and C.
        assertEquals(Arrays.asList("B", "C"), titles(open(new Intent(app, Main_notes.class).putExtra("view_notes_tags", true).putExtra("id", "2"))));
    }

    @Test
    public void sortOrderIsKeptAndSearchNarrows() throws Exception {
        note("b", "NOTE", "false", "1");
        note("c", "CHECKLIST", "false", "1");
        note("a", "NOTE", "false", "1");
        Main_notes a = open();
        // Alphabetical descending gives c, b, a; notes-only then drops checklist c; a newly opened
        // screen keeps both the order and the filter.
        shadowOf(a).clickMenuItem(R.id.sort_alpha_desc);
        assertEquals(Arrays.asList("c", "b", "a"), titles(a));
        shadowOf(a).clickMenuItem(R.id.sort_note_only);
        assertEquals(Arrays.asList("b", "a"), titles(a));
        assertEquals(Arrays.asList("b", "a"), titles(open()));

        SearchView search = (SearchView) shadowOf(a).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        search.setQuery("text of a", false);
        // The test does not assume the search filter finishes on this thread, so the loop polls up
        // to 100 times every 20 ms, about two seconds, until one row is left.
        for (int n = 0; n < 100 && titles(a).size() != 1; n++) Thread.sleep(20);
        assertEquals(Arrays.asList("a"), titles(a));
    }

    @Test
    public void tapOpensTheNoteAndALockedOneAsksThePassword() {
        note("open", "NOTE", "false", "1");
        note("secret", "NOTE", "true", "1");
        prefs("PASSWORD", "pw");
        Main_notes a = open();
        // The open note starts View_Note with id 1 at once; the locked note starts nothing until
        // the right password is given.
        card(a, 0).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(View_Note.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("id", 0));

        card(a, 1).performClick();
        password("wrong");
        assertNull(shadowOf(a).getNextStartedActivity());
        password("pw");
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void longPressYesMovesNoteAndChecklistToTrash() {
        note("list", "CHECKLIST", "false", "1");
        db.insertChecklistItem("milk", true, "1");
        db.insertChecklistItem("eggs", false, "1");
        Main_notes a = open();
        // A long press starts no screen by itself; confirming moves the checklist and both its
        // items into TrashDatabase and shows the empty-list text.
        Taps.hold(card(a, 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        yes();
        TrashDatabase trash = new TrashDatabase(app);
        assertTrue(db.getAllNotes().isEmpty());
        assertTrue(db.getChecklistItems(1).isEmpty());
        assertEquals("list", trash.getDeletedNotes().get(0).title);
        assertEquals("milk", trash.getChecklist(1).get(0).name);
        assertEquals(2, trash.getChecklist(1).size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.blank_textview1).getVisibility());
    }

    /** A row reused for another note shows that note's own text, or no items when it has none. */
    @Test
    public void aReusedRowShowsOnlyTheNewNote() {
        note("list", "CHECKLIST", "false", "1");
        db.insertChecklistItem("milk", true, "1");
        note("text", "NOTE", "false", "1");
        note("empty", "CHECKLIST", "false", "1");
        Main_notes a = open();
        // One holder, created by hand, is bound in turn to row 0 (a checklist with an item), row 1
        // (a plain note) and row 2 (a checklist with no items).
        NoteListAdapter.NoteViewHolder row = (NoteListAdapter.NoteViewHolder) a.notesAdapter.onCreateViewHolder(Ui.list(a), 0);
        a.notesAdapter.onBindViewHolder(row, 0);
        a.notesAdapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.content.getVisibility());
        a.notesAdapter.onBindViewHolder(row, 0);
        a.notesAdapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, row.checklistView.getVisibility());
    }

    @Test
    public void deleteAllWithALockedNoteAsksThePassword() {
        note("open", "NOTE", "false", "1");
        note("secret", "NOTE", "true", "1");
        prefs("PASSWORD", "pw");
        Main_notes a = open();
        // Because one of the notes is locked, confirming delete-all removes nothing until the
        // password is entered, and then both notes go to trash.
        shadowOf(a).clickMenuItem(R.id.delet_all);
        yes();
        assertEquals(2, db.getAllNotes().size());
        password("pw");
        assertTrue(db.getAllNotes().isEmpty());
        assertEquals(2, new TrashDatabase(app).getDeletedNotes().size());
    }

    @Test
    public void newChecklistFromTheFabLandsUnderTheExpectedId() {
        note("first", "NOTE", "false", "1");
        ActivityController<Main_notes> controller = Robolectric.buildActivity(Main_notes.class).setup();
        Main_notes a = controller.get();
        // The negative button of the dialog the FAB opens leads to the checklist screen, and with
        // one note already stored the next id is expected to be 2.
        a.findViewById(R.id.fab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, FileCopier.newNoteId);

        // The intent the list screen started is replayed into a real Add_checklist, whose items
        // are set directly instead of being typed.
        Add_checklist add = Robolectric.buildActivity(Add_checklist.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.addscreen_text1)).setText("shop");
        add.checklistView.setChecklistData(new ArrayList<>(Arrays.asList(new ChecklistItem(false, "bread"), new ChecklistItem(true, "tea"))));
        add.onBackPressed();

        // The test relies on pausing and resuming the list screen to show the checklist saved by
        // the other screen.
        controller.pause().resume();
        assertEquals("shop", db.getAllNotes().get(1).title);
        assertEquals("2", db.getAllNotes().get(1).id);
        // The nested item list is only measured before its rows are read: bread first, then tea
        // ticked.
        RecyclerView items = card(a, 1).findViewById(R.id.checklistview);
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals("bread", ((CheckBox) items.getChildAt(0).findViewById(R.id.checklist_item_checkbox)).getText().toString());
        assertTrue(((CheckBox) items.getChildAt(1).findViewById(R.id.checklist_item_checkbox)).isChecked());
    }
}
