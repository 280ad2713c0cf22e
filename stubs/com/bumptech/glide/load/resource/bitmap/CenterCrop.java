// Stand-in for the image loader's CenterCrop.
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop extends BitmapTransformation {
    public CenterCrop() {
        super(DownsampleStrategy.CENTER_OUTSIDE, true);
    }
}
