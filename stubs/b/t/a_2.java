// Stand-in for the ad SDK's MobileAds (obfuscated name b.t.a_2): k(context, listener) initialises, reporting complete at once.
package b.t;

import android.content.Context;

import c.f.b.a.a.u.b_2;
import c.f.b.a.a.u.c_2;

public class a_2 {
    public static void k(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
