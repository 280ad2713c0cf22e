// Stand-in for the image loader's DownsampleStrategy: scale(..) is the factor from the source to the asked size.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(0), CENTER_INSIDE = new DownsampleStrategy(1),
            CENTER_OUTSIDE = new DownsampleStrategy(2);
    final int mode;

    DownsampleStrategy(int mode) {
        this.mode = mode;
    }

    public float scale(int srcW, int srcH, int w, int h) {
        float x = (float) w / srcW, y = (float) h / srcH;
        return mode == 2 ? Math.max(x, y) : mode == 1 ? Math.min(1f, Math.min(x, y)) : Math.min(x, y);
    }
}
