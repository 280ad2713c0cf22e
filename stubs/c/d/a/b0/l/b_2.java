// Stand-in for the image loader's bitmap ImageView target (obfuscated name c.d.a.b0.l.b_2).
package c.d.a.b0.l;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends d_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        a.setImageBitmap(bitmap);
    }
}
