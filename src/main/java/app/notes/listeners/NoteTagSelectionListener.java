package app.notes.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rennero.mynotes.Users.Add_Note;

public class NoteTagSelectionListener implements RecyclerTouchListener.OnItemClickListener {
    /**
     * Long presses are ignored; only a plain tap selects.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }

    public final AlertDialog dialog;

    public final Add_Note note;

    public NoteTagSelectionListener(Add_Note note, AlertDialog dialog) {
        this.note = note;
        this.dialog = dialog;
    }

    /**
     * Sets the selected item of the note and closes the dialog
     */
    @Override
    public void onItemClick(View view, int position) {
        // position indexes tags directly, so it must be within that list.
        note.selectedTag = note.tags.get(position);
        // selectedTagId is kept in step with selectedTag.
        note.selectedTagId = note.selectedTag.id;
        dialog.dismiss();
    }
}
