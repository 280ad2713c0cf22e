/*
 * Holds a NoteListAdapter.NoteViewHolder reference; the adapter passed to the constructor is not
 * stored.
 */
package app.notes.listeners;

// 保存对笔记 ViewHolder 的引用
public class NoteViewHolderBinder {
    public final NoteListAdapter.NoteViewHolder holder;
    
    public NoteViewHolderBinder(NoteListAdapter.NoteViewHolder holder, NoteListAdapter adapter) {
        this.holder = holder;
    }
}
