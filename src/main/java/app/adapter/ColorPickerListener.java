/*
 * Applies a color chosen in the color picker to the Add_Tag screen. It stores the color and paints
 * the root view, toolbar and status bar with it.
 */
package app.adapter;

import com.android.colorpicker.ColorPickerSwatch;
import com.rennero.mynotes.Tags.Add_Tag;

public class ColorPickerListener implements ColorPickerSwatch.OnColorSelectedListener {
    public final Add_Tag activity;

    public ColorPickerListener(Add_Tag activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.defaultColor = color;
        // Kept as decimal text, e.g. -1 becomes "-1", which is the form the tag adapters parse
        // back.
        activity.tagColor = String.valueOf(color);
        activity.rootView.setBackgroundColor(color);
        activity.myToolbar.setBackgroundColor(color);
        activity.getWindow().setStatusBarColor(color);
    }
}
