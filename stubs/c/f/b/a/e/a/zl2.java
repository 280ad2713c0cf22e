// Stand-in for the ad SDK's request converter (obfuscated name c.f.b.a.e.a.zl2): a(context, request) gives what the loader takes.
package c.f.b.a.e.a;

import android.content.Context;

public class zl2 {
    public static xo2 a(Context context, xo2 request) {
        return request;
    }
}
