// Stand-in for the colour picker dialog: a framework DialogFragment showing the title and a grid of coloured
// swatches (the selected one marked); a tap reports the colour to mListener and closes.
package com.android.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

public class ColorPickerDialog extends DialogFragment {
    public static final int SIZE_LARGE = 1;
    public static final int SIZE_SMALL = 2;

    public ColorPickerSwatch.OnColorSelectedListener mListener;

    public static ColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleResId);
        args.putIntArray("colors", colors);
        args.putInt("selected", selectedColor);
        args.putInt("columns", columns);
        args.putInt("size", size);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(args.getInt("columns"));
        int px = (int) ((args.getInt("size") == SIZE_LARGE ? 64 : 48) * getResources().getDisplayMetrics().density);
        for (int color : args.getIntArray("colors")) {
            TextView swatch = new TextView(getActivity());
            swatch.setBackgroundColor(color);
            swatch.setGravity(Gravity.CENTER);
            swatch.setTextColor(Color.WHITE);
            swatch.setShadowLayer(3, 0, 0, Color.BLACK);
            if (color == args.getInt("selected")) swatch.setText("\u2713");
            // A tap reports only to mListener and then dismisses, unlike the library's dialog,
            // which also notifies a target fragment that listens for colours.
            swatch.setOnClickListener(v -> {
                if (mListener != null) mListener.onColorSelected(color);
                dismiss();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = px;
            lp.height = px;
            lp.setMargins(px / 8, px / 8, px / 8, px / 8);
            grid.addView(swatch, lp);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(args.getInt("title")).setView(grid).create();
    }
}
