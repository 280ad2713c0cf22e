package app.notes.listeners;

import c.f.b.a.a.c_2;

import com.rennero.mynotes.Users.View_Note;

/**
 * Does nothing: the constructor ignores its argument and x() is empty.
 */
public class NotePageCallback extends c_2 {
    public NotePageCallback(View_Note view_note) {
    }

    @Override
    public void x(int newState) {

    }
}
