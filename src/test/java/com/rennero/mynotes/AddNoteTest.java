/*
 * Drives the Add_Note screen under Robolectric and checks what it writes to NoteDatabase: new and
 * edited notes with colour and tag, attached files copied into the My Notes folder, encryption and
 * decryption of the body with the password kept in the "prefs" preferences, and speech results
 * added to the text. Each test opens the screen through screen(), which can pass an existing note
 * id, and then works its menus and dialogs through the helpers below. Tests that create a note set
 * FileCopier.newNoteId before opening the screen, because the discard check reads that counter
 * back.
 */
package com.rennero.mynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.NoteDatabase;
import app.notes.adapter.FileCopier;
import app.notes.model.Note;

import com.rennero.mynotes.Users.Add_Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddNoteTest {
    Context app = RuntimeEnvironment.getApplication();
    NoteDatabase db = new NoteDatabase(app);

    /**
     * Builds the activity and runs it through its start lifecycle; a null id opens a blank note,
     * while a number is passed as the "id" extra so that row loads for editing.
     */
    ActivityController<Add_Note> screen(Integer id) {
        Intent intent = new Intent(app, Add_Note.class);
        if (id != null) intent.putExtra("id", id);
        return Robolectric.buildActivity(Add_Note.class, intent).setup();
    }

    /**
     * Sets the title through its view id and the body through the activity's contentText field,
     * without using any menu.
     */
    static void type(Add_Note a, String title, String text) {
        ((EditText) a.findViewById(R.id.add_note_title)).setText(title);
        a.contentText.setText(text);
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * among its descendants, or null; for a view that is not a ViewGroup the loop runs zero times.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            T found = find(((ViewGroup) v).getChildAt(n), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Runs pending main-looper work first so the dialog opened by the last click is showing, then
     * searches the most recent dialog's window for the first view of the given type.
     */
    static <T> T inDialog(Class<T> type) {
        ShadowLooper.idleMainLooper();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    /**
     * A RecyclerView adds no child views until it is measured and laid out, so this forces a pass
     * at a fixed 480-pixel width with unbounded height, which creates every row before the test
     * counts or reads them.
     */
    static RecyclerView files(Add_Note a) {
        RecyclerView list = a.findViewById(R.id.add_note_files);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    @Test
    public void newNoteIsSavedWithTitleTextColourAndTag_emptyOneIsNot() {
        // The tag goes straight into tag_data so the picker has one row, and the saved note is
        // then expected to carry tag id "1".
        db.getWritableDatabase().execSQL("insert into tag_data(tag_Title, tag_default, tag_color) values ('Home', '', '-256')");
        FileCopier.newNoteId = 1;
        Add_Note a = screen(null).get();
        type(a, "Shopping", "milk");
        shadowOf(a).clickMenuItem(R.id.pick_color);
        // Clicks the fourth swatch of the colour grid; the saved colour must then read "-7288071".
        inDialog(GridLayout.class).getChildAt(3).performClick();
        shadowOf(a).clickMenuItem(R.id.add_tag);
        Taps.tap(inDialog(RecyclerView.class), 0);
        // Back both saves and closes the screen, and the isFinishing check confirms this before
        // the row is read.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        Note note = db.getAllNotes().get(0);
        // Comparing the six fields as one list makes a failure show them all at once; locked is
        // expected to default to "false".
        assertEquals(Arrays.asList("Shopping", "milk", "-7288071", "NOTE", "1", "false"),
                Arrays.asList(note.title, note.content, note.color, note.type, note.tag, note.locked));

        // A second screen left with nothing typed must not be saved, and the counter must drop
        // from 2 back to 1.
        FileCopier.newNoteId = 2;
        screen(null).get().onBackPressed();
        assertEquals(1, FileCopier.newNoteId);
        assertEquals(1, db.getAllNotes().size());
    }

    @Test
    public void editingRewritesTheRowAndKeepsItsFlags() {
        // Arguments run title, content, date, colour, locked, favourite, type and tag; both flags
        // start as "true" so the test can see that saving keeps them.
        db.insertNote("Old", "old text", "Mon", "-1", "true", "true", "NOTE", " ");
        Add_Note a = screen(1).get();
        assertEquals("old text", a.contentText.getText().toString());
        type(a, "New", "new text");
        // The up button also saves; a row count that stays at 1 shows the row was rewritten, not
        // added.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(1, db.getAllNotes().size());
        Note note = db.getAllNotes().get(0);
        assertEquals(Arrays.asList("New", "new text", "true", "true"), Arrays.asList(note.title, note.content, note.locked, note.favoriteStatus));
    }

    @Test
    public void pickedFilesAreListedCopiedSavedWithTheNoteAndDeletable() throws IOException {
        File storage = Environment.getExternalStorageDirectory(), dir = new File(storage, "Download"), notesDir = new File(storage, "My Notes");
        dir.mkdirs();
        notesDir.mkdirs();
        ClipData clip = null;
        for (String name : new String[]{"a.txt", "b.txt"}) {
            // b.txt already lies in My Notes, so it is its own copy.
            File file = new File(name.equals("a.txt") ? dir : notesDir, name);
            try (FileWriter w = new FileWriter(file)) { w.write("text of " + name); }
            // The first file creates the ClipData and the second is added as another item, as a
            // picker that returns several files does.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(file));
            else clip.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        FileCopier.newNoteId = 1;
        ActivityController<Add_Note> c = screen(null);
        Add_Note a = c.get();
        shadowOf(a).clickMenuItem(R.id.add_files);
        // Opening the picker only records an intent for result, so the test takes that intent and
        // answers it itself.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent result = new Intent();
        result.setClipData(clip);
        // The result arrives between pause and resume, the same order as when a real picker
        // returns to the screen.
        c.pause();
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, result);
        c.resume();
        RecyclerView list = files(a);
        assertEquals(2, list.getChildCount());
        assertEquals("b.txt", ((TextView) list.getChildAt(1).findViewById(R.id.file_name)).getText().toString());
        // Each file holds "text of " plus its name, 8 + 5 = 13 characters, so a length of 13 shows
        // the whole content reached My Notes.
        assertEquals(13, new File(storage, "My Notes/a.txt").length());
        assertEquals(13, new File(storage, "My Notes/b.txt").length());
        type(a, "Files", "");
        a.onBackPressed();
        // A title with an empty body still stores note 1 together with both file rows.
        assertEquals(2, db.getFiles(1).size());

        Add_Note e = screen(1).get();
        // Reopened note 1 lists its files again; a long press on the first row asks for
        // confirmation, and the positive button removes a.txt.
        files(e).getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("b.txt", db.getFiles(1).get(0).fileName);
        assertEquals(1, db.getFiles(1).size());
        // Both the database and the on-screen list drop to the remaining file b.txt.
        assertEquals(1, files(e).getChildCount());
    }

    @Test
    public void encryptGivesCipherAndDecryptGivesTextBack_onlyWithAPassword() {
        Add_Note a = screen(null).get();
        a.contentText.setText("meet at noon");
        // With no ENC_DEC_PASS stored, encrypting only shows a toast and leaves the typed text.
        shadowOf(a).clickMenuItem(R.id.encrypt_note);
        assertEquals(app.getString(R.string.add_note_enc_pass_first), ShadowToast.getTextOfLatestToast());
        assertEquals("meet at noon", a.contentText.getText().toString());

        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("ENC_DEC_PASS", "k3y").commit();
        shadowOf(a).clickMenuItem(R.id.encrypt_note);
        // Encrypted output is expected to start with this fixed prefix, and decrypting with the
        // same stored password must return the exact original.
        assertTrue(a.contentText.getText().toString().startsWith("U2FsdGVkX1"));
        shadowOf(a).clickMenuItem(R.id.decrypt_note);
        assertEquals("meet at noon", a.contentText.getText().toString());
    }

    @Test
    public void aFailedDecryptKeepsTheTextAndEncryptStillWorks() {
        Add_Note a = screen(null).get();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("ENC_DEC_PASS", "wrong23").commit();
        a.contentText.setText("meet at noon");
        // Decrypting text that is not cipher text fails without changing the field.
        shadowOf(a).clickMenuItem(R.id.decrypt_note);
        assertEquals("meet at noon", a.contentText.getText().toString());
        // "meet at noon" under the key "k3y"; with "wrong23" crypto-js throws "Malformed UTF-8 data"
        String cipher = "U2FsdGVkX1+00kkeYojRLj3M+azus5a+FcTGLF5U8EI=";
        a.contentText.setText(cipher);
        shadowOf(a).clickMenuItem(R.id.decrypt_note);
        assertEquals(cipher, a.contentText.getText().toString());
        // Encryption still works after those failures: the result has the prefix and differs from
        // the given cipher, so the field was really replaced.
        shadowOf(a).clickMenuItem(R.id.encrypt_note);
        assertTrue(a.contentText.getText().toString().startsWith("U2FsdGVkX1"));
        assertNotEquals(cipher, a.contentText.getText().toString());
    }

    @Test
    public void speechResultIsAppended() {
        Add_Note a = screen(null).get();
        a.contentText.setText("Buy");
        shadowOf(a).clickMenuItem(R.id.speak_to_text);
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // The recogniser returns two candidates; only the first is used, joined to the existing
        // text with one space, so "Buy" becomes "Buy milk and eggs".
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("milk and eggs", "milk"))));
        assertEquals("Buy milk and eggs", a.contentText.getText().toString());
    }
}
