package app.adapter;

import com.rennero.mynotes.Tags.Add_Tag;

public class ColorPickerListener implements d.b.a.a.b_2.a_2 {
    public final Add_Tag activity;

    public ColorPickerListener(Add_Tag activity) {
        this.activity = activity;
    }

    @Override
    public void a(int color) {
        activity.defaultColor = color;
        activity.taColor = String.valueOf(color);
        activity.rootView.setBackgroundColor(color);
        activity.myToolbar.setBackgroundColor(color);
        activity.getWindow().setStatusBarColor(color);
    }
}
