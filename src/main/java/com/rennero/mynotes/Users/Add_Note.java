/*
 * Builds or edits one text note. onCreate loads an existing row or picks the next colour, onResume
 * lists the attachments, the menu adds a tag, colour, files, speech or script-based encryption,
 * and saveNote writes the row. Three statics are shared with other screens: attachmentsAdded and
 * colorIndex here, and FileCopier.newNoteId, the id a new note's picked files are filed under
 * before the note row exists. A new note's picked files wait in data_files and move to files_data
 * only when the note is saved.
 */
package com.rennero.mynotes.Users;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerDialog;
import com.evgenii.jsevaluator.JsEvaluator;

import app.adapter.TagListAdapter;
import app.database.NoteDatabase;
import app.encrypt.ContextHolder;
import app.encrypt.DecryptHolder;
import app.encrypt.DecryptResultHandler;
import app.encrypt.EncryptHolder;
import app.encrypt.EncryptResultHandler;
import app.encrypt.ErrorDismissListener;
import app.encrypt.ScriptLoader;
import app.encrypt.ScriptSource;
import app.notes.adapter.AttachmentAdapter;
import app.notes.adapter.FileCopier;
import app.notes.listeners.AddNoteAttachmentTask;
import app.notes.listeners.AddNoteFileDeleteListener;
import app.notes.listeners.EmptyAddNoteListener;
import app.notes.listeners.NoteColorListener;
import app.notes.listeners.NoteTagSelectionListener;
import app.notes.listeners.RecyclerTouchListener;
import app.notes.listeners.UriPathResolver;
import app.notes.model.FileItem;
import app.notes.model.Note;
import app.notes.model.Tag;

import com.rennero.mynotes.R;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Screen that writes a text note, or edits one when the launching intent carries the "id" extra.
 * As in Add_checklist, every exit goes through saveNote, which always ends with finish().
 */
