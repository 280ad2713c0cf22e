package app.notes.core.adapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.rennero.mynotes.Tags.View_Tags;

/**
 * Keeps a loaded native ad in nativeAd, which View_Tags releases in onDestroy.
 */
public class ViewTagsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final View_Tags viewTags;

    public ViewTagsNativeAdListener(View_Tags viewTags) {
        this.viewTags = viewTags;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        viewTags.nativeAd = ad;
    }
}
