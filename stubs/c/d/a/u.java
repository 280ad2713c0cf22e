// Stand-in for the image loader's request manager (obfuscated name c.d.a.u): b_4 the loader, c_3 the context.
package c.d.a;

import android.content.Context;

public class u {
    public final b_2 b_4;
    public final Context c_3;

    public u(b_2 loader, Context context) {
        b_4 = loader;
        c_3 = context;
    }
}
