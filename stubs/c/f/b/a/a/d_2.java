// Stand-in for the ad SDK's AdLoader (obfuscated name c.f.b.a.a.d_2): the context and the loader handle.
package c.f.b.a.a;

import android.content.Context;

import c.f.b.a.e.a.in2;

public class d_2 {
    public final Context a;
    public final in2 b;

    public d_2(Context context, in2 loader) {
        a = context;
        b = loader;
    }
}
