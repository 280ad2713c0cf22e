package app.notes.listeners;

import com.google.android.gms.ads.AdListener;

import com.rennero.mynotes.Users.View_Note;

/**
 * Does nothing: the constructor ignores its argument and onAdFailedToLoad() is empty.
 */
public class NotePageCallback extends AdListener {
    public NotePageCallback(View_Note view_note) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
