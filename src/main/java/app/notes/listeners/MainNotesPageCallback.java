package app.notes.listeners;

import com.rennero.mynotes.Users.Main_notes;

import app.callbacks.BaseNoteCallback;

public class MainNotesPageCallback extends BaseNoteCallback {

    public MainNotesPageCallback(Main_notes main_notes) {
    }

    @Override
    public void onError(int n) {
    }

}
