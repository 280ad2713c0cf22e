// Stand-in for the image loader's BitmapImageViewTarget.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows no placeholders, unlike the loader's.
 */
public class BitmapImageViewTarget extends ViewTarget {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
