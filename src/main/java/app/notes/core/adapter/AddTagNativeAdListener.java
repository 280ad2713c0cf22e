package app.notes.core.adapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.rennero.mynotes.Tags.Add_Tag;

/**
 * Keeps a loaded native ad in nativeAd, which Add_Tag releases in onDestroy.
 */
public class AddTagNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Add_Tag addTag;

    public AddTagNativeAdListener(Add_Tag addTag) {
        this.addTag = addTag;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        addTag.nativeAd = ad;
    }
}
