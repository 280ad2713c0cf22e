// Stand-in for the ad SDK's UnifiedNativeAd: destroy() releases it; the listener is told when one has loaded.
// The stand-in never fills a request, so no native ad is ever made.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
