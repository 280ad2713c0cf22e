/*
 * Applies a color chosen in the swatch picker to the note screen, storing it on the note and
 * painting the root layout, toolbar and status bar.
 */
package app.notes.listeners;

import com.android.colorpicker.ColorPickerSwatch;
import com.rennero.mynotes.Users.Add_Note;

public class NoteColorListener implements ColorPickerSwatch.OnColorSelectedListener {
    public final Add_Note note;

    public NoteColorListener(Add_Note add_note) {
        this.note = add_note;
    }

    @Override
    public void onColorSelected(int colorValue) {
        note.color = colorValue;
        // noteColor holds the same value as a decimal string, for example opaque red -65536
        // becomes "-65536".
        note.noteColor = String.valueOf(colorValue);
        note.rootLayout.setBackgroundColor(colorValue);
        note.toolbar.setBackgroundColor(colorValue);
        note.getWindow().setStatusBarColor(colorValue);
    }
}
