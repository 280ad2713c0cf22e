// Stand-in for the image loader's drawable ImageView target (obfuscated name c.d.a.b0.l.c_2).
package c.d.a.b0.l;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class c_2 extends d_2 {
    public c_2(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        a.setImageDrawable(new BitmapDrawable(a.getResources(), bitmap));
    }
}
