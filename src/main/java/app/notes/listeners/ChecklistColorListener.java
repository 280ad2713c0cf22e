package app.notes.listeners;

import com.android.colorpicker.ColorPickerSwatch;
import com.rennero.mynotes.Users.Add_checklist;

/**
 * This listener listens for the changes in the color picker and changes the layout accordingly
 */
public class ChecklistColorListener implements ColorPickerSwatch.OnColorSelectedListener {
    public final Add_checklist checklist;

    public ChecklistColorListener(Add_checklist add_checklist) {
        this.checklist = add_checklist;
    }

    @Override
    public void onColorSelected(int colorValue) {
        // The colour is stored as an int and as its decimal string. The root layout, toolbar and
        // status bar are then painted with it.
        checklist.color = colorValue;
        checklist.noteColor = String.valueOf(colorValue);
        checklist.rootView.setBackgroundColor(colorValue);
        checklist.toolbar.setBackgroundColor(colorValue);
        checklist.getWindow().setStatusBarColor(colorValue);
    }
}
