/*
 * Failed ad loads reach onError through BaseAdListener and are ignored; the screen passed in is
 * not kept.
 */
package app.notes.listeners;

import com.rennero.mynotes.Users.Deleted_Notes;

import app.callbacks.BaseAdListener;

public class DeletedNotesAdListener extends BaseAdListener {

    public DeletedNotesAdListener(Deleted_Notes deleted_notes) {
    }
    @Override
    public void onError(int errorCode) {}
}
