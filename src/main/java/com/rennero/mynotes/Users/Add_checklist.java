/*
 * Creates a new checklist note or edits an existing one, depending on whether the launching intent
 * carries extras. When editing, onCreate reads the note row and its items by "id", fills the title
 * and ChecklistView, and paints the screen in the stored color. A new note instead takes the next
 * color from the shared rotation. The tag dialog and color picker hand this activity to their
 * listeners, and saveNote later reads the fields they may change (color, selectedTagId,
 * noteColor). The done (home) button and the back key both call saveNote, which writes and then
 * finishes the activity.
 */
package com.rennero.mynotes.Users;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerDialog;

import app.adapter.TagListAdapter;
import app.database.NoteDatabase;
import app.notes.adapter.FileCopier;
import app.notes.listeners.ChecklistColorListener;
import app.notes.listeners.ChecklistTagSelectionListener;
import app.notes.listeners.RecyclerTouchListener;
import app.notes.model.Tag;

import com.rennero.mynotes.R;

import data.checklist.ChecklistItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import thedorkknightrises.checklistview.views.ChecklistView;

public class Add_checklist extends AppCompatActivity {
    public Toolbar toolbar;
    public NoteDatabase database;
    public ArrayList<ChecklistItem> checklistItems;
    /**
     * Stays empty for a new note; on the edit path onCreate replaces it with the items stored
     * under the note id.
     */
    public ArrayList<ChecklistItem> savedChecklist = new ArrayList<>();
    public View rootView;
    public String date;

    public EditText titleEditText;
    public String noteTag;
    public String isLocked;
    public String isFavorite;
    public String noteColor;

    public ArrayList<Tag> tags;
    public Tag selectedTag;

    /**
     * Only the new-note path of onCreate sets this, and saveNote writes it for a new note; it is
     * also the color preselected in the picker.
     */
    public int color;
    public int noteId;
    public Bundle extras;

    public ChecklistView checklistView;
    /**
     * A single space marks "no tag chosen"; saveNote compares against this exact value to decide
     * whether to keep the note's previous tag.
     */
    public String selectedTagId = " ";

    /**
     * Static, so the rotation carries on across instances for the life of the process. The reset
     * goes to 1, never 0. With a 5-entry array, successive new notes get entries 1, 2, 3, 4, and
     * then 1 again, so entry 0 is never picked by the rotation.
     */
    public static int colorIndex = 1;

