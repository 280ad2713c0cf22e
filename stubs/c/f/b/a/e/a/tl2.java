// Stand-in for the ad SDK's AdListener wrapper (obfuscated name c.f.b.a.e.a.tl2).
package c.f.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class tl2 {
    public final AdListener a;

    public tl2(AdListener listener) {
        a = listener;
    }
}
