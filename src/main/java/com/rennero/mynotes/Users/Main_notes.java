/*
 * Shows and manages the notes list. Each onResume re-reads the password, layout and sort prefs,
 * resets FileCopier.newNoteId from the last note, reloads the chosen list and rebuilds the
 * adapter, so the sort and layout actions only store a pref and call onResume. Taps and long
 * presses go to NoteClickHandler and NoteLongClickHandler, which store the selected note on this
 * activity before any dialog, because later listeners and openNote read it from here.
 * moveNoteToTrash copies a note with its reminder, checklist items and files into TrashDatabase
 * before deleting them from NoteDatabase.
 */
package com.rennero.mynotes.Users;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.adapter.FileCopier;
import app.notes.listeners.DeleteAllConfirmListener;
import app.notes.listeners.EntryDialogCancelListener;
import app.notes.listeners.MainNotesDialogListener;
import app.notes.listeners.NoteListAdapter;
import app.notes.listeners.OpenNotePasswordListener;
import app.notes.model.Note;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennero.mynotes.R;

import data.checklist.ChecklistItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * The notes list: all notes (unlocked ones only when IS_LOCKED_HIDDEN), the locked page
 * ("locked_page") or one tag's notes ("view_notes_tags" with the tag id under "id"), in the sort
 * order kept in prefs under SORT.
 */
