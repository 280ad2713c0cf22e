// Stand-in for the ad SDK's helper c.f.b.a.b.h: i = null check, S1/O1 = log a warning/error.
package c.f.b.a.b;

import android.util.Log;

import java.util.Objects;

public class h {
    public static <T> T i(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static void S1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void O1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
