package app.notes.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.rennero.mynotes.Users.Deleted_Notes;

/**
 * Keeps a loaded native ad in nativeAd, which Deleted_Notes releases in onDestroy.
 */
public class DeletedNotesNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Deleted_Notes deletedNotes;

    public DeletedNotesNativeAdListener(Deleted_Notes deletedNotes) {
        this.deletedNotes = deletedNotes;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        deletedNotes.nativeAd = ad;
    }
}