    public int colors[];


    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_checklist);

        database = new NoteDatabase(Add_checklist.this);

        titleEditText =       (EditText)    findViewById(R.id.addscreen_text1);
        checklistView =       (ChecklistView)         findViewById(R.id.checklistview);
        rootView =      findViewById(R.id.addscreen);


        // One array serves both as the rotation for new notes and as the picker palette.
        colors = getResources().getIntArray(R.array.my_color_array);

        toolbar = findViewById(R.id.addscreeen_toolbar);
        setTitle("Add");
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_done_black_24dp);

        extras =      getIntent().getExtras();


        // Extras present means edit mode. getInt("id") yields 0 if the key is absent.
        if (extras != null)
        {
            noteId =             extras.getInt("id");
            Cursor cursor =           database.getNoteCursor(noteId);
            // The read below assumes the cursor holds a row for noteId.
            cursor.moveToFirst();
            String dbTitle =                 cursor.getString(cursor.getColumnIndex("note_title"));
            noteTag =                 cursor.getString(cursor.getColumnIndex("note_tag"));
            isLocked =                  cursor.getString(cursor.getColumnIndex("is_locked"));
            isFavorite =              cursor.getString(cursor.getColumnIndex("is_favorite"));
            noteColor =                 cursor.getString(cursor.getColumnIndex("note_color"));

            titleEditText.setText(dbTitle);
            // The color is stored as the decimal text of the int color (saveNote writes
            // String.valueOf), so parseInt turns it back into an ARGB int; a negative value such
            // as -16777216 parses fine.
            rootView.setBackgroundColor(Integer.parseInt(noteColor));
            toolbar.setBackgroundColor(Integer.parseInt(noteColor));
            getWindow().setStatusBarColor(Integer.parseInt(noteColor));
            cursor.close();

            savedChecklist = database.getChecklistItems(noteId);
            checklistView.setChecklistData(savedChecklist);
        }
        else
        {
            // Once the index passes the last entry it goes back to 1 before the read, so
            // colors[colorIndex] stays in bounds.
            if (colorIndex >= colors.length)
                colorIndex=1;

            color = colors[colorIndex++];
            rootView.setBackgroundColor(color);
            toolbar.setBackgroundColor(color);
            getWindow().setStatusBarColor(color);

        }

   }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.add_tag:
                // The dialog is built only when at least one tag exists; otherwise a toast asks
                // the user to add a tag first.
                if(!database.isTagTableEmpty()) {
                    tags = new NoteDatabase(this).getAllTags();

                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    final View view = layoutInflater.inflate(R.layout.layout_single_item_dialog, null);
                    TextView titleTextView = view.findViewById(R.id.title_textview);
                    titleTextView.setText(R.string.choose_tag);
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

                    // Setting the builder's params view directly makes the inflated tag list the
                    // dialog body.
                    dialogBuilder.P.mView = view;
                    AlertDialog alertDialog = dialogBuilder.create();

                    TagListAdapter tagListAdapter = new TagListAdapter(tags, getApplicationContext(), false);

                    recyclerView.setAdapter(tagListAdapter);
                    alertDialog.show();
                    // The touch listener is added after show and gets both the activity and the
                    // dialog.
                    RecyclerTouchListener listener = new RecyclerTouchListener(getApplicationContext(), new ChecklistTagSelectionListener(this ,alertDialog ));
                    recyclerView.addOnItemTouchListener(listener);
                }
                else
                    Toast.makeText(this, R.string.add_tag_first, Toast.LENGTH_LONG).show();
                break;

            case R.id.pick_color:
                // Offers the array colors in 4 columns of small swatches, with the current color
                // preselected.
                ColorPickerDialog colorPickerDialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title, colors, color, 4, ColorPickerDialog.SIZE_SMALL);
                // The listener is given the activity, so a picked color can reach its fields
                // before saveNote reads them.
                colorPickerDialog.mListener = new ChecklistColorListener(this);
                colorPickerDialog.show(getFragmentManager(), "color_dialog_test");
                break;

            // The home indicator shows a done check, so pressing it saves. No break follows, but
            // this is the last case, and super is still called.
            case android.R.id.home:
                if (extras == null ) {
                    saveNote(-1);
                }
                else {
                    saveNote(noteId);
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pass -1 to insert a new note, or an existing id to rewrite it. If the title is empty and
     * there are no items, nothing is written and FileCopier.newNoteId is decremented instead.
     */
    public void saveNote(int noteId)
    {

        // The date is stored as Date.toString() text, not as a timestamp.
        date=Calendar.getInstance().getTime().toString();

        String title = titleEditText.getText().toString();

        // matches("") is true only for an empty title, so a title of spaces still counts as
        // content.
        if ((title.matches("")) && (checklistView.getChecklistData().size() < 1))
        {
            FileCopier.newNoteId --;
        }

        else if (noteId == -1)
        {
            // A new note has no id yet, so each item is keyed by the current
            // FileCopier.newNoteId value. The items are written before the note row.
            checklistItems = checklistView.getChecklistData();
            // Items are keyed by the counter's current value, which is expected to match the id
            // the note row is about to receive.
            for(ChecklistItem item : checklistItems)
                database.insertChecklistItem(item.name, item.checked, String.valueOf(FileCopier.newNoteId));
            // This local hides the noteColor field and carries the rotation or picker color.
            String noteColor = String.valueOf(color);
            // A new note always starts unlocked and not favorite, with a single-space body. Its
            // tag is selectedTagId, which is still " " if no tag was picked.
            database.insertNote(title, " ", date, noteColor, "false", "false", "CHECKLIST", this.selectedTagId);
        }
        else
        {
            checklistItems = checklistView.getChecklistData();
            // Both branches delete and rewrite every item; they differ only in the tag passed,
            // either the newly chosen id or the note's previous noteTag.
            if (!this.selectedTagId.equals(" "))
            {
                // Deleting first makes the rewrite replace the stored list instead of appending
                // duplicates.
                database.deleteChecklist(noteId);
                for (ChecklistItem item : checklistItems)
                    database.insertChecklistItem(item.name, item.checked, String.valueOf(noteId));
                // The color saved here is the noteColor field read in onCreate, and lock and
                // favorite keep their stored values.
                database.updateNote(noteId, title, " ", date, noteColor, isLocked, isFavorite, "CHECKLIST", this.selectedTagId);
            }
            else
            {
                database.deleteChecklist(noteId);
                for (ChecklistItem item : checklistItems)
                    database.insertChecklistItem(item.name, item.checked, String.valueOf(noteId));
                database.updateNote(noteId, title, " ", date, noteColor, isLocked, isFavorite, "CHECKLIST", noteTag);
            }
        }

        // Reached on every path, including the one that saved nothing.
        finish();

    }

    /**
     * super is not called; the activity closes through the finish inside saveNote.
     */
    @Override
    public void onBackPressed() {
        if (extras == null ) {
            saveNote(-1);
        }
        else {
            saveNote(noteId);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        MenuInflater inflater = getMenuInflater();
        // The menu is shared with other note screens. The next lines hide the encrypt, decrypt,
        // file and speech items, which a checklist does not use.
        inflater.inflate(R.menu.add_edit_note_menu_bar, menu);


        MenuItem menuItemEncrypt =            menu.findItem(R.id.encrypt_note);
        MenuItem menuItemDecrypt =            menu.findItem(R.id.decrypt_note);
        MenuItem menuItemAddFiles =           menu.findItem(R.id.add_files);
        MenuItem menuItemSpeakToText =        menu.findItem(R.id.speak_to_text);

        menuItemEncrypt.setVisible(false);
        menuItemDecrypt.setVisible(false);
        menuItemAddFiles.setVisible(false);
        menuItemSpeakToText.setVisible(false);

        return true;
    }
}
