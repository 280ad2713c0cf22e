package app.notes.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rennero.mynotes.Users.Add_checklist;

public class ChecklistTagSelectionListener implements RecyclerTouchListener.OnItemClickListener {
    /**
     * Long presses leave the selection unchanged.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }

    public final Add_checklist checklist;
    public final AlertDialog dialog;

    public ChecklistTagSelectionListener(Add_checklist add_checklist, AlertDialog dialog) {
        this.checklist = add_checklist;
        this.dialog = dialog;
    }

    /**
     * onItemClick method below sets the {@link Add_checklist#selectedTag} to the selected item in
     * the {@link Add_checklist#tags} when an item is clicked
     *
     * @param view     the clicked view
     * @param position the position of the clicked item
     */
    @Override
    public void onItemClick(View view, int position) {
        checklist.selectedTag = checklist.tags.get(position);
        // selectedTagId mirrors the chosen tag's id. position must be within tags, or get throws
        // IndexOutOfBoundsException.
        checklist.selectedTagId = checklist.selectedTag.id;
        dialog.dismiss();
    }
}
