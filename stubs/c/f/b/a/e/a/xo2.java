// Stand-in for the ad SDK's built ad request (obfuscated name c.f.b.a.e.a.xo2): a = test device ids.
package c.f.b.a.e.a;

import java.util.List;

public class xo2 {
    public final List<String> a;

    public xo2(ap2 builder) {
        a = builder.d;
    }
}
