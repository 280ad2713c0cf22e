package app.callbacks;

/**
 * An ad listener whose failed-load code goes to onError.
 */
public abstract class BaseNoteCallback extends com.google.android.gms.ads.AdListener {

    public abstract void onError(int errorCode);

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onError(errorCode);
    }
}
