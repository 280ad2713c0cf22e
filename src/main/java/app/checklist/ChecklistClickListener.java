/*
 * Turns a click on a checklist row into a click on the note that contains that checklist. It reads
 * the row position from the holder, then gets the note's position and its NoteListAdapter through
 * the adapter's NoteViewHolderBinder. Finally it passes the Note at that position to the note
 * list's click callback.
 */
package app.checklist;

import android.view.View;

import app.notes.listeners.NoteListAdapter;
import app.notes.listeners.NoteViewHolderBinder;
import app.notes.model.Note;

import com.rennero.mynotes.Users.Main_notes;

import data.checklist.ChecklistItem;

public class ChecklistClickListener implements View.OnClickListener {
    public final ChecklistAdapter.ChecklistViewHolder holder;
    private final ChecklistAdapter adapter;

    public ChecklistClickListener(ChecklistAdapter.ChecklistViewHolder holder, ChecklistAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row has no current
        // adapter position, and the check below skips the click in that case.
        int index = holder.getAdapterPosition();
        ChecklistAdapter outer = adapter;
        NoteViewHolderBinder listener = outer.listener;

        if (listener != null && index != -1) {
            ChecklistItem item = outer.items.get(index);

            // The note's own position gets the same -1 check before notes is read, so a note row
            // that is being removed forwards nothing.
            int id = listener.holder.getAdapterPosition();
            NoteListAdapter noteAdapter = listener.holder.adapter;
            NoteListAdapter.ItemClickCallback callback = noteAdapter.clickListener;

            // A checklist row click is forwarded as a click on the enclosing note. The cast
            // requires the callback to be a Main_notes.NoteClickHandler; any other type throws
            // ClassCastException.
            if (callback != null && id != -1) {
                Note note = noteAdapter.notes.get(id);
                ((Main_notes.NoteClickHandler) callback).onItemClick(note, id);
            }
        }
    }
}
