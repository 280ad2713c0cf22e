// Stand-in for the ad SDK's wrapper of a native-ad loaded listener (obfuscated name c.f.b.a.e.a.w4).
package c.f.b.a.e.a;

import c.f.b.a.a.s.k;

public class w4 {
    public final k.a_2 a;

    public w4(k.a_2 listener) {
        a = listener;
    }
}
