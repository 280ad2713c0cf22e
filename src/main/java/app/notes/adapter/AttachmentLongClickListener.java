package app.notes.adapter;

import android.net.Uri;
import android.view.View;

import app.notes.model.FileItem;

public class AttachmentLongClickListener implements View.OnLongClickListener {
    public final AttachmentAdapter adapter;
    public final FileItem note;

    public AttachmentLongClickListener(AttachmentAdapter adapter, FileItem note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public boolean onLongClick(View view) {
        // The file id must be numeric text, or NumberFormatException is thrown; returning true
        // consumes the long click.
        adapter.listener.onItemLongClick(Uri.parse(note.path), Integer.parseInt(note.id));
        return true;
    }
}
