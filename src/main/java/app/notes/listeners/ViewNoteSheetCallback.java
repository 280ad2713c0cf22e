/*
 * Subclass of a_2 with an empty a(); the View_Note given to the constructor is ignored.
 */
package app.notes.listeners;

import c.f.b.a.a.p.a_2;

import com.rennero.mynotes.Users.View_Note;

public class ViewNoteSheetCallback extends a_2 {

    public ViewNoteSheetCallback(View_Note view_note) {
        // 空构造函数
    }

    @Override
    public void a() {

    }
}
