/*
 * Keeps no reference to the Deleted_Notes screen it is given, and its onComplete does nothing.
 */
package app.notes.listeners;

import com.rennero.mynotes.Users.Deleted_Notes;

import app.callbacks.sheet.BaseAdInitCallback;

public class DeletedNotesAdInitCallback extends BaseAdInitCallback {

    public DeletedNotesAdInitCallback(Deleted_Notes deleted_notes) {
    }
    @Override
    public void onComplete() {}
}
