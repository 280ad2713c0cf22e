// Stand-in for the image loader's entry point (obfuscated name c.d.a.b_2, "with(context)"): d(context) gives a request manager.
package c.d.a;

import android.content.Context;

public class b_2 {
    public static u d(Context context) {
        return new u(new b_2(), context);
    }
}
