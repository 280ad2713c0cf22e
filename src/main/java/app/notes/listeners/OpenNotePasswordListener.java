/*
 * Checks the password typed into the dialog when OK is pressed. A match opens the note through
 * Main_notes and closes the dialog; otherwise the field shows an error and the dialog stays open.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes.NoteClickHandler;

/**
 * This OnClick class is used when the OK button on the password dialog is clicked
 */
public class OpenNotePasswordListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The click handler is only used to reach its mainNotes for the password, openNote and the
     * error string.
     */
    public final NoteClickHandler footer;
    public final EditText passwordField;

    public OpenNotePasswordListener(NoteClickHandler noteClickHandler, EditText editText, Dialog dialog) {
        this.footer = noteClickHandler;
        this.passwordField = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The comparison is exact and case-sensitive with no trimming, so "abc " does not match
        // "abc".
        if (passwordField.getText().toString().equals(footer.mainNotes.password)) {
            footer.mainNotes.openNote();
            dialog.cancel();
        } else {
            passwordField.setError(footer.mainNotes.getString(R.string.pass_eror));
        }
    }
}
