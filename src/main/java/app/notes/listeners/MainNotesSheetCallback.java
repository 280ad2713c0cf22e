/*
 * Subclass of a_2 whose a() override is empty; the constructor ignores its Main_notes argument.
 */
package app.notes.listeners;

import c.f.b.a.a.p.a_2;

import com.rennero.mynotes.Users.Main_notes;

public class MainNotesSheetCallback extends a_2 {
    public MainNotesSheetCallback(Main_notes main_notes) {
        // 空构造函数
    }

    @Override
    public void a() {

    }
}
