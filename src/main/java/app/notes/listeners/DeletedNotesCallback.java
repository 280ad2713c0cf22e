package app.notes.listeners;

import com.rennero.mynotes.Users.Deleted_Notes;

import app.callbacks.sheet.BaseSheetCallback;

public class DeletedNotesCallback extends BaseSheetCallback {

    public DeletedNotesCallback(Deleted_Notes deleted_notes) {
    }
    @Override
    public void onComplete() {}
}
