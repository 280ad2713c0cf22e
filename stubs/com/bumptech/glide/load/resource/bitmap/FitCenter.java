// Stand-in for the image loader's FitCenter.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter extends BitmapTransformation {
    public FitCenter() {
        super(DownsampleStrategy.FIT_CENTER, false);
    }
}
