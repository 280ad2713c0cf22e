// Stand-in for the ad SDK's wrapper of a native-ad loaded listener (obfuscated name c.f.b.a.e.a.w4).
package c.f.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class w4 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public w4(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