public class Main_notes extends AppCompatActivity {
    public NoteDatabase database;
    public TrashDatabase trashStore;
    public NoteListAdapter notesAdapter;
    public ArrayList<Note> notes;
    /**
     * True when the stored PASSWORD is non-empty. Locked notes ask for a password only then.
     */
    public boolean hasPassword;
    /**
     * The stored password as text, which the password listeners compare against.
     */
    public String password;
    /**
     * The note a tap or long press last acted on, kept as id text, which openNote and
     * moveNoteToTrash calls parse with Integer.parseInt.
     */
    public String selectedNoteId;
    /**
     * The selected note's lock flag as text; only "true" counts as locked.
     */
    public String selectedNoteLocked;
    public boolean isGrid;
    /**
     * The key sort() stored under SORT, or empty when none is stored yet.
     */
    public String sortOrder;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public FloatingActionButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_note);
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        database = new NoteDatabase(this);
        trashStore = new TrashDatabase(this);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The locked_page extra picks the title here and the list in onResume.
        setTitle(getIntent().getBooleanExtra("locked_page", false) ? R.string.locked_notes : R.string.notes_title);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Clicks and long clicks go through the nested handlers, which reach back to this activity
        // for the selection and password state.
        notesAdapter = new NoteListAdapter(this);
        notesAdapter.clickListener = new NoteClickHandler(this);
        notesAdapter.longClickListener = new NoteLongClickHandler(this);
        recyclerView = findViewById(R.id.recyclerView);

        fab = findViewById(R.id.fab);
        // The add button shows unless SHOW_FAB is explicitly false.
        if (!prefs.getBoolean("SHOW_FAB", true)) fab.setVisibility(View.GONE);
        // The button first asks whether to add a plain note or a checklist. Both choices go
        // through addNew.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Main_notes.this);
                builder.setTitle(R.string.add_what);
                builder.setPositiveButton(R.string.note_type_note, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addNew(Add_Note.class);
                    }
                });
                builder.setNegativeButton(R.string.note_type_checklist, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addNew(Add_checklist.class);
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * The new note will get the id after the last one, which Add_checklist and attachments use
     * before the note row exists.
     */
    public void addNew(Class<?> screen) {
        // Incremented before the screen starts, so the new screen reads the id the next note will
        // get.
        FileCopier.newNoteId++;
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a password set or removed elsewhere applies as soon as
        // this screen returns.
        password = prefs.getString("PASSWORD", "");
        hasPassword = !password.matches("");
        isGrid = prefs.getBoolean("isGrid", false);
        sortOrder = prefs.getString("SORT", "");

        ArrayList<Note> all = database.getAllNotes();
        // If the last note's id is 7, newNoteId becomes 7 and addNew raises it to 8. With no notes
        // it becomes 0, and the first new note uses 1.
        FileCopier.newNoteId = all.size() == 0 ? 0 : Integer.parseInt(all.get(all.size() - 1).id);

        // The locked page takes precedence over the IS_LOCKED_HIDDEN pref.
        if (getIntent().getBooleanExtra("locked_page", false)) {
            notes = database.getSortedLockedNotes(sortOrder);
        } else if (prefs.getBoolean("IS_LOCKED_HIDDEN", false)) {
            notes = database.getSortedNotes(sortOrder);
        } else {
            notes = database.getAllNotesSorted(sortOrder);
        }
        // The tag filter narrows whichever list was chosen above, matching the tag id text
        // exactly. A note whose tag is null never matches.
        if (getIntent().getBooleanExtra("view_notes_tags", false)) {
            String tagId = getIntent().getStringExtra("id");
            ArrayList<Note> tagNotes = new ArrayList<>();
            for (Note note : notes) if (tagId.equals(note.tag)) tagNotes.add(note);
            notes = tagNotes;
        }

        // A new layout manager on every resume lets the list and grid toggle take effect at once.
        if (isGrid) recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        else recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter also receives hasPassword, so it knows whether a password is set when it
        // shows locked notes.
        notesAdapter.setNotes(notes, hasPassword);
        recyclerView.setAdapter(notesAdapter);
        // The empty-state text shows only when the final, filtered list has no notes.
        findViewById(R.id.blank_textview1).setVisibility(notes.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Opens View_Note for selectedNoteId. */
    public void openNote() {
        Intent intent = new Intent(this, View_Note.class);
        // selectedNoteId must hold decimal text, or parseInt throws NumberFormatException.
        intent.putExtra("id", Integer.parseInt(selectedNoteId));
        startActivity(intent);
    }

    /**
     * Moves one note with its reminder, checklist items and files into the trash store under the
     * id the trash will give it, then deletes them here.
     */
    public void moveNoteToTrash(int id) {
        ArrayList<Note> deleted = trashStore.getDeletedNotes();
        // Trash ids follow the last deleted note's id: if that id is 4 this gives "5", and an
        // empty trash gives "1". The reminder, checklist and file rows below are written under
        // this id, so it has to match the id the trash row gets.
        String newId = String.valueOf(deleted.size() == 0 ? 1 : Integer.parseInt(deleted.get(deleted.size() - 1).id) + 1);
        Cursor cursor = database.getNoteCursor(id);
        cursor.moveToFirst();
        // The date becomes the time of deletion; every other column is copied unchanged.
        trashStore.insertDeletedNote(cursor.getString(cursor.getColumnIndex("note_title")), cursor.getString(cursor.getColumnIndex("note_content")),
                Calendar.getInstance().getTime().toString(), cursor.getString(cursor.getColumnIndex("note_color")),
                cursor.getString(cursor.getColumnIndex("is_locked")), cursor.getString(cursor.getColumnIndex("is_favorite")),
                cursor.getString(cursor.getColumnIndex("note_type")), cursor.getString(cursor.getColumnIndex("note_tag")));
        cursor.close();

        cursor = database.getReminderCursor(id);
        // Only the first reminder row is copied, and a note without one copies nothing.
        if (cursor.moveToFirst()) {
            trashStore.insertReminder(cursor.getString(cursor.getColumnIndex("reminder_date")), cursor.getString(cursor.getColumnIndex("reminder_time")),
                    cursor.getString(cursor.getColumnIndex("reminder_status")), newId);
        }
        cursor.close();

        // Each checklist item keeps its name and checked state under the new trash id.
        for (ChecklistItem item : database.getChecklistItems(id)) trashStore.insertChecklistItem(item.name, item.checked, newId);

        cursor = database.getFilesCursor(id);
        // An empty cursor counts as after-last at once, so a note without files copies nothing.
        // Otherwise every file row is copied.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            trashStore.insertFile(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("mime_type")),
                    cursor.getString(cursor.getColumnIndex("size")), cursor.getString(cursor.getColumnIndex("uri")), newId);
            cursor.moveToNext();
        }
        cursor.close();

        // The deletes come only after every copy, so a failure while copying leaves the original
        // rows in place.
        database.deleteNote(id);
        database.deleteFiles(id);
        database.deleteChecklist(id);
        database.deleteReminder(id);
    }

    /** Moves every note to the trash. */
    public static void moveAllNotesToTrash(Main_notes mainNotes) {
        // Each call reads the trash again, so successive notes get successive trash ids.
        for (Note note : mainNotes.database.getAllNotes()) mainNotes.moveNoteToTrash(Integer.parseInt(note.id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_notes_bar_menu, menu);
        // The icon shows the layout a tap would switch to: the list icon while the grid is shown.
        menu.findItem(R.id.changeListGrid).setIcon(isGrid ? R.drawable.ic_view_list_black_24dp : R.drawable.ic_dashboard_black_24dp);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Both submitting and each change of text feed the adapter's filter. Returning false
        // leaves the default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                notesAdapter.filter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                notesAdapter.filter.filter(newText);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.changeListGrid:
                isGrid = !isGrid;
                item.setIcon(isGrid ? R.drawable.ic_view_list_black_24dp : R.drawable.ic_dashboard_black_24dp);
                // Saved before onResume, because onResume reads isGrid back from prefs.
                prefsEditor.putBoolean("isGrid", isGrid).apply();
                onResume();
                break;
            case R.id.sort_date_asc:
                // Each key is stored exactly as written here and handed to the sorted queries on
                // the next onResume.
                sort("SOTR_DATE_ASC");
                break;
            case R.id.sort_date_desc:
                sort("SOTR_DATE_DESC");
                break;
            case R.id.sort_alpha_asc:
                sort("SOTR_ALPHA_ASC");
                break;
            case R.id.sort_alpha_desc:
                sort("SOTR_ALPHA_DESC");
                break;
            case R.id.sort_checklist_only:
                sort("SOTR_CHICKLIST_ONLY");
                break;
            case R.id.sort_note_only:
                sort("SOTR_NOTE_ONLY");
                break;
            case R.id.delet_all:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.delete_all);
                builder.setMessage(R.string.delete_all_notes_desc);
                // A confirmed delete-all goes to DeleteAllConfirmListener; Cancel only closes the
                // dialog through MainNotesDialogListener.
                builder.setPositiveButton(R.string.Yes, new DeleteAllConfirmListener(this));
                builder.setNegativeButton(R.string.Cancel, new MainNotesDialogListener(this));
                builder.create().show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Keeps the sort key in prefs and reloads the list. */
    public void sort(String key) {
        // Stored before onResume, which reads SORT back from prefs.
        prefsEditor.putString("SORT", key).apply();
        onResume();
    }

    /** Tap on a card (or a checklist row in it): opens the note, asking the password first when it is locked. */
    public static class NoteClickHandler implements NoteListAdapter.ItemClickCallback {
        public final Main_notes mainNotes;

        public NoteClickHandler(Main_notes mainNotes) {
            this.mainNotes = mainNotes;
        }

        public void onItemClick(Note note, int position) {
            // Stored first, because openNote reads the id from this activity.
            mainNotes.selectedNoteId = note.id;
            mainNotes.selectedNoteLocked = note.locked;
            // Only the exact text "true" counts as locked. With no password set, a locked note
            // opens straight away.
            if (note.locked.matches("true") && mainNotes.hasPassword) {
                Dialog dialog = new Dialog(mainNotes);
                dialog.setContentView(R.layout.password_dialog);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                EditText editText = dialog.findViewById(R.id.password_dialog_editText);
                ((TextView) dialog.findViewById(R.id.password_title)).setText("Password");
                dialog.findViewById(R.id.password_dialog_ok).setOnClickListener(new OpenNotePasswordListener(this, editText, dialog));
                dialog.findViewById(R.id.password_dialog_cancel).setOnClickListener(new EntryDialogCancelListener(this, dialog));
                dialog.show();
            } else {
                mainNotes.openNote();
            }
        }
    }

    /** Long-press on a card: ItemLongClickListener asks, then TrashNoteConfirmListener moves the note to the trash. */
    public static class NoteLongClickHandler implements NoteListAdapter.OnItemLongClickListener {
        /**
         * TrashNoteConfirmListener and TrashNotePasswordListener reach this activity through this
         * field, as entry.mainNotes.
         */
        public final Main_notes mainNotes;

        public NoteLongClickHandler(Main_notes mainNotes) {
            this.mainNotes = mainNotes;
        }
    }
}
