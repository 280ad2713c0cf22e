package app.notes.core.adapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.rennero.mynotes.Tags.Add_Tag;

/**
 * Keeps a loaded native ad in cancelable, which Add_Tag releases in onDestroy.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Add_Tag addTag;

    public NativeAdListener(Add_Tag addTag) {
        this.addTag = addTag;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        addTag.cancelable = ad;
    }
}
