package app.notes.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;

/**
 * On confirm, moves all notes to the trash. When any note is locked and a password is set, it asks
 * for the password first.
 */
public class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    public final Main_notes mainNotes;

    public DeleteAllConfirmListener(Main_notes main_notes) {
        this.mainNotes = main_notes;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Cursor cursor = mainNotes.database.getReadableDatabase().rawQuery("select * from note_data", null);
        // On an empty table the cursor is already after last, so hasLockedNote becomes 0.
        cursor.moveToFirst();
        // set to 1 when at least one note is locked
        int hasLockedNote;
        while (true) {
            if (cursor.isAfterLast()) {
                cursor.close();
                hasLockedNote = 0;
                break;
            } else if (cursor.getString(cursor.getColumnIndex("is_locked")).matches("true")) {
                hasLockedNote = 1;
                cursor.close();
                break;
            } else {
                cursor.moveToNext();
            }
        }

        if (hasLockedNote != 0 && mainNotes.hasPassword) {
            Dialog dialog = new Dialog(mainNotes);
            dialog.setContentView(R.layout.password_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            EditText passwordEditText = dialog.findViewById(R.id.password_dialog_editText);
            TextView textView = dialog.findViewById(R.id.password_title);
            textView.setText("Password");
            Button okButton = dialog.findViewById(R.id.password_dialog_ok);
            okButton.setOnClickListener(new DeleteAllPasswordListener(this, passwordEditText, dialog));
            dialog.findViewById(R.id.password_dialog_cancel).setOnClickListener(new NoteDialogCancelListener(this, dialog));
            dialog.show();
            // Returning here leaves the move to DeleteAllPasswordListener, which runs it only after a
            // correct password.
            return;
        }
        Main_notes.moveAllNotesToTrash(mainNotes);
        mainNotes.onResume();
    }
}
