/*
 * An ad listener for the main notes page. Its constructor ignores its argument and its error
 * callback does nothing.
 */
package app.notes.listeners;

import com.rennero.mynotes.Users.Main_notes;

import app.callbacks.BaseAdListener;

public class MainNotesPageCallback extends BaseAdListener {

    public MainNotesPageCallback(Main_notes main_notes) {
    }

    @Override
    public void onError(int errorCode) {
    }

}
