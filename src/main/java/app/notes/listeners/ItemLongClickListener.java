/*
 * On a long press of a note row, shows a delete confirmation dialog whose Yes button hands the
 * pressed note to TrashNoteConfirmListener, using the adapter's long-click handler as the link to
 * the Main_notes screen.
 */
package app.notes.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.notes.model.Note;

import com.rennero.mynotes.R;
import com.rennero.mynotes.Users.Main_notes;

/**
 * ItemLongClickListener - 长按笔记项监听器
 * 
 * 负责处理笔记项的长按事件：
 * - 长按：显示删除确认对话框
 */
public class ItemLongClickListener implements View.OnLongClickListener {

    public final NoteListAdapter.NoteViewHolder holder;

    public ItemLongClickListener(NoteListAdapter.NoteViewHolder holder, NoteListAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The note is read from holder.adapter.notes at this position; -1 skips the dialog, but
        // the press is still consumed.
        int position = holder.getAdapterPosition();
        // 如果有长按监听器和有效位置
        if (holder.adapter.longClickListener != null && position != -1) {
            Note note = holder.adapter.notes.get(position);

            // 长按回调者为 NoteLongClickHandler
            NoteListAdapter.OnItemLongClickListener longClickListener = holder.adapter.longClickListener;
            // Throws ClassCastException unless longClickListener is a Main_notes.NoteLongClickHandler.
            Main_notes.NoteLongClickHandler noteLongClickHandler = (Main_notes.NoteLongClickHandler) longClickListener;

            // 显示删除确认对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(noteLongClickHandler.mainNotes);
            builder.setTitle(R.string.Delete);
            builder.setMessage(R.string.be_carful_delete);
            // The pressed note is captured now, so the Yes button acts on this Note object even if
            // the list changes before the tap.
            builder.setPositiveButton(R.string.Yes, new TrashNoteConfirmListener(noteLongClickHandler, note));
            builder.setNegativeButton(R.string.Cancel, new EmptyMainNotesEntryListener(noteLongClickHandler));
            builder.create().show();
        }
        // Returning true consumes the long click, so releasing the finger does not also click.
        return true;
    }

}
