// Stand-in for the ad SDK's AdLoader: the context (a) and the loader handle (b).
package com.google.android.gms.ads;

import android.content.Context;

import c.f.b.a.e.a.in2;

public class AdLoader {
    public final Context a;
    public final in2 b;

    public AdLoader(Context context, in2 loader) {
        a = context;
        b = loader;
    }
}
