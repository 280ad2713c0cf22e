/*
 * Forwards a tap on a note row to the adapter's click handler, passing the note at the row's
 * current adapter position.
 */
package app.notes.listeners;

import android.view.View;

import app.notes.model.Note;

import com.rennero.mynotes.Users.Main_notes;

/**
 * ItemClickListener - 单击笔记项监听器
 * 
 * 负责处理笔记项的点击事件
 */
public class ItemClickListener implements View.OnClickListener {

    public final NoteListAdapter.NoteViewHolder holder;

    public ItemClickListener(NoteListAdapter.NoteViewHolder holder, NoteListAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // -1 means the holder is no longer bound to a position, as while its item is being
        // removed; the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (holder.adapter.clickListener != null && position != -1) {
            Note note = holder.adapter.notes.get(position);
            // Throws ClassCastException unless clickListener is a Main_notes.NoteClickHandler.
            Main_notes.NoteClickHandler footer = (Main_notes.NoteClickHandler) holder.adapter.clickListener;
            footer.onItemClick(note, position);
        }
    }

}
