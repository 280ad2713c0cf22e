package app.notes.adapter;

import android.net.Uri;
import android.view.View;

import app.notes.model.FileItem;

/**
 * Click handler that hands the adapter's listener the file path parsed as a Uri, plus its file
 * name.
 */
public class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentAdapter adapter;
    public final FileItem note;

    public AttachmentClickListener(AttachmentAdapter adapter, FileItem note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(Uri.parse(note.path), note.fileName);
    }
}
