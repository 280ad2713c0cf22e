// Stand-in for the image loader's BaseRequestOptions: size override(w,h), placeholder(res), downsample strategy +
// transformation optionalTransform(..), options set(key, value); autoClone() locks it so later changes go to a copy.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

public class BaseRequestOptions implements Cloneable {
    /** The flag in fields that says a transformation is set. */
    public static final int TRANSFORMATION = 1 << 11;

    /** Flags of what is set. */
    public int fields;
    /** A transformation may still be picked from the view's scale type. */
    public boolean isTransformationAllowed = true;
    /** Set by callers alongside a scale-type transformation; nothing here reads it. */
    public boolean isScaleOnlyOrNoTransform;
    public int width = -1, height = -1, placeholderId;
    public DownsampleStrategy strategy;
    public BitmapTransformation transformation;
    public Map<Object, Object> options = new HashMap<>();
    boolean locked;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions set(Object key, Object value) {
        BaseRequestOptions t = mutable();
        t.options.put(key, value);
        return t;
    }

    public BaseRequestOptions override(int w, int h) {
        BaseRequestOptions t = mutable();
        t.width = w;
        t.height = h;
        return t;
    }

    public BaseRequestOptions placeholder(int placeholderRes) {
        BaseRequestOptions t = mutable();
        t.placeholderId = placeholderRes;
        return t;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy downsample, BitmapTransformation transformation) {
        BaseRequestOptions t = mutable();
        t.strategy = downsample;
        t.transformation = transformation;
        return t;
    }

    public BaseRequestOptions autoClone() {
        locked = true;
        return this;
    }

    BaseRequestOptions mutable() {
        return locked ? clone() : this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions t = (BaseRequestOptions) super.clone();
            t.locked = false;
            t.options = new HashMap<>(options);
            return t;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
