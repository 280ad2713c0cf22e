/*
 * Shows one note read-only and lets the menu act on it. The id comes from the launching intent in
 * onCreate; each onResume reloads the note row, its optional reminder, its checklist items and its
 * files from NoteDatabase, then redraws the title, date, text or checkboxes, background colour and
 * attachment list. The menu opens the matching editor, toggles the favourite and lock flags by
 * writing every field back through updateNote, or asks before moving the note to the trash.
 */
package com.rennero.mynotes.Users;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.NoteDatabase;
import app.database.TrashDatabase;
import app.notes.adapter.AttachmentAdapter;
import app.notes.listeners.FileOpenListener;
import app.notes.listeners.NoteDialogClickListener;
import app.notes.listeners.TrashConfirmListener;
import app.notes.model.FileItem;

import com.rennero.mynotes.R;

import data.checklist.ChecklistItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows the note of the int extra "id": title, date, text or every checklist item, colour and
 * attachments. The menu edits it, toggles favourite and lock, or moves it to the trash.
 */
public class View_Note extends AppCompatActivity {
    /**
     * Passed to nothing here; it is kept as a public field on the activity.
     */
    public TrashDatabase trashStore;
    public NoteDatabase database;
    public int noteId;
    public String noteTitle;
    public String noteContent;
    public String noteDateOriginal;
    public String noteColor;
    /**
     * Flags are stored as the strings "true" and "false", not as booleans.
     */
    public String lockStatus;
    public String favoriteStatus;
    public String noteType;
    public String noteTag;
    public String reminderDate;
    public String reminderTime;
    public String reminderStatus;
    public ArrayList<ChecklistItem> checklistItems;
    public ArrayList<FileItem> files;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        trashStore = new TrashDatabase(this);
        database = new NoteDatabase(this);
        // The launching intent must carry extras, or getExtras() returns null and this throws;
        // getInt returns 0 when the "id" key itself is missing.
        noteId = getIntent().getExtras().getInt("id");
        setTitle("");
        toolbar = findViewById(R.id.view_note_toolbar);
        setSupportActionBar(toolbar);
        // Throws if no action bar was set; the next line relies on this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /** Reads the note again on every resume, so an edit shows on return. */
    @Override
    public void onResume() {
        super.onResume();
        Cursor cursor = database.getNoteCursor(noteId);
        // The note row is expected to exist; the reads below use the first row.
        cursor.moveToFirst();
        noteTitle = cursor.getString(cursor.getColumnIndex("note_title"));
        noteContent = cursor.getString(cursor.getColumnIndex("note_content"));
        noteDateOriginal = cursor.getString(cursor.getColumnIndex("note_date"));
        noteColor = cursor.getString(cursor.getColumnIndex("note_color"));
        lockStatus = cursor.getString(cursor.getColumnIndex("is_locked"));
        favoriteStatus = cursor.getString(cursor.getColumnIndex("is_favorite"));
        noteType = cursor.getString(cursor.getColumnIndex("note_type"));
        noteTag = cursor.getString(cursor.getColumnIndex("note_tag"));
        cursor.close();
        // A note may have no reminder row; then the three reminder fields keep their earlier
        // values, which start as null.
        cursor = database.getReminderCursor(noteId);
        if (cursor.moveToFirst()) {
            reminderDate = cursor.getString(cursor.getColumnIndex("reminder_date"));
            reminderTime = cursor.getString(cursor.getColumnIndex("reminder_time"));
            reminderStatus = cursor.getString(cursor.getColumnIndex("reminder_status"));
        }
        cursor.close();
        checklistItems = database.getChecklistItems(noteId);

        ((TextView) findViewById(R.id.view_note_title)).setText(noteTitle);
        ((TextView) findViewById(R.id.view_note_date)).setText(noteDateOriginal);
        TextView content = findViewById(R.id.view_note_content);
        LinearLayout checklist = findViewById(R.id.view_note_checklist);
        // Clearing first keeps repeated resumes from stacking duplicate checkboxes.
        checklist.removeAllViews();
        // Notes whose type is "CHECKLIST" hide the text view and show one checkbox per item; any
        // other type shows the stored text.
        if (noteType.equals("CHECKLIST")) {
            content.setVisibility(View.GONE);
            for (ChecklistItem item : checklistItems) {
                CheckBox box = new CheckBox(this);
                box.setChecked(item.checked);
                box.setText(item.name);
                // Disabled so the boxes only display state; ticking happens in the editor.
                box.setEnabled(false);
                checklist.addView(box);
            }
        } else {
            content.setText(noteContent);
        }
        // The colour is stored as a decimal string of an ARGB int, e.g. "-1" parses to 0xFFFFFFFF
        // (opaque white); a non-numeric value throws NumberFormatException.
        int color = Integer.parseInt(noteColor);
        findViewById(R.id.view_note_layout).setBackgroundColor(color);
        toolbar.setBackgroundColor(color);
        getWindow().setStatusBarColor(color);

        files = database.getFiles(noteId);
        RecyclerView filesView = findViewById(R.id.view_note_files);
        filesView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new adapter is set on each resume, so the list matches the files just read.
        filesView.setAdapter(new AttachmentAdapter(this, files, new FileOpenListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.view_note_menu, menu);
        // Any status other than exactly "true" shows as unchecked.
        menu.findItem(R.id.view_favorite).setChecked(favoriteStatus.equals("true"));
        menu.findItem(R.id.view_lock).setChecked(lockStatus.equals("true"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.view_edit:
                // Checklist notes open Add_checklist, others Add_Note; both get the same id, and
                // onResume reloads the note on return.
                Intent intent = new Intent(this, noteType.equals("CHECKLIST") ? Add_checklist.class : Add_Note.class);
                intent.putExtra("id", noteId);
                startActivity(intent);
                break;
            case R.id.view_favorite:
                // Example: "false" becomes "true" and the item is checked; any value other than
                // "true" also becomes "true".
                favoriteStatus = favoriteStatus.equals("true") ? "false" : "true";
                item.setChecked(favoriteStatus.equals("true"));
                // Writes every column back from the fields loaded at the last resume, with only
                // the toggled flag changed.
                database.updateNote(noteId, noteTitle, noteContent, noteDateOriginal, noteColor, lockStatus, favoriteStatus, noteType, noteTag);
                break;
            case R.id.view_lock:
                lockStatus = lockStatus.equals("true") ? "false" : "true";
                item.setChecked(lockStatus.equals("true"));
                database.updateNote(noteId, noteTitle, noteContent, noteDateOriginal, noteColor, lockStatus, favoriteStatus, noteType, noteTag);
                break;
            case R.id.view_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.Delete);
                builder.setMessage(R.string.be_carful_delete);
                // Nothing is deleted here; the Yes listener receives this activity to act on the
                // note.
                builder.setPositiveButton(R.string.Yes, new TrashConfirmListener(this));
                builder.setNegativeButton(R.string.Cancel, new NoteDialogClickListener(this));
                builder.create().show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
