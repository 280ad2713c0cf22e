package app.notes.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.notes.model.Note;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;
import com.rennero.mynotes.Users.Main_notes.MainNotesEntry;

/**
 * Opens one note from its entry. When the note is locked and a password is set, it asks for the
 * password first.
 */
public class LockedEntryClickListener implements DialogInterface.OnClickListener {
    public final Main_notes.MainNotesEntry entry;

    public final Note item;

    public LockedEntryClickListener(MainNotesEntry mainNotesEntry, Note note) {
        this.entry = mainNotesEntry;
        this.item = note;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The selection is stored on Main_notes before any dialog, because
        // MainNotesPasswordOkListener later reads selectedNoteId from there.
        entry.mainNotes.selectedNoteId = item.id;
        entry.mainNotes.selectedNoteLocked = item.locked;

        // Only the exact string "true" counts as locked.
        if (entry.mainNotes.selectedNoteLocked.matches("true") && entry.mainNotes.hasPassword) {
            Dialog dialog = new Dialog(entry.mainNotes);
            dialog.setContentView(R.layout.password_dialog);
            dialog.setCanceledOnTouchOutside(false);
            // 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard opens with the dialog.
            dialog.getWindow().setSoftInputMode(4);
            EditText passwordEditText = dialog.findViewById(R.id.password_dialog_editText);
            TextView textView = dialog.findViewById(R.id.password_title);
            textView.setText("Password");
            Button okButton = dialog.findViewById(R.id.password_dialog_ok);
            okButton.setOnClickListener(new MainNotesPasswordOkListener(this, passwordEditText, dialog));
            Button cancelButton = (Button) dialog.findViewById(R.id.password_dialog_cancel);
            cancelButton.setOnClickListener(new MainNotesDialogCancelListener(this, dialog));
            dialog.show();
            // The copy waits for a correct password in MainNotesPasswordOkListener.
            return;
        }
        Main_notes mainNotes = entry.mainNotes;
        mainNotes.copyNote(Integer.parseInt(mainNotes.selectedNoteId));
        entry.mainNotes.onResume();
    }
}