public class Add_Note extends AppCompatActivity implements ScriptSource {
    /**
     * Null for a new note. onResume, onBackPressed and the home button test it to choose between
     * the new-note and edit paths.
     */
    public Bundle extras;
    public NoteDatabase noteDatabase;
    /**
     * Set only when editing. A new note is saved through the -1 path instead.
     */
    public int noteId;
    /**
     * The note colour as an int, used for drawing and as the colour preselected in the picker.
     */
    public int color;
    /**
     * The same colour as the decimal text stored in note_color.
     */
    public String noteColor;
    public View rootLayout;
    public Toolbar toolbar;
    public EditText contentText;
    /** True while an encrypt or decrypt runs; the result handlers clear it. */
    public boolean isProcessing;
    public ArrayList<Tag> tags;
    public Tag selectedTag;
    /** The tag saved with the note: a single space for none, as Add_checklist's placeholderTag. */
    public String selectedTagId = " ";
    /** Set by AddNoteAttachmentTask when a new note got files in data_files. */
    public static boolean attachmentsAdded;
    /** Next colour for a new note, advanced and wrapped as Add_checklist's. */
    public static int colorIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);

        noteDatabase = new NoteDatabase(this);
        rootLayout = findViewById(R.id.add_note_layout);
        contentText = findViewById(R.id.add_note_text);
        toolbar = findViewById(R.id.add_note_toolbar);
        setTitle("Add");
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_done_black_24dp);

        // Edit mode is chosen by the intent carrying any extras at all, and the id is then read
        // from them.
        extras = getIntent().getExtras();
        if (extras != null) {
            noteId = extras.getInt("id");
            Cursor cursor = noteDatabase.getNoteCursor(noteId);
            // The id must name an existing note row, because the reads below assume the cursor
            // sits on one.
            cursor.moveToFirst();
            ((EditText) findViewById(R.id.add_note_title)).setText(cursor.getString(cursor.getColumnIndex("note_title")));
            contentText.setText(cursor.getString(cursor.getColumnIndex("note_content")));
            selectedTagId = cursor.getString(cursor.getColumnIndex("note_tag"));
            noteColor = cursor.getString(cursor.getColumnIndex("note_color"));
            cursor.close();
            // note_color holds the colour as decimal text. For example, opaque black is stored as
            // "-16777216", and parseInt turns that back into the int.
            color = Integer.parseInt(noteColor);
        } else {
            int[] colors = getResources().getIntArray(R.array.my_color_array);
            // The index restarts at 1, so entry 0 of the array is never picked here. With five
            // colours, successive new notes get entries 1, 2, 3, 4 and then 1 again.
            if (colorIndex >= colors.length)
                colorIndex = 1;
            color = colors[colorIndex++];
            // Kept as text so saveNote can store it directly in note_color.
            noteColor = String.valueOf(color);
        }
        // The note colour fills the layout, the toolbar and the status bar alike.
        rootLayout.setBackgroundColor(color);
        toolbar.setBackgroundColor(color);
        getWindow().setStatusBarColor(color);

        ((RecyclerView) findViewById(R.id.add_note_files)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Lists the attachments: data_files under FileCopier.newNoteId for a new note, files_data
     * under noteId when editing. AddNoteFileDeleteListener calls this again after a delete.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both sources give FileItem lists, so one adapter shows either. A fresh adapter on every
        // resume picks up files added by the picker or removed by a delete.
        ArrayList<FileItem> files = extras == null ? noteDatabase.getDataFiles(FileCopier.newNoteId) : noteDatabase.getFiles(noteId);
        ((RecyclerView) findViewById(R.id.add_note_files)).setAdapter(new AttachmentAdapter(this, files, new AttachmentAdapter.AttachmentActionListener() {
            // Tapping an attachment does nothing on this screen.
            @Override
            public void onItemClick(Uri uri, String nameKey) {
            }

            @Override
            public void onItemLongClick(Uri uri, int fileId) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Add_Note.this);
                builder.setTitle(R.string.add_note_delete_file);
                builder.setMessage(R.string.add_note_delete_file_desc);
                builder.setPositiveButton(R.string.Yes, new AddNoteFileDeleteListener(Add_Note.this, fileId));
                builder.setNegativeButton(R.string.Cancel, new EmptyAddNoteListener(Add_Note.this));
                builder.create().show();
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_tag:
                // The chooser opens only when at least one tag exists; otherwise a toast asks for
                // a tag first.
                if (!noteDatabase.isTagTableEmpty()) {
                    tags = noteDatabase.getAllTags();
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_single_item_dialog, null);
                    ((TextView) view.findViewById(R.id.title_textview)).setText(R.string.choose_tag);
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    // The inflated list becomes the dialog's whole content through the builder's
                    // params.
                    dialogBuilder.P.mView = view;
                    AlertDialog alertDialog = dialogBuilder.create();
                    recyclerView.setAdapter(new TagListAdapter(tags, getApplicationContext(), false));
                    alertDialog.show();
                    // NoteTagSelectionListener gets this activity and the dialog, so a tap on a
                    // row can set the tag and close the dialog.
                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), new NoteTagSelectionListener(this, alertDialog)));
                } else
                    Toast.makeText(this, R.string.add_tag_first, Toast.LENGTH_LONG).show();
                break;

            case R.id.pick_color:
                // Offers the my_color_array colours with the note's current colour preselected, in
                // four columns of small swatches.
                ColorPickerDialog colorPickerDialog = ColorPickerDialog.newInstance(R.string.color_picker_default_title, getResources().getIntArray(R.array.my_color_array), color, 4, ColorPickerDialog.SIZE_SMALL);
                colorPickerDialog.mListener = new NoteColorListener(this);
                colorPickerDialog.show(getFragmentManager(), "color_dialog_test");
                break;

            case R.id.add_files:
                // Any type of openable file may be picked, several at once. Request code 1 routes
                // the result to the attachment branch of onActivityResult.
                Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
                picker.setType("*/*");
                picker.addCategory(Intent.CATEGORY_OPENABLE);
                picker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(picker, 1);
                break;

            case R.id.encrypt_note:
            case R.id.decrypt_note:
                // ENC_DEC_PASS is the key handed to the scripts. Without it, neither encrypt nor
                // decrypt starts.
                String key = getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("ENC_DEC_PASS", null);
                if (key == null) {
                    Toast.makeText(this, R.string.add_note_enc_pass_first, Toast.LENGTH_LONG).show();
                    break;
                }
                // A second tap while one runs is ignored.
                if (isProcessing)
                    break;
                isProcessing = true;
                ScriptLoader loader = new ScriptLoader(new ContextHolder(this), new JsEvaluator(this));
                try {
                    // A script that fails to load shows an error dialog and the menu action stops
                    // there.
                    loader.loadScripts();
                } catch (IOException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.add_note_script_error);
                    builder.setPositiveButton(R.string.ok, new ErrorDismissListener(e, this));
                    builder.create().show();
                    break;
                }
                // JSONObject.quote makes each string a quoted, escaped script literal. Text say
                // "hi" with key k gives ("say \"hi\"","k"), so quotes or newlines in the note
                // cannot break the call.
                String args = "(" + JSONObject.quote(contentText.getText().toString()) + "," + JSONObject.quote(key) + ")";
                // The loaded script text comes first in the same evaluation, so encrypt and
                // decrypt are defined when the call runs. The result handlers receive the outcome.
                if (item.getItemId() == R.id.encrypt_note)
                    loader.evaluator.evaluate(loader.getScriptsText() + "encrypt" + args, new EncryptResultHandler(new EncryptHolder(this, loader)));
                else
                    loader.evaluator.evaluate(loader.getScriptsText() + "decrypt" + args, new DecryptResultHandler(new DecryptHolder(this, loader)));
                break;

            case R.id.speak_to_text:
                // Request code 2 routes the recognised speech to onActivityResult.
                Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speech.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.add_note_speak_now));
                startActivityForResult(speech, 2);
                break;

            // Up/home saves the same way Back does.
            case android.R.id.home:
                // For a new note, -1 selects the insert path of saveNote.
                saveNote(extras == null ? -1 : noteId);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picked files (1) are copied and recorded by AddNoteAttachmentTask; the list is read again in
     * the onResume that follows. Speech (2) appends its first result to the text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recogniser, or a result without data, ends here with no change.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == 1) {
            // A single pick may come as the intent's data only.
            ClipData clipData = data.getClipData() != null ? data.getClipData() : ClipData.newRawUri("", data.getData());
            // The item count handed over is the clip's own, so every picked item is attached.
            // run() is called directly here rather than passed to a thread.
            new AddNoteAttachmentTask(new AttachmentRequest(clipData, this, clipData.getItemCount())).run();
        } else if (requestCode == 2) {
            // Only the top recogniser result is used.
            String words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            // A space separates the result from text already there: "buy" followed by "milk" gives
            // "buy milk".
            contentText.append(contentText.length() == 0 ? words : " " + words);
        }
    }

    /**
     * Pass -1 to insert a new note, or an existing id to rewrite it. If title and text are both
     * empty, nothing is written and FileCopier.newNoteId is decremented instead.
     */
    public void saveNote(int noteId) {
        // The date is stored as the text of the current time.
        String date = Calendar.getInstance().getTime().toString();
        String title = ((EditText) findViewById(R.id.add_note_title)).getText().toString();
        String text = contentText.getText().toString();

        // matches("") is true only for an empty string, so a title of a single space counts as
        // content and the note is saved.
        if (title.matches("") && text.matches("")) {
            // clearDataFiles returns at once unless noteId is -1.
            clearDataFiles(noteId);
            // For a new note this undoes the increment Main_notes.addNew made before opening the
            // screen.
            FileCopier.newNoteId--;
        } else if (noteId == -1) {
            // A new note starts unlocked and not a favourite, with type "NOTE".
            noteDatabase.insertNote(title, text, date, noteColor, "false", "false", "NOTE", selectedTagId);
            // The files picked on this screen wait in data_files; they move to files_data under
            // the id the note row just got, where View_Note and the trash read them.
            if (attachmentsAdded) {
                // The new row is taken to be the last one getAllNotes returns, so that list must
                // end with the newest insert.
                ArrayList<Note> notes = noteDatabase.getAllNotes();
                String newId = notes.get(notes.size() - 1).id;
                for (FileItem file : noteDatabase.getDataFiles(FileCopier.newNoteId)) {
                    // The size column is the byte length of the resolved file, kept as text.
                    // File.length gives 0 when the path names no readable file.
                    String size = String.valueOf(new File(UriPathResolver.getPath(this, Uri.parse(file.path))).length());
                    noteDatabase.insertFile(file.fileName, file.mimeType, size, file.path, newId);
                }
                attachmentsAdded = false;
            }
            // The data_files rows are cleared after copying, whether or not any were attached.
            clearDataFiles(noteId);
        } else {
            // Lock and favourite flags are kept as stored.
            Cursor cursor = noteDatabase.getNoteCursor(noteId);
            cursor.moveToFirst();
            // The new title, text, date, colour and tag overwrite the row in place, and the type
            // stays "NOTE".
            noteDatabase.updateNote(noteId, title, text, date, noteColor, cursor.getString(cursor.getColumnIndex("is_locked")),
                    cursor.getString(cursor.getColumnIndex("is_favorite")), "NOTE", selectedTagId);
            cursor.close();
        }
        finish();
    }

    /** A new note's picked files are dropped from data_files, so the next new note starts without them. */
    public void clearDataFiles(int noteId) {
        // Only a new note (-1) has picked files waiting in data_files under newNoteId.
        if (noteId != -1)
            return;
        SQLiteDatabase db = noteDatabase.getWritableDatabase();
        // All rows whose note_id1 equals the current newNoteId are removed.
        db.delete("data_files", "note_id1 = ?", new String[]{String.valueOf(FileCopier.newNoteId)});
        db.close();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the finish() inside saveNote closes the screen
        // instead.
        saveNote(extras == null ? -1 : noteId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_edit_note_menu_bar, menu);
        return true;
    }

    /** The name the file has on disk, which is also its name in the My Notes copy. */
    public String getFileName(Uri uri) {
        return new File(UriPathResolver.getPath(this, uri)).getName();
    }

    /** The provider's type, else the one the extension gives, else a generic binary type. */
    public static String getFileType(Add_Note note, Uri uri) {
        String type = note.getContentResolver().getType(uri);
        if (type == null)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    /** What AddNoteAttachmentTask attaches: the first count items of clipData, to note. */
    public static class AttachmentRequest {
        public final ClipData clipData;
        public final Add_Note note;
        /**
         * onActivityResult sets this to the clip's item count.
         */
        public final int count;

        public AttachmentRequest(ClipData clipData, Add_Note note, int count) {
            this.clipData = clipData;
            this.note = note;
            this.count = count;
        }
    }
}
