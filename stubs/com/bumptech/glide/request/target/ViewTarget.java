// Stand-in for the image loader's ImageView target: view is the view, setResource(..) shows a result.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ViewTarget {
    public final ImageView view;

    protected ViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Bitmap bitmap);
}
