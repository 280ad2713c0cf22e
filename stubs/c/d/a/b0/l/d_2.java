// Stand-in for the image loader's ImageView target (obfuscated name c.d.a.b0.l.d_2): a is the view, set(..) shows a result.
package c.d.a.b0.l;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class d_2 {
    public final ImageView a;

    protected d_2(ImageView view) {
        a = view;
    }

    public abstract void set(Bitmap bitmap);
}
