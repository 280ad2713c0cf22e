package app.notes.listeners;

import com.rennero.mynotes.Users.Deleted_Notes;

import app.callbacks.BaseNoteCallback;

public class DeletedNotesPageCallback extends BaseNoteCallback {

    public DeletedNotesPageCallback(Deleted_Notes deleted_notes) {
    }
    @Override
    public void onError(int n) {}
}
