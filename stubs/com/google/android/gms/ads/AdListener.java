// Stand-in for the ad SDK's AdListener: onAdFailedToLoad(code) is told when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
