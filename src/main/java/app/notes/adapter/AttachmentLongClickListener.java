package app.notes.adapter;

import android.net.Uri;
import android.view.View;

import app.notes.model.FileItem;

public class AttachmentLongClickListener implements View.OnLongClickListener {
    public final AttachmentAdapter adapter;
    public final FileItem file;

    public AttachmentLongClickListener(AttachmentAdapter adapter, FileItem file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public boolean onLongClick(View view) {
        // The file id must be numeric text, or NumberFormatException is thrown; returning true
        // consumes the long click.
        adapter.listener.onItemLongClick(Uri.parse(file.path), Integer.parseInt(file.id));
        return true;
    }
}
