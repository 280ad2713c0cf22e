package app.notes.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;

public class DeleteAllPasswordListener implements View.OnClickListener {
    public final DeleteAllConfirmListener owner;
    public final Dialog dialog;
    public final EditText passwordField;

    public DeleteAllPasswordListener(DeleteAllConfirmListener deleteAllConfirmListener, EditText passwordEditText, Dialog dialog) {
        this.owner = deleteAllConfirmListener;
        this.passwordField = passwordEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The entry must match the stored password exactly, including case. On success, all notes
        // are moved to the trash before the dialog closes and the screen resumes.
        if (passwordField.getText().toString().equals(owner.mainNotes.password)) {
            Main_notes.moveAllNotesToTrash(owner.mainNotes);
            dialog.cancel();
            owner.mainNotes.onResume();
        } else {
            // A wrong entry keeps the dialog open and shows the error on the field.
            passwordField.setError(owner.mainNotes.getString(R.string.pass_eror));
        }
    }
}
