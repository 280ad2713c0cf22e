// Stand-in for the image loader's RequestOptions: transform(..) sets a required transformation;
// centerCropOptions holds shared options the caller makes once.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions extends BaseRequestOptions {
    public static RequestOptions centerCropOptions;

    public RequestOptions transform(DownsampleStrategy downsample, BitmapTransformation transformation) {
        RequestOptions t = (RequestOptions) optionalTransform(downsample, transformation);
        t.fields |= TRANSFORMATION;
        return t;
    }
}
