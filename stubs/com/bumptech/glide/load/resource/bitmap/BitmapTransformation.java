// Stand-in for the image loader's BitmapTransformation, the base of CenterCrop, CenterInside and FitCenter: scales a
// bitmap by its strategy to the asked size, cropping the centre when crop is set.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    final DownsampleStrategy strategy;
    final boolean crop;

    protected BitmapTransformation(DownsampleStrategy strategy, boolean crop) {
        this.strategy = strategy;
        this.crop = crop;
    }

    public Bitmap transform(Bitmap src, int w, int h) {
        float sc = strategy.scale(src.getWidth(), src.getHeight(), w, h);
        int sw = Math.max(crop ? w : 1, Math.round(src.getWidth() * sc));
        int sh = Math.max(crop ? h : 1, Math.round(src.getHeight() * sc));
        Bitmap out = Bitmap.createScaledBitmap(src, sw, sh, true);
        return crop ? Bitmap.createBitmap(out, (sw - w) / 2, (sh - h) / 2, w, h) : out;
    }
}
