// Stand-in for the ad SDK's banner AdView: an empty FrameLayout; without a network a load never fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.b.a.a.f_2;

public class AdView extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** Load: no fill, and no AdListener is registered on a banner here, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
