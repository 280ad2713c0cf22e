// Stand-in for the image loader's Util (obfuscated name c.d.a.d0.p): a() asserts the main thread.
package c.d.a.d0;

import android.os.Looper;

public class p {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
