// Stand-in for the colour picker's swatch, of which only its listener is used: onColorSelected(color) receives
// the picked colour.
package com.android.colorpicker;

public interface ColorPickerSwatch {
    interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
