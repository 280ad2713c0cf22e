// Stand-in for the ad SDK's AdListener wrapper (obfuscated name c.f.b.a.e.a.tl2).
package c.f.b.a.e.a;

import c.f.b.a.a.c_2;

public class tl2 {
    public final c_2 a;

    public tl2(c_2 listener) {
        a = listener;
    }
}
