// Stand-in for the image loader's RequestBuilder: load(file) picks the file, apply(options) merges options,
// into(..) decodes the file at the asked size with BitmapFactory into the target, or shows the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {
    public final Class transcodeClass;
    public File model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(File file) {
        model = file;
        return this;
    }

    public RequestBuilder apply(BaseRequestOptions o) {
        if (o.width > 0) {
            width = o.width;
            height = o.height;
        }
        if (o.placeholderId != 0) placeholderId = o.placeholderId;
        if (o.transformation != null) {
            strategy = o.strategy;
            transformation = o.transformation;
        }
        fields |= o.fields;
        options.putAll(o.options);
        return this;
    }

    /** Thumbnail size: the load is synchronous, so no smaller first pass is made. */
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }

    /**
     * The listener is ignored and nothing is cached: every call decodes the file again inside the
     * given executor, while Glide decodes on its own thread pool and keeps memory and disk caches.
     */
    public ViewTarget into(ViewTarget target, Object listener, BaseRequestOptions o, Executor executor) {
        executor.execute(() -> load(target, o));
        return target;
    }

    void load(ViewTarget target, BaseRequestOptions o) {
        String path = model.getPath();
        BitmapFactory.Options bo = new BitmapFactory.Options();
        bo.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bo);
        Bitmap bitmap = null;
        if (bo.outWidth > 0 && bo.outHeight > 0) {
            float scale = o.width > 0 ? (o.strategy != null ? o.strategy : DownsampleStrategy.FIT_CENTER).scale(bo.outWidth, bo.outHeight, o.width, o.height) : 1;
            int sample = 1;
            while (sample * 2 * scale <= 1) sample *= 2;
            bo.inJustDecodeBounds = false;
            bo.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, bo);
        }
        if (bitmap == null) target.view.setImageResource(o.placeholderId);
        else target.setResource(o.transformation != null && o.width > 0 ? o.transformation.transform(bitmap, o.width, o.height) : bitmap);
    }
}
