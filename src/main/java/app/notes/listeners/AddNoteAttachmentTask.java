/*
 * Adds the attachments picked for a note by walking the first count items of the request's
 * ClipData. For each one it resolves the uri to a path, reads the file's length, passes the file
 * to FileCopier.copyFile and inserts a row describing it into the note's database.
 */
package app.notes.listeners;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import app.database.NoteDatabase;
import app.notes.adapter.FileCopier;

import com.rennero.mynotes.Users.Add_Note.AttachmentRequest;
import com.rennero.mynotes.Users.Add_Note;

import java.io.File;
import java.io.IOException;

public class AddNoteAttachmentTask implements Runnable {
    public final AttachmentRequest request;

    public AddNoteAttachmentTask(AttachmentRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        ClipData clipData = request.clipData;
        if (clipData != null) {
            Add_Note note = request.note;
            // count comes from the request rather than from the ClipData itself, and it must not
            // exceed the clip's item count, or getItemAt throws IndexOutOfBoundsException.
            int count = request.count;

            for (int index = 0; index < count; ++index) {
                Uri uri = clipData.getItemAt(index).getUri();
                String path = UriPathResolver.getPath(note, uri);
                // Size is the byte length as a decimal string, read before the copy; File.length
                // gives 0 for a path that does not exist, so such a file is stored with size "0".
                String size = String.valueOf((new File(path)).length());
                try {
                    FileCopier.copyFile(new File(path));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Bundle extras = note.extras;
                NoteDatabase database = note.noteDatabase;
                String fileName = note.getFileName(uri);
                String fileType = note.getFileType(note, uri);
                String uriString = String.valueOf(uri);
                // Without extras, the file is linked by FileCopier.newNoteId and
                // attachmentsAdded is set. Otherwise it is linked to noteId.
                if (extras == null) {
                    database.insertDataFile(fileName, fileType, size, uriString, String.valueOf(FileCopier.newNoteId));
                    Add_Note.attachmentsAdded = true;
                } else {
                    database.insertFile(fileName, fileType, size, uriString, String.valueOf(note.noteId));
                }
            }
        }
    }
}
