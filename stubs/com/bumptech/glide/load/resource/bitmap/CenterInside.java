// Stand-in for the image loader's CenterInside.
package com.bumptech.glide.load.resource.bitmap;

public class CenterInside extends BitmapTransformation {
    public CenterInside() {
        super(DownsampleStrategy.CENTER_INSIDE, false);
    }
}
