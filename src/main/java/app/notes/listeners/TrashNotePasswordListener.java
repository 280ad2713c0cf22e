/*
 * Handles OK in the password dialog that TrashNoteConfirmListener shows for a locked note. A
 * correct password moves the note whose id that listener stored in Main_notes.selectedNoteId to
 * the trash, cancels the dialog and calls onResume; a wrong one sets an error on the field and
 * keeps the dialog open.
 */
package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;

public class TrashNotePasswordListener implements View.OnClickListener {
    public final TrashNoteConfirmListener owner;
    public final Dialog dialog;
    public final EditText passwordField;

    public TrashNotePasswordListener(TrashNoteConfirmListener trashNoteConfirmListener, EditText editText, Dialog dialog) {
        this.owner = trashNoteConfirmListener;
        this.passwordField = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Exact, case-sensitive match with no trimming of the typed text.
        if (passwordField.getText().toString().equals(owner.entry.mainNotes.password)) {
            Main_notes mainNotes = owner.entry.mainNotes;
            // selectedNoteId must hold a decimal integer, or parseInt throws
            // NumberFormatException. Only the selected note is moved to the trash, unlike DeleteAllPasswordListener.
            mainNotes.moveNoteToTrash(Integer.parseInt(mainNotes.selectedNoteId));
            dialog.cancel();
            // onResume is called directly after the move, as TrashNoteConfirmListener does on its
            // path without a password.
            owner.entry.mainNotes.onResume();
        } else {
            passwordField.setError(owner.entry.mainNotes.getString(R.string.pass_eror));
        }
    }
}
