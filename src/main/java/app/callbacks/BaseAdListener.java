package app.callbacks;

import com.google.android.gms.ads.AdListener;

/**
 * An ad listener whose failed-load code goes to onError.
 */
public abstract class BaseAdListener extends AdListener {

    public abstract void onError(int errorCode);

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onError(errorCode);
    }
}
