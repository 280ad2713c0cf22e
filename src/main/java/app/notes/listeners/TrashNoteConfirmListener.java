package app.notes.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.notes.model.Note;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes.NoteLongClickHandler;
import com.rennero.mynotes.Users.Main_notes;

/**
 * On confirm, moves one note to the trash. When the note is locked and a password is set, it asks
 * for the password first.
 */
public class TrashNoteConfirmListener implements DialogInterface.OnClickListener {
    public final Main_notes.NoteLongClickHandler entry;

    public final Note item;

    public TrashNoteConfirmListener(NoteLongClickHandler noteLongClickHandler, Note note) {
        this.entry = noteLongClickHandler;
        this.item = note;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The selection is stored on Main_notes before any dialog, because
        // TrashNotePasswordListener later reads selectedNoteId from there.
        entry.mainNotes.selectedNoteId = item.id;
        entry.mainNotes.selectedNoteLocked = item.locked;

        // Only the exact string "true" counts as locked.
        if (entry.mainNotes.selectedNoteLocked.matches("true") && entry.mainNotes.hasPassword) {
            Dialog dialog = new Dialog(entry.mainNotes);
            dialog.setContentView(R.layout.password_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            EditText passwordEditText = dialog.findViewById(R.id.password_dialog_editText);
            TextView textView = dialog.findViewById(R.id.password_title);
            textView.setText("Password");
            Button okButton = dialog.findViewById(R.id.password_dialog_ok);
            okButton.setOnClickListener(new TrashNotePasswordListener(this, passwordEditText, dialog));
            Button cancelButton = dialog.findViewById(R.id.password_dialog_cancel);
            cancelButton.setOnClickListener(new MainNotesDialogCancelListener(this, dialog));
            dialog.show();
            // The move waits for a correct password in TrashNotePasswordListener.
            return;
        }
        Main_notes mainNotes = entry.mainNotes;
        mainNotes.moveNoteToTrash(Integer.parseInt(mainNotes.selectedNoteId));
        entry.mainNotes.onResume();
    }
}
