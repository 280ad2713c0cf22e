// Stand-in for the ad SDK's loader-builder factory (obfuscated name c.f.b.a.e.a.vm2): b(..) makes a native-ad loader builder.
package c.f.b.a.e.a;

import android.content.Context;

public class vm2 {
    public vm2(mm2 factory, Context context, String adUnitId, ca adapters) {
    }

    public in2 b(Context context, boolean unused) {
        return new in2();
    }
}
