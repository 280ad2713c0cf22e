// Stand-in for AppCompat's AppCompatImageView (obfuscated name b.b.h.x): a framework ImageView.
package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class x extends ImageView {
    public x(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
